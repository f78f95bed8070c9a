package app.splash.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of the splash screen (layout activity_splash), which binds no variables.
 */
public abstract class TitleBinding extends ViewDataBinding {

    protected TitleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
