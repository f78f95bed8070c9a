/*
 * Abstract data-binding base that holds a frame container and a title text view as final fields,
 * both supplied by a subclass constructor.
 */
package app.friend.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseFrameBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final TextView titleView;

    /**
     * The caller resolves the views; the component, root and observable-slot count go to
     * ViewDataBinding first.
     */
    public BaseFrameBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout frameContainer
        , TextView titleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.titleView = titleView;
    }

}
