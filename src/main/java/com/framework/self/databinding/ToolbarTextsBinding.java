/*
 * Holds a CusToolbar and seven TextViews for a toolbar layout with text rows. It declares no
 * bindable variables or setters, so a subclass only passes in the views.
 */
package com.framework.self.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.framework.widget.toolbar.CusToolbar;

public abstract class ToolbarTextsBinding extends ViewDataBinding {

    @NonNull
    public final CusToolbar toolbar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final TextView tvSummary;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvFooter;

    public ToolbarTextsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CusToolbar toolbar
            , TextView tvTitle
            , TextView tvSubtitle
            , TextView tvVersion
            , TextView tvAction
            , TextView tvSummary
            , TextView tvContent
            , TextView tvFooter
    ) {
        // The constructor only stores references. Swapping two TextView arguments still compiles
        // but binds each field to the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvVersion = tvVersion;
        this.tvAction = tvAction;
        this.tvSummary = tvSummary;
        this.tvContent = tvContent;
        this.tvFooter = tvFooter;
    }

}
