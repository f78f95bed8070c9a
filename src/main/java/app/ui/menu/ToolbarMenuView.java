/*
 * Builds a right-aligned row of icon buttons inside a toolbar, plus a pointer button that opens a
 * popup of the remaining entries. applyStyle must run first: it reads sizes from a style and
 * creates the pointer icon, which later calls rely on. setMenuItems turns checkable items into
 * icon or badge views placed before the pointer and collects the rest into menuItems for the
 * popup. Item widths scale with progress, which setProgress moves from startProgress toward 1 and
 * refreshLayout reapplies to every child; clicks go to selectListener or open the popup.
 */
package app.ui.menu;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.util.DisplayUtil;

import com.framework.view.R;
import com.framework.widget.toolbar.CusToolbar;

import java.util.ArrayList;
import java.util.List;

public class ToolbarMenuView implements View.OnClickListener {
    public LinearLayout container;
    public ImageView pointerIcon;
    public PointerMenuListener pointerListener;
    /**
     * Holders for the non-checkable items; only these are listed in the popup opened from the
     * pointer icon.
     */
    public List<ToolbarItemHolder> menuItems = new ArrayList<>();
    public CusToolbar.MenuItemClickListener selectListener;

    public int itemWidth;
    public int itemHeight;
    public int itemPaddingRight;
    /**
     * Side length of the empty badge dot shown when a badge has no count; it also sets the badge
     * text's margins.
     */
    public int tipWidth;
    public int tipTextSize;
    public int tipTextPadding;
    public int tipTextColor;
    public Interpolator interpolator;

    /**
     * Fraction of itemWidth each item currently takes, from startProgress up to 1. New views read
     * it when created, so it stays zero until setStartProgress or setProgress changes it.
     */
    public float progress;
    /** 最初始的 progress，設為 1 時將忽略所有動畫。*/
    public float startProgress;

    /**
     * Pins value into [min, max]; for example clamp(1.4, 0, 1) gives 1 and clamp(-0.2, 0, 1) gives
     * 0.
     */
    public static float clamp(float value, float min, float max) {
        return value < min ? min : (value > max ? max : value);
    }

    public ToolbarMenuView(ViewGroup toolbar, PointerMenuListener listener) {
        this.pointerListener = listener;
        // A LinearLayout is horizontal by default, so items sit side by side, and the MATCH_PARENT
        // height lets them fill the toolbar's height.
        container = new LinearLayout(toolbar.getContext());
        container.setGravity(Gravity.CENTER_VERTICAL);
        Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.RIGHT;
        toolbar.addView(container, layoutParams);
    }

    /**
     * On a new container the pointer is the only child; setMenuItems later inserts item views
     * before it, so it remains the last child.
     */
    public final void addPointerIcon(int i) {
        pointerIcon = createIconView(i);
        container.addView(pointerIcon, 0);
        pointerIcon.setVisibility(View.GONE);
        pointerIcon.setOnClickListener(this);
    }

    /**
     * Sets both fields so views built afterwards start at this width fraction; a value of 1 also
     * makes setProgress ignore every later call.
     */
    public void setStartProgress(float progress) {
        this.startProgress = progress;
        this.progress = startProgress;
    }

    public void applyStyle(int style) {
        TypedArray arr = container.getContext().obtainStyledAttributes(style, R.styleable.toolbar_menu);
        try {
            // A missing pointer icon resource yields -1, which createIconView treats as no image.
            int iconId = arr.getResourceId(R.styleable.toolbar_menu_toolbar_menu_pointer_icon, -1);
            itemWidth = arr.getDimensionPixelOffset(R.styleable.toolbar_menu_toolbar_menu_width, 0);
            itemHeight = arr.getDimensionPixelOffset(R.styleable.toolbar_menu_toolbar_menu_height, 0);
            itemPaddingRight = arr.getDimensionPixelOffset(R.styleable.toolbar_menu_toolbar_menu_item_pading_right, 0);
            tipWidth = arr.getDimensionPixelOffset(R.styleable.toolbar_menu_toolbar_menu_item_tip_width, 0);
            // Text size and padding fall back to 10 dp and 1 dp, and the text color falls back to
            // white.
            tipTextSize = arr.getDimensionPixelOffset(R.styleable.toolbar_menu_toolbar_menu_item_tip_text_size, DisplayUtil.getInstance().dp2px(10.0F));
            tipTextPadding = arr.getDimensionPixelOffset(R.styleable.toolbar_menu_toolbar_menu_item_tip_text_padding, DisplayUtil.getInstance().dp2px(1.0F));
            tipTextColor = arr.getColor(R.styleable.toolbar_menu_toolbar_menu_item_tip_text_color, Color.WHITE);
            addPointerIcon(iconId);
        } finally {
            // Recycled in finally, so the TypedArray is returned even if reading an attribute
            // throws.
            arr.recycle();
        }
    }

