/*
 * Holds the tab layout, toolbar, header text and view pager of a tabbed layout as final fields,
 * set once in the constructor after the base ViewDataBinding receives the binding component, root
 * view and observable field count. Subclasses supply the views and the binding logic.
 */
package com.framework.self.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TabViewPagerBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final com.framework.widget.toolbar.CusToolbar toolbar;
    @NonNull
    public final android.widget.TextView headerText;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    public TabViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
        , com.framework.widget.toolbar.CusToolbar toolbar
        , android.widget.TextView headerText
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.headerText = headerText;
        this.viewPager = viewPager;
    }
}
