package com.framework.widget.fresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.framework.widget.nested.NestedLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.ui.pull.PullRefreshListener;
import app.ui.refresh.PullRefreshHeader;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PullToRefreshViewTest {

    @Test
    public void listShowsOnlyWithDataAndFullPullRefreshesOnce() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        PullToRefreshView view = new PullToRefreshView(activity);
        final List<String> data = new ArrayList<>();
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return data.size();
            }
        };
        view.initRecycleView(new LinearLayoutManager(activity), adapter, null);
        adapter.notifyDataSetChanged();
        assertEquals(View.GONE, view.mNestedLayout.getVisibility());
        data.add("a");
        adapter.notifyItemInserted(0);
        assertEquals(View.VISIBLE, view.mNestedLayout.getVisibility());

        final int[] refreshes = {0};
        view.setPtrHandler(new PullRefreshListener() {
            @Override
            public void onPullStart() {
            }

            @Override
            public void onPullEnd() {
            }

            @Override
            public void onRefresh() {
                refreshes[0]++;
            }
        });
        view.canRefresh(true, new PullRefreshHeader(activity));
        NestedLayout layout = view.mNestedLayout;
        RecyclerView list = view.mRecyclerView;
        assertEquals(View.SCROLL_AXIS_VERTICAL, layout.getNestedScrollAxes());
        assertTrue(layout.onStartNestedScroll(list, list, View.SCROLL_AXIS_VERTICAL));
        layout.onNestedScroll(list, 0, 0, 0, -5000);
        layout.onStopNestedScroll(list);
        layout.onStopNestedScroll(list);
        assertEquals(1, refreshes[0]);
        assertEquals(-layout.mHeadHeight, layout.getScrollY());
    }

    @Test
    public void pushingBackAPartlyPulledHeaderStopsAtRest() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        PullToRefreshView view = new PullToRefreshView(activity);
        view.canRefresh(true, new PullRefreshHeader(activity));
        NestedLayout layout = view.mNestedLayout;
        RecyclerView list = view.mRecyclerView;
        assertTrue(layout.onStartNestedScroll(list, list, View.SCROLL_AXIS_VERTICAL));
        layout.onNestedScroll(list, 0, 0, 0, -10);
        int pulled = -layout.getScrollY();
        assertTrue(pulled > 0 && pulled < layout.mHeadHeight);

        int[] consumed = new int[2];
        layout.onNestedPreScroll(list, 0, 500, consumed);
        assertEquals(0, layout.getScrollY());
        assertEquals(pulled, consumed[1]);
    }
}
