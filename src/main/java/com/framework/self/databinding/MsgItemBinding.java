/*
 * Abstract binding for a single message row: it holds the row layout, an avatar and the name,
 * time, content and count text views, plus bindable message observe and view model fields, and
 * requires subclasses to supply setters for both and for an adapter.
 */
package com.framework.self.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.framework.data.observe.MsgObserve;
import com.framework.mvvm.BaseComAdapter;
import com.framework.self.msg.MsgFViewModel;
import com.framework.widget.RoundImageView;

public abstract class MsgItemBinding extends ViewDataBinding {
    @Bindable
    public MsgObserve mObserve;
    @Bindable
    public MsgFViewModel mViewModel;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final RoundImageView avatar;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView countView;


    /**
     * Only stores the views and passes _localFieldCount to ViewDataBinding; writing mObserve or
     * mViewModel into these views is left to a subclass.
     */
    public MsgItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout root,
        RoundImageView avatar, TextView nameView, TextView timeView, TextView contentView,
        TextView countView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.avatar = avatar;
        this.nameView = nameView;
        this.timeView = timeView;
        this.contentView = contentView;
        this.countView = countView;
    }

    public abstract void setObserve(@Nullable MsgObserve mObserve);

    /**
     * setAdapter is declared without a matching field in this class, so a subclass decides where
     * an adapter is kept.
     */
    public abstract void setAdapter(@Nullable BaseComAdapter mAdapter);

    public abstract void setViewModel(@Nullable MsgFViewModel mViewModel);
}
