/*
 * Adds long-press drag reordering to the header and footer list adapter through an ItemTouchHelper
 * attached when the adapter attaches. The helper is created only if isDragEnabled returns true,
 * and each row is allowed to move only if canDrag accepts it. canDrag turns down the header and
 * footer and asks canDrop for all other rows. Both hooks return false by default, so a subclass
 * must override them before anything can be dragged.
 */
package app.core.list;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * 可拖拽布局
 */
public abstract class DraggableListAdapter<Data, VH extends RecyclerView.ViewHolder> extends BaseListAdapter<Data, VH> {
    /**
     * Header and footer rows are never draggable; any other row is passed to canDrop as a data
     * index.
     */
    public final boolean canDrag(int position) {
        int viewType = getItemViewType(position);
        if (viewType == Integer.MAX_VALUE ||
                viewType == Integer.MAX_VALUE - 1) {
            return false;
        } else return canDrop(getDataPosition(position));
    }

    public boolean isDragEnabled() {
        return false;
    }

    public boolean canDrop(int position) {
        return false;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Checked once at attach time, so a later change in the return value neither adds nor
        // removes the helper.
        if (isDragEnabled()) {
            ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
                @Override
                public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                    int dragFlags;
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // 网格布局可上下左右拖动，其它布局只能上下拖动
                    if (layoutManager instanceof GridLayoutManager) {
                        // 15 combines UP, DOWN, LEFT and RIGHT (1, 2, 4 and 8), and 3 combines UP
                        // and DOWN.
                        dragFlags = 15;
                    } else {
                        dragFlags = 3;
                    }
                    int position = viewHolder.getAdapterPosition();
                    if (!canDrag(position)) {
                        dragFlags = 0;
                    }
                    // The swipe flags are 0, so rows can be dragged but never swiped.
                    return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, 0);
                }

                @Override
                public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                    // 得到开始的position
                    int fromPosition = viewHolder.getAdapterPosition();
                    // 得到拖动到的position
                    int toPosition = target.getAdapterPosition();
                    // Dropping onto a header, a footer or a row refused by canDrop cancels the
                    // move.
                    if (!canDrag(toPosition)) {
                        return false;
                    }
                    // Adjacent swaps carry the dragged item along and shift the rows in between;
                    // moving from 1 to 4 swaps (1,2), (2,3), (3,4), so the item ends at 4 and the
                    // old rows 2 to 4 move up one.
                    if (fromPosition < toPosition) {
                        //分别把中间所有的item的位置重新交换
                        for (int i = fromPosition; i < toPosition; i++) {
                            swapItems(i, i + 1);
                        }
                    } else {
                        for (int i = fromPosition; i > toPosition; i--) {
                            swapItems(i, i - 1);
                        }
                    }
                    // swapItems does not notify, so the single move notification here keeps the
                    // view in step with the list.
                    notifyItemMoved(fromPosition, toPosition);
                    return true;
                }

                @Override
                public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

                }

                @Override
                public boolean isLongPressDragEnabled() {
                    return isDragEnabled();
                }
            });
            touchHelper.attachToRecyclerView(recyclerView);
        }
    }
}
