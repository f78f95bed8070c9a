/*
 * Binds a MsgObserve and a MsgFViewModel to one message row: an avatar, a highlighted text, a
 * plain text and a relative time. The two setters and five observable slots set bits in
 * mDirtyFlags. executeBindings takes and clears those bits under the lock, re-reads and
 * re-registers only the observables whose masks match, then updates the affected views. The
 * highlighted text needs both objects, since it combines Observe.message with ViewModel.keyword.
 * There are no listeners or inverse bindings, so data flows only from the objects to the views.
 */
package com.framework.self.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.framework.mvvm.BaseComAdapter;
import com.framework.self.BR;
import com.framework.self.R;
import androidx.databinding.DataBindingComponent;

public class MsgFragmentBinding extends MsgItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no expressions take slots 5 and 6. Slots 1 to 4 hold the bound views and
     * slot 0 the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.action, 5);
        sViewsWithIds.put(R.id.prompt, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MsgFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array from the inflated root for the other constructor to
        // unpack.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Ignores the adapter: nothing is stored, no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setAdapter(@Nullable BaseComAdapter Adapter) {
    }
    public MsgFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching onFieldChange cases 0 to 4.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[5]
            , (com.framework.widget.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find the bound views.
        this.avatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.timeView.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        // Starts with bit 0x100, which is in every mask in executeBindings, so the first pass
        // fills all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, like the other invalidateAll overrides; 0x100 alone
                // still matches every mask.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; the objects are only set through setObserve and
        // setViewModel.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setObserve(@Nullable com.framework.data.observe.MsgObserve Observe) {
        this.mObserve = Observe;
        synchronized(this) {
            // Bit 0x20 is in the masks for all four Observe fields, including 0x1a6 for the
            // highlighted text, so every view refreshes on the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.observe);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.framework.self.msg.MsgFViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is only in 0x1a6 and the outer 0x1bf. Swapping the view model therefore
            // re-reads keyword and message and redraws nameView alone.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 for fromUserAvatar, 1 for message, 2 for
        // keyword, 3 for fromUserName and 4 for sentTime. Returning true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeObserveTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeObserveSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeObserveContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeObserveCount((androidx.databinding.ObservableLong) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeObserveTime(androidx.databinding.ObservableField<java.lang.String> ObserveTime, int fieldId) {
        // Only the BR._all id sent on set marks the bit. Other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeObserveSubtitle(androidx.databinding.ObservableField<java.lang.String> ObserveSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelKeyword(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeObserveContent(androidx.databinding.ObservableField<java.lang.String> ObserveContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeObserveCount(androidx.databinding.ObservableLong ObserveCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock lets changes during the pass set new bits
        // for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.framework.data.observe.MsgObserve observe = mObserve;
        com.framework.self.msg.MsgFViewModel viewModel = mViewModel;
        java.lang.String viewModelKeywordGet = null;
        java.lang.String observeTimeGet;
        java.lang.String observeSubtitleGet;
        java.lang.String observeContentGet;
        java.lang.String observeCountText;

        // 0x1bf covers every bit in the flag mapping, so any recorded change enters this block.
        if ((dirtyFlags & 0x1bfL) != 0) {
            if ((dirtyFlags & 0x121L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> observeTime;
                if (observe != null) {
                    // read Observe.fromUserAvatar
                    observeTime = observe.fromUserAvatar;
                } else {
                    observeTime = null;
                }
                // Slot 0 follows Observe.fromUserAvatar, whose value goes to bindHead on avatar.
                updateRegistration(0, observeTime);
                if (observeTime != null) {
                    // read Observe.fromUserAvatar.get()
                    observeTimeGet = observeTime.get();
                } else {
                    observeTimeGet = null;
                }
            } else {
                observeTimeGet = null;
            }
            // message is read under the highlighted-text mask 0x1a6, not a mask of its own,
            // because nameView needs message and keyword together. A keyword change (0x4)
            // therefore re-reads message too.
            if ((dirtyFlags & 0x1a6L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> observeSubtitle;
                if (observe != null) {
                    // read Observe.message
                    observeSubtitle = observe.message;
                } else {
                    observeSubtitle = null;
                }
                updateRegistration(1, observeSubtitle);
                if (observeSubtitle != null) {
                    // read Observe.message.get()
                    observeSubtitleGet = observeSubtitle.get();
                } else {
                    observeSubtitleGet = null;
                }
            } else {
                observeSubtitleGet = null;
            }
            if ((dirtyFlags & 0x128L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> observeContent;
                if (observe != null) {
                    // read Observe.fromUserName
                    observeContent = observe.fromUserName;
                } else {
                    observeContent = null;
                }
                // Slot 3 follows Observe.fromUserName, whose value goes to timeView.
                updateRegistration(3, observeContent);
                if (observeContent != null) {
                    // read Observe.fromUserName.get()
                    observeContentGet = observeContent.get();
                } else {
                    observeContentGet = null;
                }
            } else {
                observeContentGet = null;
            }
            if ((dirtyFlags & 0x130L) != 0) {
                androidx.databinding.ObservableLong observeCount;
                if (observe != null) {
                    // read Observe.sentTime
                    observeCount = observe.sentTime;
                } else {
                    observeCount = null;
                }
                // Slot 4 follows Observe.sentTime.
                updateRegistration(4, observeCount);
                // read DateUtil.formatRelativeTime(Observe.sentTime.get())
                observeCountText = app.util.DateUtil.formatRelativeTime(observeCount != null ? observeCount.get() : 0L);
            } else {
                // Without bits from 0x130 this null is never applied, because countView is only
                // set under that mask.
                observeCountText = null;
            }
        } else {
            observeCountText = null;
            observeTimeGet = null;
            observeSubtitleGet = null;
            observeContentGet = null;
        }
        // keyword is read outside the 0x1bf block, but 0x1a6 lies inside 0x1bf, so message is
        // always read alongside it. Example: dirtyFlags 0x4 gives 0x4 & 0x1a6 = 0x4, so keyword
        // and message are re-read and nameView is redrawn. 0x121, 0x128 and 0x130 each give 0 and
        // leave the other views alone.
        long keywordFlags = dirtyFlags & 0x1a6L;
        if (keywordFlags != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelKeyword;
            if (viewModel != null) {
                // read ViewModel.keyword
                viewModelKeyword = viewModel.keyword;
            } else {
                viewModelKeyword = null;
            }
            updateRegistration(2, viewModelKeyword);
            // With no model or no keyword field, viewModelKeywordGet stays at its initial null,
            // and bindHighlightText gets null as the keyword.
            if (viewModelKeyword != null) {
                // read ViewModel.keyword.get()
                viewModelKeywordGet = viewModelKeyword.get();
            }
        }
        if ((dirtyFlags & 0x121L) != 0) {
            app.binding3.BindingAdapters.bindHead(this.avatar, observeTimeGet);
        }
        if (keywordFlags != 0) {
            // Gets the message and the keyword, so the view changes whenever either one changes.
            app.binding3.BindingAdapters.bindHighlightText(this.nameView, observeSubtitleGet, viewModelKeywordGet);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, observeContentGet);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            // With no Observe or no sentTime, the text is whatever formatRelativeTime returns for
            // 0L, not null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, observeCountText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Observe.fromUserAvatar
        flag 1 (0x2L): Observe.message
        flag 2 (0x4L): ViewModel.keyword
        flag 3 (0x8L): Observe.fromUserName
        flag 4 (0x10L): Observe.sentTime
        flag 5 (0x20L): observe
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
