/*
 * Abstract binding for the base activity layout that exposes its single FrameLayout as the final
 * container field; ActivityBaseBindingImpl supplies the concrete view lookup and bookkeeping.
 */
package app.binding.layout;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    public ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