    /**
     * Requires applyStyle first, since pointerIcon is null before it.
     */
    public void setPointerIcon(@DrawableRes int resource) {
        pointerIcon.setImageResource(resource);
    }

    @Override
    public void onClick(View view) {
        if (view == pointerIcon) {
            //指示器選單
            ToolbarPopupMenu popupMenu = new ToolbarPopupMenu(container.getContext());
            new ToolbarPopupMenu.MenuItemsBinder(popupMenu, menuItems, selectListener);
            popupMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (pointerListener != null) {
                        pointerListener.onPointerMenuPopDismss();
                    }
                }
            });
            popupMenu.showAt(pointerIcon);
            // Notified after showAt, so the popup is already on screen when the listener runs.
            if (pointerListener != null) {
                pointerListener.onPointerClick(view);
            }
        } else {
            Object o = view.getTag();
            // Only views tagged by setMenuItems carry an item; the listener receives the item's
            // order, not a view position.
            if (o != null && o instanceof CusToolbar.ToolbarMenuItem) {
                CusToolbar.ToolbarMenuItem item = ((CusToolbar.ToolbarMenuItem) o);
                if (selectListener != null) {
                    selectListener.onMenuItem(item.getOrder());
                }
            }
        }
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setMenuItems(@Nullable List<CusToolbar.ToolbarMenuItem> items) {
        // Clearing first makes each call replace the previous items rather than append to them:
        // old holders are dropped, and removeExtraViews removes every child except the last one,
        // the pointer.
        menuItems.clear();
        removeExtraViews();
        pointerIcon.setVisibility(View.GONE);
        if (items != null && items.size() > 0) {
            // Insert position, one past the number of icon views added so far; inserting at mIndex
            // - 1 keeps them in list order ahead of the pointer. Three checkable items land at
            // indices 0, 1 and 2, and the pointer moves to 3.
            int mIndex = 1;
            for (CusToolbar.ToolbarMenuItem model : items) {
                // Non-checkable items make the pointer visible. A list of only checkable
                // items leaves it hidden.
                if (!model.checkable) {//不可選的項目放到下拉選單後面
                    pointerIcon.setVisibility(View.VISIBLE);
                    menuItems.add(new ToolbarItemHolder(model));
                } else {
                    View view;
                    // Enabled items get a badge whose count comes from the item's group field; the
                    // others get a plain icon.
                    if (model.enabled) {//有顯示數字的項目
                        view = createBadgeView(model.iconRes, model.group);
                    } else {
                        view = createIconView(model.iconRes);
                    }
                    container.addView(view, mIndex - 1);
                    view.setTag(model);
                    view.setOnClickListener(this);
                    mIndex++;
                }
            }
        } else {
            pointerIcon.setVisibility(View.GONE);
        }
    }

    public int getTotalWidth() {
        int childCount = container.getChildCount();
        int totalWidth = 0;
        if (childCount > 0) {
            // A hidden pointer still counts as a child, so it is subtracted before multiplying.
            if (pointerIcon.getVisibility() != View.VISIBLE) {
                childCount -= 1;
            }
            // Every counted child gets the same scaled width plus padding. With 3 children and the
            // pointer hidden, itemWidth 48, itemPaddingRight 8 and progress 0.5, the result is 2 *
            // (24 + 8) = 64.
            totalWidth = childCount * ((int) ((progress * itemWidth)) + itemPaddingRight);
        }
        return totalWidth;
    }

    public final void removeExtraViews() {
        int childCount = container.getChildCount();
        // Always removes index 0, childCount - 1 times, so only the last child survives; with one
        // child or none, nothing is removed.
        for (int i = 0; i < childCount - 1; i++) {
            container.removeViewAt(0);
        }

    }

    /**
     * 42 gives "42", 99 gives "99", and 100 or more gives "99+".
     */
    public final String formatCount(int count) {
        if (count < 100) {
            return String.valueOf(count);
        }
        return "99+";
    }

    public final View createBadgeView(int iconRes, int count) {
        FrameLayout root = new FrameLayout(container.getContext());
        // The FrameLayout root takes the row width; the icon inside fills it and the tip is drawn
        // over it.
        applyLayoutParams(true, root);
        ImageView icon = createIconView(iconRes);
        FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        icon.setLayoutParams(lp2);
        TextView tip = new TextView(container.getContext());
        tip.setTextColor(tipTextColor);
        tip.setBackground(container.getContext().getResources().getDrawable(R.drawable.circle_white));
        FrameLayout.LayoutParams lp1;
        // A positive count shows the formatted number in a wrap-content bubble; a count of zero or
        // less shows an empty dot tipWidth wide and high.
        if (count > 0) {
            lp1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tip.setText(formatCount(count));
            tip.setPadding(tipTextPadding + 3, tipTextPadding / 2, tipTextPadding + 3, tipTextPadding / 2);
        } else {
            lp1 = new FrameLayout.LayoutParams(tipWidth, tipWidth);
        }
        // Counts of 100 or more, shown as "99+", use a smaller 8 dp text size.
        tip.setTextSize(TypedValue.COMPLEX_UNIT_PX, count < 100 ? tipTextSize : DisplayUtil.getInstance().dp2px(8.0F));
        // A left margin of tipWidth / 3 and a bottom margin of tipWidth / 2, combined with center
        // gravity, move the tip away from the icon's center.
        lp1.setMargins(tipWidth / 3, 0, 0, tipWidth / 2);
        lp1.gravity = Gravity.CENTER;
        tip.setLayoutParams(lp1);
        root.addView(icon);
        root.addView(tip);
        return root;
    }

    @NonNull
    public final ImageView createIconView(int iconRes) {
        ImageView icon = new ImageView(container.getContext());
        if (iconRes != -1) {
            icon.setImageResource(iconRes);
        }
        applyLayoutParams(false, icon);
        return icon;
    }

    /**
     * Gives a child the row width for the current progress; refreshLayout calls it again for each
     * child when progress changes.
     */
    public final void applyLayoutParams(boolean hasTip, View child) {
        LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) child.getLayoutParams();
        int tipw = hasTip ? tipWidth : 0;
        // The two tipw / 3 terms cancel, so the width is (int) (itemWidth * progress) +
        // itemPaddingRight for both icons and badges; with itemWidth 48, progress 0.5 and padding
        // 8 it is 32.
        int w = (int) (itemWidth * progress) + tipw / 3 + itemPaddingRight - tipw / 3;
        int h = itemHeight;
        // Views without params get new ones and, for plain icons, right padding equal to
        // itemPaddingRight; views already in the container only have their width and height
        // updated.
        if (lp1 == null) {
            lp1 = new LinearLayout.LayoutParams(w, ViewGroup.LayoutParams.MATCH_PARENT);
            if (!hasTip) {//如有 badgeView 時，在外層 View 設置
                child.setPadding(0, 0, itemPaddingRight - tipw / 3, 0);
            }
        } else {
            lp1.width = w;
            lp1.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        child.setLayoutParams(lp1);
    }

    /**
     * Requires applyStyle first, since pointerIcon is null before it.
     */
    public void setPointerDrawable(Drawable drawable) {
        pointerIcon.setImageDrawable(drawable);
    }

    public void setItemSelectListener(CusToolbar.MenuItemClickListener listener) {
        this.selectListener = listener;
    }

    public void setProgress(float progress) {
        //若最初始 progress 已設為 1，代表不需要任何動畫，都顯示完整的。
        if (startProgress == 1) {
            return;
        }
        progress = clamp(progress, 0, 1);
        if (interpolator != null) {
            progress = interpolator.getInterpolation(progress);
        }
        // Maps the eased value onto the range startProgress..1: with startProgress 0.6, an eased
        // 0.5 gives 0.6 * 0.5 + 0.5 = 0.8, while 0 and 1 give 0.6 and 1.
        progress = startProgress * (1 - progress) + progress;
        // Layout is redone only when the value actually changes.
        if (progress != this.progress) {
            this.progress = progress;
            refreshLayout();
        }
    }

    public final void refreshLayout() {
        int childCount = container.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View view = container.getChildAt(i);
                // FrameLayout children are the badge views from createBadgeView, so they are sized
                // as items with a tip.
                applyLayoutParams(view instanceof FrameLayout, view);
                container.requestLayout();
            }
        }
    }

    /**
     * Told when the pointer is clicked, after its popup is shown, and again when that popup is
     * dismissed.
     */
    public interface PointerMenuListener {
        void onPointerClick(View view);

        void onPointerMenuPopDismss();
    }
}
