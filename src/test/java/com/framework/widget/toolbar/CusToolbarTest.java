package com.framework.widget.toolbar;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.framework.view.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CusToolbarTest {

    @Test
    public void iconClickSendsItsIdPointerOpensDropdown() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        CusToolbar toolbar = new CusToolbar(activity);
        activity.setContentView(toolbar);
        final List<Object> calls = new ArrayList<>();
        toolbar.setMenuItem(Arrays.asList(
                new CusToolbar.ToolbarMenuItem(true, 3, true, "提醒", R.drawable.widgets_ic_more, Color.BLACK, 7),
                new CusToolbar.ToolbarMenuItem(false, "更多", 0, Color.GRAY, 9)));
        toolbar.setOnMenuClickListenter(new CusToolbar.MenuItemClickListener() {
            @Override
            public void onMenuItem(int id) {
                calls.add(id);
            }

            @Override
            public void onItemClick(View view) {
                calls.add("pointer");
            }

            @Override
            public void onMenuPopDismiss() {
                calls.add("dismiss");
            }
        });
        LinearLayout row = toolbar.menuView.container;
        // the checkable item as an icon, then the pointer for the other one
        assertEquals(2, row.getChildCount());
        assertEquals(View.VISIBLE, row.getChildAt(1).getVisibility());
        row.getChildAt(0).performClick();
        row.getChildAt(1).performClick();
        Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow().dismiss();
        assertEquals(Arrays.asList(7, "pointer", "dismiss"), calls);
    }
}
