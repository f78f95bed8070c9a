/*
 * Two-way binds the content field of a ModifyViewModel to an EditText. executeBindings copies the
 * field's text into the edit box and registers for its changes, while mCallback, installed as a
 * text watcher on the first bind, copies each edit back into the field. mDirtyFlags collects 0x1
 * for a content change, 0x2 for a new view model and 0x4 for a full rebind, and executeBindings
 * clears them under the lock before use.
 */
package app.friend.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import app.core.friend.BR;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.framework.friend.R;
import com.framework.friend.remind.modify.ModifyViewModel;

public class ModifyRemindBinding extends ModifyBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The button is found by id into slot 2; the EditText in slot 1 and the root in slot 0
        // come from binding tags.
        sViewsWithIds.put(R.id.btn, 2);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // listeners
    // writes the edited text back into viewModel.content
    public InverseBindingListener mCallback = new InverseBindingListener() {
        @Override
        public void onChange() {

            String textString = TextViewBindingAdapter.getTextString(ModifyRemindBinding.this.contentEdit);
            ModifyViewModel viewModel = ModifyRemindBinding.this.mViewModel;

            // With no view model or no content field set, the typed text is dropped.
            if (viewModel != null) {
                // viewModel.content
                ObservableField<String> viewModelContent = viewModel.content;

                if (viewModelContent != null) {
                    viewModelContent.set(textString);
                }
            }
        }
    };
    // state
    public long mDirtyFlags = -1;
    public ModifyRemindBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ModifyRemindBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of watched observable fields: the content field in slot 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (EditText) bindings[1]
            );
        this.contentEdit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks of executeBindings, so it forces both the text and the
                // watcher to be set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public void setViewModel(@Nullable ModifyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes executeBindings re-read content and move the slot 0 listener to the new
            // view model's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRemindText(((ObservableField<String>) object), fieldId);
        }
        return false;
    }
    public final boolean onChangeRemindText(ObservableField<String> RemindText, int fieldId) {
        // Only BR._all marks the field dirty; other property ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String remindTextGet = null;
        // viewModel
        ModifyViewModel viewModel = mViewModel;
        // viewModel.content
        ObservableField<String> viewModelContent = null;

        // Every dirty bit takes this path; a null view model or field leaves remindTextGet null,
        // and the EditText is set from null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                }
                updateRegistration(0, viewModelContent);


                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    remindTextGet = viewModelContent.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // a value mCallback has just written back does not loop into the watcher again.
            TextViewBindingAdapter.setText(this.contentEdit, remindTextGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on a full rebind, which the constructor triggers, so the watcher is
            // added once.
            TextViewBindingAdapter.setTextWatcher(this.contentEdit, null, null, null, mCallback);
        }
    }
}
