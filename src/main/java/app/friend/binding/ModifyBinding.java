/*
 * Declares the binding for the modify screen: a save text view, an editable content field and a
 * bindable ModifyViewModel that a subclass binds through setViewModel.
 */
package app.friend.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.framework.friend.remind.modify.ModifyViewModel;

public abstract class ModifyBinding extends ViewDataBinding {
    @NonNull
    public final TextView saveText;
    @NonNull
    public final EditText contentEdit;
    @Bindable
    public ModifyViewModel mViewModel;

    /**
     * The views are fixed at construction, save first and content second. The view model is the
     * only variable callers can set.
     */
    public ModifyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView saveText
            , EditText contentEdit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveText = saveText;
        this.contentEdit = contentEdit;
    }

    public abstract void setViewModel(@Nullable ModifyViewModel viewModel);
}
