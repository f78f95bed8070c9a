/*
 * Holds the views of a list screen with a pull-to-refresh view, scroll view, cover image and three
 * text views, storing eight views as final fields in the constructor. Two bindable variables, an
 * adapter and a view model, live in mAdapter and mViewModel. Subclasses implement setAdapter and
 * setViewModel to accept them.
 */
package com.framework.self.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.framework.mvvm.BaseComAdapter;
import com.framework.self.vip.VipFMViewModel;

public abstract class VipFragmentBinding2 extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final com.framework.widget.fresh.PullRefreshLoadMoreView refreshLayout;
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final android.widget.RelativeLayout listContainer;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView actionText;
    /**
     * Both fields are null until assigned, so the code that reads them must allow for a missing
     * adapter or model.
     */
    @Bindable
    public BaseComAdapter mAdapter;
    @Bindable
    public VipFMViewModel mViewModel;

    public VipFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView coverImage
        , androidx.core.widget.NestedScrollView scrollView
        , com.framework.widget.fresh.PullRefreshLoadMoreView refreshLayout
        , android.widget.FrameLayout contentFrame
        , android.widget.RelativeLayout listContainer
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView actionText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.contentFrame = contentFrame;
        this.listContainer = listContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
    /**
     * Either setter may receive null, as the annotations allow.
     */
    public abstract void setAdapter(@Nullable BaseComAdapter Adapter);
    public abstract void setViewModel(@Nullable VipFMViewModel ViewModel);
}
