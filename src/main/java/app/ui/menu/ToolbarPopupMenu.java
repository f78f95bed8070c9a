/*
 * Shows toolbar menu items in a popup anchored at the bottom-right of a view, with header and
 * footer slots around a RecyclerView. MenuItemsBinder copies the items into the menu, registers
 * itself as its PopupCallback, and turns a tapped position into the item's order for the toolbar
 * listener. A tap on a row first dismisses the popup, then reports the position through the
 * callback. showAt asks the same callback whether there is anything to show.
 */
package app.ui.menu;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.framework.view.R;
import com.framework.widget.toolbar.CusToolbar;

import java.util.ArrayList;
import java.util.List;

public class ToolbarPopupMenu extends PopupWindow implements MenuController {

    public RecyclerView recyclerView;

    public PopupCallback callback;

    public FrameLayout headerContainer, footerContainer;

    public Context context;

    public RecyclerView.LayoutManager layoutManager;

    private boolean itemClickListenerAdded;

    public ToolbarPopupMenu(Context context) {
        this(context, 0);
    }

    public ToolbarPopupMenu(Context context, int background) {
        this(context, background, null);
    }

    /**
     * backgroundRes 0 leaves the list background untouched, animRes -1 skips setAnimationStyle,
     * and a null layoutManager lets setItems supply a vertical list with dividers.
     */
    public ToolbarPopupMenu(Context context, int backgroundRes, RecyclerView.LayoutManager layoutManager) {
        this(context, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, backgroundRes, -1, layoutManager);
    }

    public ToolbarPopupMenu(Context context, int width, int height, int backgroundRes, int animRes, RecyclerView.LayoutManager layoutManager) {
        this.context = context;
        this.layoutManager = layoutManager;
        setWidth(width);
        setHeight(height);
        setOutsideTouchable(true);
        setFocusable(true);
        setTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        initView(context, backgroundRes);
        if (animRes != -1) {
            setAnimationStyle(animRes);
        }
    }

    public void showAt(View v) {
        // callback must be set before showAt; the popup opens only when it reports items, which
        // for MenuItemsBinder means a non-empty list.
        if (callback.shouldDismiss()) {
            int[] pos = new int[2];
            v.getLocationOnScreen(pos);
            // The window's top-left goes to the anchor's bottom-right corner in screen
            // coordinates: an anchor at (100, 200) sized 50 by 40 puts it at (150, 240).
            showAtLocation(v, Gravity.NO_GRAVITY, pos[0] + v.getWidth(), pos[1] + v.getHeight());
            // Plays the show animation on the content view with an overshoot, so the menu briefly
            // passes its end state before settling.
            Animation animation = AnimationUtils.loadAnimation(
                    getContentView().getContext(), R.anim.im_toolbar_menu_pop_show);
            animation.setInterpolator(new OvershootInterpolator());
            getContentView().startAnimation(animation);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public final void initView(Context context, int bg) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.toolbar_pop_menu, null);
        setContentView(contentView);
        recyclerView = getContentView().findViewById(R.id.rcv_content);
        headerContainer = getContentView().findViewById(R.id.flt_header_root);
        footerContainer = getContentView().findViewById(R.id.flt_footer_root);
        if (bg != 0) {
            recyclerView.setBackgroundResource(bg);
        }
    }

    @Override
    public void setItems(List<ToolbarItemHolder> itemHolders) {
        MenuItemAdapter menuItemAdapter = new MenuItemAdapter(itemHolders);
        recyclerView.setAdapter(menuItemAdapter);
        // layoutManager is assigned here when null, so the divider and the default vertical
        // manager are added on the first call only and later calls reuse them; a manager passed to
        // the constructor gets no divider.
        if (layoutManager == null) {
            recyclerView.addItemDecoration(new DividerDecoration(0, 1, context.getResources().getColor(R.color.live_diver), false));
            layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        }
        recyclerView.setLayoutManager(layoutManager);
        // The flag keeps repeated setItems calls, each of which swaps in a new adapter, from
        // stacking touch listeners.
        if (!itemClickListenerAdded) {
        itemClickListenerAdded = true;
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(recyclerView) {
            @Override
            public void onChildClick(RecyclerView.ViewHolder holder, int position) {
                // Dismissing first closes the menu before the handler runs.
                dismiss();
                ToolbarPopupMenu.this.callback.onItemClick(position);
            }
        });
        }
    }

    @Override
    public void setCallback(PopupCallback callback) {
        this.callback = callback;
    }


    public static class MenuItemsBinder implements PopupCallback {

        public MenuController menuView;
        public List<ToolbarItemHolder> items;
        public CusToolbar.MenuItemClickListener callback;

        public MenuItemsBinder(ToolbarPopupMenu menuView, List<ToolbarItemHolder> itemHolders, CusToolbar.MenuItemClickListener callback) {
            this.menuView = menuView;
            // Registers itself as the menu's callback before loading items; the toolbar listener
            // is assigned last.
            menuView.setCallback(this);
            loadItems(itemHolders);
            this.callback = callback;
        }

        /**
         * Copies the given holders into a fresh list before handing it to the menu, so later
         * additions to the caller's list do not reach it; null leaves the current items and menu
         * unchanged.
         */
        public final void loadItems(List<ToolbarItemHolder> itemHolders) {
            if (itemHolders != null) {
                items = new ArrayList<>();
                for (ToolbarItemHolder itemHolder : itemHolders) {
                    items.add(itemHolder);
                }
                menuView.setItems(items);
            }
        }

        @Override
        public void onItemClick(int position) {
            // Maps the adapter position back to the item's order, which the toolbar listener
            // receives instead of the position; with no listener the click is dropped.
            if (callback != null) {
                callback.onMenuItem(items.get(position).getItem().getOrder());
            }
        }

        @Override
        public boolean shouldDismiss() {
            return items != null && items.size() > 0;
        }

    }


    public static class MenuItemAdapter extends RecyclerView.Adapter<MenuItemViewHolder> {

        public List<ToolbarItemHolder> items;

        public MenuItemAdapter(List<ToolbarItemHolder> items) {
            this.items = items;
        }

        @Override
        public MenuItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.toolbar_item_menu, null);
            return new MenuItemViewHolder(v);
        }

        @Override
        public void onBindViewHolder(MenuItemViewHolder holder, int position) {
            holder.bind(items.get(position));
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty rather than failing.
            return items != null ? items.size() : 0;
        }
    }

    public static class MenuItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;

        public MenuItemViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_menu_item_toolbar);
        }

        public void bind(ToolbarItemHolder itemHolder) {
            CusToolbar.ToolbarMenuItem item = itemHolder.getItem();
            Drawable drawable = null;
            // Only a positive resource id loads an icon; its bounds are set by hand because
            // setCompoundDrawables needs them, and passing null clears an icon left over from a
            // recycled holder.
            if (item.getIconRes() > 0) {
                drawable = titleView.getContext().getResources().getDrawable(item.getIconRes());
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
            titleView.setCompoundDrawables(drawable, null, null, null);
            titleView.setTextColor(itemHolder.getItem().style);
            titleView.setText(item.getTitle());
        }
    }
}
