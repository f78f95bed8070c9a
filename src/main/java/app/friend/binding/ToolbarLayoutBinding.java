/*
 * Base binding for a toolbar layout. It exposes the container FrameLayout and the CusToolbar
 * passed in by a subclass, and it declares no bindable variables to set.
 */
package app.friend.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.framework.widget.toolbar.CusToolbar;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final CusToolbar toolbar;

    public ToolbarLayoutBinding(Object activity, View root, int localFieldCount
            , FrameLayout container
            , CusToolbar toolbar) {
        super(activity, root, localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
    }

}
