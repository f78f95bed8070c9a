package com.framework.widget.toolbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.ColorUtils;

import com.framework.view.R;

import java.util.List;

import app.ui.menu.ToolbarMenuView;

/**
 * Toolbar with a back button (shown once a navigation listener is set), an optional text button
 * at the right, and menu items: checkable ones as icons (with a badge when enabled), the others in
 * the dropdown of the pointer icon.
 */
public class CusToolbar extends Toolbar implements ToolbarMenuView.PointerMenuListener {
    public TextView rightTitleView;
    public ToolbarMenuView menuView;
    public MenuItemClickListener menuClickListener;

    public CusToolbar(Context context) {
        super(context);
    }

    public CusToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setNavigationOnClickListener(OnClickListener listener) {
        if (getNavigationIcon() == null) {
            setNavigationIcon(R.drawable.widgets_ic_back);
        }
        super.setNavigationOnClickListener(listener);
    }

    /** On a dark bar (the VIP screen's is black) the title is drawn white, so it stays readable. */
    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        if (ColorUtils.calculateLuminance(color) < 0.5) setTitleTextColor(Color.WHITE);
    }

    public void setRightTitle(String title) {
        if (rightTitleView == null) {
            rightTitleView = new TextView(getContext());
            rightTitleView.setPadding(0, 0, 40, 0);
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.RIGHT;
            rightTitleView.setGravity(Gravity.CENTER_VERTICAL);
            addView(rightTitleView, params);
        }
        rightTitleView.setText(title);
    }

    public void setRightTitleListener(OnClickListener listener) {
        rightTitleView.setOnClickListener(listener);
    }

    public void setMenuItem(List<ToolbarMenuItem> items) {
        if (menuView == null) {
            menuView = new ToolbarMenuView(this, this);
            menuView.setStartProgress(1);
            menuView.applyStyle(R.style.widgets_ToolbarMenu);
            menuView.setItemSelectListener(menuClickListener);
        }
        menuView.setMenuItems(items);
        // The icons show no word: each is described by its item's title, the pointer as 更多.
        menuView.pointerIcon.setContentDescription(getContext().getString(R.string.toolbar_menu_more));
        for (int i = 0; i < menuView.container.getChildCount(); i++) {
            View icon = menuView.container.getChildAt(i);
            if (icon.getTag() instanceof ToolbarMenuItem) {
                icon.setContentDescription(((ToolbarMenuItem) icon.getTag()).title);
            }
        }
    }

    public void setOnMenuClickListenter(MenuItemClickListener listener) {
        this.menuClickListener = listener;
        if (menuView != null) {
            menuView.setItemSelectListener(listener);
        }
    }

    @Override
    public void onPointerClick(View view) {
        if (menuClickListener != null) {
            menuClickListener.onItemClick(view);
        }
    }

    @Override
    public void onPointerMenuPopDismss() {
        if (menuClickListener != null) {
            menuClickListener.onMenuPopDismiss();
        }
    }

    /**
     * A toolbar entry. checkable entries show as icons, enabled ones with a badge counting group;
     * style is the text colour in the dropdown; order is the id handed to onMenuItem.
     */
    public static class ToolbarMenuItem {
        public boolean enabled;
        public int group;
        public boolean checkable;
        public String title;
        public int iconRes;
        public int style;
        public int order;

        public ToolbarMenuItem(boolean enabled, int group, boolean checkable, String title, int iconRes, int style, int order) {
            this.enabled = enabled;
            this.group = group;
            this.checkable = checkable;
            this.title = title;
            this.iconRes = iconRes;
            this.style = style;
            this.order = order;
        }

        public ToolbarMenuItem(boolean checkable, String title, int iconRes, int style, int order) {
            this(false, 0, checkable, title, iconRes, style, order);
        }

        public int getOrder() {
            return order;
        }

        public int getIconRes() {
            return iconRes;
        }

        public String getTitle() {
            return title;
        }
    }

    public abstract static class MenuItemClickListener {
        public abstract void onMenuItem(int id);

        public void onItemClick(View view) {
        }

        public void onMenuPopDismiss() {
        }
    }
}
