/*
 * Adapts a list of data items for a RecyclerView and can place one header row before them and one
 * footer row after them. Adapter positions are mapped to data indexes by getDataPosition, and the
 * header and footer get two reserved view types. Those types drive view holder creation, binding
 * and grid span sizes. Subclasses supply the item view types, the item view holders and the item
 * binding, and they always receive data indexes, never adapter positions.
 */
package app.core.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 带头部和尾部的列表适配器
 */
public abstract class BaseListAdapter<Data, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Together with hasFooter, this flag decides the row count, the reserved view types and the
     * position offset, so it has to match what the RecyclerView was last notified of.
     */
    public boolean hasHeader;
    public boolean hasFooter;
    /**
     * Created lazily in onCreateViewHolder as a vertical container; the same instance backs every
     * header holder.
     */
    public LinearLayout headerView;
    public LinearLayout footerView;
    public List<Data> items = new ArrayList<>();

    public final int getDataCount() {
        return items.size();
    }

    @Override
    public final int getItemCount() {
        // The total adds one row for each of header and footer; for example, 3 items with both
        // give 5 rows: header at 0, data at 1 to 3, footer at 4.
        return getDataCount() + (hasFooter ? 1 : 0) + (hasHeader ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // The header and footer take Integer.MAX_VALUE and MAX_VALUE - 1, so getItemType must
        // never return either value, or that item would be built and sized as a header or footer.
        if (hasHeader && position == 0) {
            return Integer.MAX_VALUE;
        } else if (hasFooter && position == getItemCount() - 1) {
            return Integer.MAX_VALUE - 1;
        } else {
            int dataPosition = getDataPosition(position);
            return getItemType(dataPosition);
        }
    }

    /**
     * Receives a data index, already shifted past the header.
     */
    public abstract int getItemType(int position);

    /*
     * 索引需要转换为数据索引，才能获取正确的数据
     */
    public Data getItem(int position) {
        // Indexes items directly, so the argument must be a data index; adapter position 3 with a
        // header is data index 2.
        return items.get(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a layout manager that is already set when the adapter attaches gets this lookup;
        // the header and footer then span the full row while every item takes one span.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int viewType = getItemViewType(position);
                    if (viewType == Integer.MAX_VALUE ||
                            viewType == Integer.MAX_VALUE - 1) {
                        return gridLayoutManager.getSpanCount();
                    } else {
                        return 1;
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header and footer rows hold fixed views, so there is nothing to bind and the cast to VH
        // below is never applied to a FixedViewHolder.
        if (hasHeader && position == 0) {
            return;
        }
        if (hasFooter && position == getItemCount() - 1) {
            return;
        }
        //noinspection unchecked
        VH itemHolder = (VH) holder;
        // With a header, position 1 becomes data index 0.
        int dataPosition = getDataPosition(position);
        onBindItemViewHolder(itemHolder, dataPosition);
    }

    public abstract void onBindItemViewHolder(@NonNull VH holder, int position);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == Integer.MAX_VALUE) {
            // The header container is built once and reused, so views added to it survive holder
            // recreation.
            if (headerView == null) {
                headerView = new LinearLayout(parent.getContext());
                headerView.setOrientation(LinearLayout.VERTICAL);
            }
            return new FixedViewHolder(headerView);
        } else if (viewType == Integer.MAX_VALUE - 1) {
            // footerView is made by addFooter, the only way hasFooter is set.
            return new FixedViewHolder(footerView);
        } else {
            return onCreateItemViewHolder(parent, viewType);
        }
    }

    /**
     * Shifts by one only when a header is shown; with no header, adapter and data positions are
     * equal.
     */
    public final int getDataPosition(int position) {
        return position - (hasHeader ? 1 : 0);
    }

    @NonNull
    public abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    /**
     * 设置列表尾部
     * @param view view
     */
    public void addFooter(View view) {
        if (view != null) {
            // A view can have only one parent, so it is detached first, which moves it into the
            // footer.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            // Views from repeated calls stack vertically in this single container.
            if (footerView == null) {
                footerView = new LinearLayout(view.getContext());
                footerView.setOrientation(LinearLayout.VERTICAL);
            }
            footerView.addView(view);
            // Only the first footer view inserts a row and notifies; later calls just add to the
            // existing footer row.
            if (!hasFooter) {
                hasFooter = true;
                notifyItemInserted(getItemCount() - 1);
            }
        }
    }

    /**
     * 设置数据
     * @param data 数据列表
     */
    public void setData(List<? extends Data> data) {
        // The list is copied, so later changes to the caller's list do not reach the adapter; null
        // leaves it empty.
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Holds the header or footer container; it is never passed to onBindItemViewHolder.
     */
    public class FixedViewHolder extends RecyclerView.ViewHolder {
        public FixedViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Swaps in the data list only and sends no notification, so the caller must notify the
     * RecyclerView itself.
     */
    public void swapItems(int position1, int position2) {
        Collections.swap(items, position1, position2);
    }
}
