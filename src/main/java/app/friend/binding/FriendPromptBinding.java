/*
 * Binds the friend prompt layout to a FriendViewModel. Its only binding is a click listener on
 * cancelText, which calls addFriend on whatever view model is set when the click happens. The
 * constructor locates the views, builds the listener with this object as its
 * ClickListener.Callback, and requests a first pass. executeBindings attaches the listener only on
 * a full invalidation.
 */
package app.friend.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.core.friend.BR;
import app.clicklistener.ClickListener;
import com.framework.data.observe.AddBtnObserve;
import com.framework.friend.FriendViewModel;
import com.framework.friend.R;
import com.framework.mvvm.BaseComAdapter;
import androidx.databinding.DataBindingComponent;

public class FriendPromptBinding extends FriendBinding implements ClickListener.Callback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 2 is the tv_prompt view, located by id; the constructor passes it in as
        // confirmText.
        sViewsWithIds.put(R.id.tv_prompt, 2);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Bit 0x2 marks a new view model and bit 0x8 a full invalidation. The all-ones start keeps
     * hasPendingBindings true until invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final View.OnClickListener mCallback1;

    public FriendPromptBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    public FriendPromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.cancelText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The id 1 comes back as the first argument of onItemClick. The listener is built once
        // here and reused on every pass.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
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
    public void setViewModel(@Nullable FriendViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 schedules a pass but does not attach the listener again. That is not needed,
            // because onItemClick reads mViewModel at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((FriendViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x8L) != 0) {
            this.cancelText.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int callbackArg_0, View callbackArg_1) {
        FriendViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // Without a view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.addFriend();
        }
    }

    @Override
    public void setAddBtnObserve(@Nullable AddBtnObserve addBtnObserve) {

    }

    @Override
    public void setAdapter(@Nullable BaseComAdapter adapter) {

    }
}
