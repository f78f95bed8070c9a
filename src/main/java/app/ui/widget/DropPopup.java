/*
 * Shows a list of PopupItem labels in a focusable PopupWindow dropped just below an anchor view.
 * inflateContent builds the content from a layout holding a RecyclerView and attaches a tap
 * listener. setItems supplies a fresh adapter and, when no layout manager was given, a vertical
 * one plus a 1 px divider. showAt ties these together: it loads the items, matches the anchor's
 * width, places the window and plays an overshooting entry animation. A tap on a row dismisses the
 * window first, then passes the row's layout position to clickListener.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.framework.friend.R;

import java.util.List;

import app.ui.menu.DividerDecoration;
import app.ui.menu.RecyclerItemClickListener;

public class DropPopup extends PopupWindow {
    public Context context;
    public RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;
    public FrameLayout headerRoot;
    public FrameLayout footerRoot;
    public ItemClickListener clickListener;

    /**
     * Binds one row by putting the item's label into the tv_item text view.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public final TextView labelView;

        public ItemViewHolder(View view) {
            super(view);
            labelView = view.findViewById(R.id.tv_item);
        }

        public void bind(PopupItem popupItem) {
            labelView.setText(popupItem.getLabel());
        }
    }

    public static class PopupAdapter extends RecyclerView.Adapter<ItemViewHolder> {
        public List<PopupItem> items;

        public PopupAdapter(List<PopupItem> items) {
            this.items = items;
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            holder.bind(items.get(position));
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so no rows are bound.
            return items != null ? items.size() : 0;
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with a null parent, so the layout root's own width and height attributes
            // are not applied.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pop_item, null);
            return new ItemViewHolder(view);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.clickListener = listener;
    }

    public DropPopup(Context context) {
        this(context, 0);
    }

    /**
     * anchorResId is passed on as the background resource of the list; 0 leaves the background
     * unchanged.
     */
    public DropPopup(Context context, int anchorResId) {
        this(context, anchorResId, null);
    }

    /**
     * An animRes of -1 keeps the window's default animation style.
     */
    public DropPopup(Context context, int anchorResId, RecyclerView.LayoutManager layoutManager) {
        this(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, anchorResId, -1, layoutManager);
    }

    public DropPopup(Context context, int width, int height, int bgRes, int animRes, RecyclerView.LayoutManager layoutManager) {
        super();
        this.context = context;
        this.layoutManager = layoutManager;
        setWidth(width);
        setHeight(height);
        setOutsideTouchable(true);
        setFocusable(true);
        setTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        // Runs inside the constructor, so recyclerView exists before setItems or showAt is called.
        inflateContent(context, bgRes);

        if (animRes != -1) {
            setAnimationStyle(animRes);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public final void inflateContent(Context context, int bgRes) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_drop, null);
        setContentView(contentView);
        recyclerView = getContentView().findViewById(R.id.rcv_content);
        headerRoot = getContentView().findViewById(R.id.flt_header_root);
        footerRoot = getContentView().findViewById(R.id.flt_footer_root);
        if (bgRes != 0) {
            recyclerView.setBackgroundResource(bgRes);
        }
        // The listener only observes touches, so rows need no click handlers of their own; the
        // popup is dismissed before clickListener runs.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(recyclerView) {
            @Override
            public void onChildClick(RecyclerView.ViewHolder holder, int position) {
                dismiss();
                if (null != clickListener) {
                    clickListener.onItemClick(position);
                }
            }
        });
    }

    public final void setItems(List<PopupItem> items) {
        // Each call replaces the adapter rather than updating the old one.
        PopupAdapter adapter = new PopupAdapter(items);
        recyclerView.setAdapter(adapter);
        // A layout manager passed to the constructor skips the divider. Otherwise the created
        // vertical manager is stored, so later calls neither create another one nor add a second
        // divider.
        if (null == layoutManager) {
            recyclerView.addItemDecoration(new DividerDecoration(0, 1, context.getResources().getColor(R.color.live_diver), false));
            layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        }
        recyclerView.setLayoutManager(layoutManager);
    }

    public void showAt(View anchorView, List<PopupItem> items) {
        setItems(items);
        int[] anchorPos = new int[2];
        anchorView.getLocationOnScreen(anchorPos);
        // The window width follows the anchor, overriding any width set in the constructor.
        setWidth(anchorView.getWidth());
        // Uses screen coordinates: the left edge aligns with the anchor and the top sits 5 px
        // below the anchor's bottom edge.
        showAtLocation(anchorView, Gravity.NO_GRAVITY, anchorPos[0], anchorPos[1] + anchorView.getHeight() + 5);
        Animation showAnim = AnimationUtils.loadAnimation(getContentView().getContext(), R.anim.im_toolbar_menu_pop_show);
        showAnim.setInterpolator(new OvershootInterpolator());
        getContentView().startAnimation(showAnim);
    }
}
