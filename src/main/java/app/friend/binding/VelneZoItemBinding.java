/*
 * Renders one VelneZo reminder record into a shadowed card row. setVelneZo stores the record and
 * sets bit 0x1, and the constructor's invalidateAll sets 0x8. executeBindings turns either bit
 * into derived bits that pick the branch (confirmed or not, remote or local, arrival or leaving).
 * It then fills the address, confirm time, remind info, remind time and reason views. No
 * observable is registered, so the row refreshes only when the record is set again or the binding
 * is invalidated.
 */
package app.friend.binding;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.core.friend.BR;
import app.util.DateUtil;
import com.framework.constant.RemindType;
import com.framework.data.entity.Local;
import com.framework.data.entity.VelneZo;
import com.framework.friend.R;
import com.framework.friend.remind.record.ReRecordFViewModel;
import com.framework.mvvm.BaseComAdapter;
import com.framework.widget.ShadowConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class VelneZoItemBinding extends VelneZoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 6 and 7 hold views with no expressions, located by id. The views whose tags are
        // cleared below occupy slots 1 to 5.
        sViewsWithIds.put(R.id.confirm_time, 6);
        sViewsWithIds.put(R.id.confirm_content, 7);
    }

    @NonNull
    public final ShadowConstraintLayout shadowLayout;
    /**
     * Starts as all ones so hasPendingBindings reports work before the constructor's invalidateAll
     * resets it to 0x8.
     */
    public long mDirtyFlags = -1L;

    public VelneZoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }

    public VelneZoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow VelneZoBinding's parameter order, not slot order. tvTitle and
        // tvStatus take the id-only slots 7 and 6.
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.tvAddress.setTag(null);
        this.tvConfirmTime.setTag(null);
        this.shadowLayout = (ShadowConstraintLayout) bindings[0];
        this.shadowLayout.setTag(null);
        this.tvRemindInfo.setTag(null);
        this.tvRemindTime.setTag(null);
        this.tvReason.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is inside mask 0x9, so a full invalidation takes the same path as a newly set
            // record.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setVelneZo(@Nullable VelneZo VelneZo) {
        this.mVelneZo = VelneZo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.velneZo);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the record must be set through setVelneZo.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Remote reminders show their description and type label; local ones show
    // the location address and whether the location was reached or left.
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VelneZo remindInfo = mVelneZo;
        // Mask 0x9 means the record was set (0x1) or the binding fully invalidated (0x8). Every
        // text below is computed only when one of these bits is set.
        long recordDirty = dirtyFlags & 0x9L;
        boolean remote = false;
        long confirmTime;
        boolean unconfirmed;
        RemindType type;
        String remindTimeText;
        int confirmColor;
        if (recordDirty != 0) {
            long remindTime;
            int typeValue;
            if (remindInfo != null) {
                remindTime = remindInfo.remindTime;
                confirmTime = remindInfo.confirmTime;
                typeValue = remindInfo.type;
            } else {
                // A null record is read as times 0 and type code 0, so it counts as unconfirmed.
                remindTime = 0L;
                confirmTime = 0L;
                typeValue = 0;
            }
            String remindTimeValue = DateUtil.formatDateTimeMinutes(remindTime);
            // A confirm time of 0 is the only thing that marks a record as unconfirmed.
            unconfirmed = confirmTime == 0L;
            type = RemindType.fromCode(typeValue);
            if (recordDirty != 0) {
                if (unconfirmed) {
                    // The derived bits are 0x20, 0x8000 and 0x20000 for unconfirmed, and 0x10,
                    // 0x4000 and 0x10000 for confirmed. Later, 0x4000 enables the confirm time
                    // text and 0x10000 the confirm address.
                    dirtyFlags = dirtyFlags | 0x20L | 0x8000L | 0x20000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x4000L | 0x10000L;
                }
            }
            remindTimeText = "提醒时间：" + remindTimeValue;
            confirmColor = Color.parseColor(unconfirmed ? "#FF6008" : "#858585");
            // Any type other than LOCAL counts as remote, and so does a null type.
            if (type != RemindType.LOCAL) {
                remote = true;
            }
            // Only confirmed records choose between 0x200 (remote) and 0x100 (local). 0x100 is the
            // bit that reads confirmLocation's address.
            if ((dirtyFlags & 0x10000L) != 0) {
                if (remote) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (remote) {
                    // A remote record sets 0x800 (description) and 0x2000 (type label). A local
                    // record sets 0x400 (location address) and 0x1000 (arrival or leaving reason).
                    dirtyFlags = dirtyFlags | 0x800L | 0x2000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400L | 0x1000L;
                }
            }
        } else {
            confirmTime = 0L;
            type = null;
            remindTimeText = null;
            confirmColor = 0;
            unconfirmed = false;
        }
        String remindInfoText;
        String address;
        String confirmAddress;
        String reasonText;
        // Mask 0x1d00 is 0x100, 0x400, 0x800 and 0x1000 combined, so this block runs when any
        // record field it reads is needed.
        if ((dirtyFlags & 0x1d00L) != 0) {
            remindInfoText = (dirtyFlags & 0x800L) != 0 && remindInfo != null ? remindInfo.description : null;
            if ((dirtyFlags & 0x400L) != 0) {
                Local location;
                if (remindInfo != null) {
                    location = remindInfo.location;
                } else {
                    location = null;
                }
                if (location != null) {
                    address = location.address;
                } else {
                    address = null;
                }
            } else {
                address = null;
            }
            if ((dirtyFlags & 0x100L) != 0) {
                Local confirmLocation;
                if (remindInfo != null) {
                    confirmLocation = remindInfo.confirmLocation;
                } else {
                    confirmLocation = null;
                }
                if (confirmLocation != null) {
                    confirmAddress = confirmLocation.address;
                } else {
                    confirmAddress = null;
                }
            } else {
                confirmAddress = null;
            }
            long reasonDirty = dirtyFlags & 0x1000L;
            if (reasonDirty != 0) {
                // Only the exact string ARRIVAL gives the arrival label. Any other reason,
                // including null, gives the leaving label.
                boolean arrival = TextUtils.equals(remindInfo != null ? remindInfo.reason : null, "ARRIVAL");
                if (reasonDirty != 0) {
                    dirtyFlags |= arrival ? 0x80L : 0x40L;
                }
                reasonText = arrival ? "位置到达" : "位置离开";
            } else {
                reasonText = null;
            }
        } else {
            reasonText = null;
            remindInfoText = null;
            address = null;
            confirmAddress = null;
        }
        String typeLabel = (dirtyFlags & 0x2000L) != 0 && type != null ? type.label : null;
        String confirmTimeText = (dirtyFlags & 0x4000L) != 0 ? DateUtil.formatDateTimeMinutes(confirmTime) : null;
        // A confirmed remote record shows the fixed confirmed text in the address view instead of
        // a location. A confirmed local record keeps confirmLocation's address.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (remote) {
                confirmAddress = "已确认";
            }
        } else {
            confirmAddress = null;
        }
        long bindDirty = dirtyFlags & 0x9L;
        String remindInfoLine;
        if (bindDirty != 0) {
            // This merges the branches. Local records put their location address in the info line,
            // remote records put their type label in the reason view, and unconfirmed records show
            // the not-confirmed text in place of a confirm time.
            if (!remote) {
                remindInfoText = address;
            }
            if (remote) {
                reasonText = typeLabel;
            }
            if (unconfirmed) {
                confirmTimeText = "未确认";
            }
            remindInfoLine = "提醒信息：" + remindInfoText;
        } else {
            reasonText = null;
            remindInfoLine = null;
            confirmTimeText = null;
        }
        // For example, an unconfirmed record gives "未确认" in both the address and confirm time
        // views, drawn in the unconfirmed color. A confirmed remote record gives "已确认" and its
        // formatted confirm time, in the confirmed color.
        String addressText = bindDirty != 0 ? unconfirmed ? "未确认" : confirmAddress : null;
        if (bindDirty != 0) {
            // tvTitle and tvStatus are never written in this pass.
            TextViewBindingAdapter.setText(this.tvAddress, addressText);
            this.tvAddress.setTextColor(confirmColor);
            TextViewBindingAdapter.setText(this.tvConfirmTime, confirmTimeText);
            this.tvConfirmTime.setTextColor(confirmColor);
            TextViewBindingAdapter.setText(this.tvRemindInfo, remindInfoLine);
            TextViewBindingAdapter.setText(this.tvRemindTime, remindTimeText);
            TextViewBindingAdapter.setText(this.tvReason, reasonText);
        }
    }

    @Override
    public void setViewModel(@Nullable ReRecordFViewModel viewModel) {

    }

    @Override
    public void setAdapter(@Nullable BaseComAdapter adapter) {

    }
}
