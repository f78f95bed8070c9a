/*
 * Abstract binding that only exposes a frame container and a custom toolbar view from a toolbar
 * layout; it declares no bindable variables or setters.
 */
package com.framework.self.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.framework.widget.toolbar.CusToolbar;

public abstract class ToolbarBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final CusToolbar toolbar;


    /**
     * No observables are declared here; _localFieldCount is passed straight to ViewDataBinding.
     */
    public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container,
        CusToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
    }
}
