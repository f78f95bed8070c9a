/*
 * Single RecyclerView adapter for mixed rows. Each BaseBean reports an item type, AdapterRegistry
 * turns that type into an ItemView for the parent's context, and ItemHolder wraps that view. On
 * bind, the bean, this adapter and the shared view model are passed to the item view's bindView.
 * The view model is given once at construction and handed to every row.
 */
package com.framework.mvvm;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.AdapterRegistry;
import app.core.list.DraggableListAdapter;

import java.io.Serializable;

public class BaseComAdapter<ViewModel extends BaseViewModel> extends DraggableListAdapter<BaseComAdapter.BaseBean, BaseComAdapter.ItemHolder<BaseComAdapter.BaseBean, ViewModel>> {

    public ViewModel viewModel;

    public BaseComAdapter(ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public int getItemType(int position) {
        // The bean's type doubles as the view type, so it must be a key that AdapterRegistry can
        // create a view for.
        return getItem(position).getItemType();
    }

    @Override
    public void onBindItemViewHolder(ItemHolder<BaseBean, ViewModel> holder, int position) {
        ItemHolder.bind(holder, getItem(position), BaseComAdapter.this, viewModel);
    }

    @Override
    public ItemHolder<BaseBean, ViewModel> onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // The registry result is used raw; its getView becomes the holder's root view.
        ItemView itemView = AdapterRegistry.getInstance().createAdapter(viewType, parent.getContext());
        return new ItemHolder(itemView);
    }
    //间接实现BBEAN提取数据类型
    public interface BaseBean extends Serializable {
        public abstract int getItemType();

    }

    public static interface ItemViewFactory {
        ItemView<? extends BaseBean, ? extends BaseViewModel> createItemView(Context context);
    }

    public static class ItemHolder<Data extends BaseBean, ViewModel extends BaseViewModel> extends RecyclerView.ViewHolder {

        /**
         * Static, raw-typed entry point so the adapter can bind a BaseBean without matching the
         * holder's generic parameters.
         */
        public static void bind(ItemHolder itemHolder, BaseBean data,BaseComAdapter adapter,BaseViewModel viewModel) {
            itemHolder.bindData(data,adapter,  viewModel);
        }

        public ItemView<Data, ViewModel> itemView;

        public ItemHolder(ItemView<Data, ViewModel> itemView) {
            super(itemView.getView());
            this.itemView = itemView;

        }

        public final void bindData(Data data, BaseComAdapter adapter, ViewModel viewModel) {
            itemView.bindView(data, adapter, viewModel);
        }
    }

    public static interface ItemView<Data extends BaseBean, ViewModel extends BaseViewModel> {
        View getView();

        void bindView(Data data, BaseComAdapter adapter, ViewModel viewModel);
    }
}
