package com.framework.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.view.View;

import com.framework.view.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchViewTest {

    @Test
    public void leftIconKeepsItsShapeAndDeleteClearsInput() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        SearchView search = new SearchView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.left_drawable, "@drawable/widgets_ic_arrow").build());
        Rect bounds = search.mInputView.getCompoundDrawables()[0].getBounds();
        int dp = SearchView.dp2px(activity, 1);
        assertEquals(5 * dp, bounds.width());
        assertEquals(15 * dp, bounds.height());

        final List<String> texts = new ArrayList<>();
        search.setTextChangerListener(new SearchView.SearchTextListener() {
            @Override
            public void onTextChanged(String text) {
                texts.add(text);
            }

            @Override
            public void onSearchClick(String text) {
            }
        });
        search.setInput("abc");
        assertEquals(View.VISIBLE, search.mCancelView.getVisibility());
        search.mCancelView.performClick();
        assertEquals("", search.mInputView.getText().toString());
        assertEquals(View.GONE, search.mCancelView.getVisibility());
        assertEquals("[abc, ]", texts.toString());
    }
}
