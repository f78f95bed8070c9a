/*
 * Adds pull-up load-more on top of the pull-to-refresh list container. Every touch goes through
 * dispatchTouchEvent. While load-more is enabled, it feeds the gesture tracker. On a qualifying
 * move at the bottom of the list, it appends the inflated footer, scrolls toward it and calls the
 * handler's onPullEnd. isMoreLoading blocks repeat triggers until endLoadMore. initRecycleView
 * must run first because it is the only place mAdapter is set.
 */
package com.framework.widget.fresh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.framework.view.R;
import com.framework.widget.nested.NestedLayout;

import app.core.list.BaseListAdapter;
import app.ui.pull.PullGestureTracker;

public class PullRefreshLoadMoreView extends PullToRefreshView implements NestedLayout.RefreshListener
{
    public PullGestureTracker mPtrIndicator;
    public boolean enableLoadMore;
    /**
     * Set when a load-more fires and cleared only by endLoadMore; while true, later moves neither
     * add the footer again nor call onPullEnd.
     */
    public boolean isMoreLoading;
    public BaseListAdapter mAdapter;
    /**
     * Inflated without a parent from the loadMore attribute and stays null when that attribute is
     * absent; this exact view is what gets passed to addFooter.
     */
    public View loadMoreView;

    public PullRefreshLoadMoreView(@NonNull Context context)
    {
        this(context, null);
    }

    public PullRefreshLoadMoreView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        mPtrIndicator = new PullGestureTracker();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PullRefreshLoadMoreView);
        try
        {
            int loadMoreId = typedArray.getResourceId(R.styleable.PullRefreshLoadMoreView_loadMore, -1);
            if (loadMoreId != -1)
            {
                loadMoreView = LayoutInflater.from(context).inflate(loadMoreId, null);
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        } finally
        {
            typedArray.recycle();
        }
    }

    /**
     * Only flips the flag. While it is false, dispatchTouchEvent skips the tracker entirely, so a
     * gesture already under way when it is turned on starts from whatever point the tracker last
     * recorded.
     */
    public void canLoadMore(boolean enable)
    {
        if (enable != enableLoadMore)
        {
            this.enableLoadMore = enable;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e)
    {
        if (enableLoadMore)
        {

            switch (e.getAction())
            {
                case MotionEvent.ACTION_CANCEL:
                    mPtrIndicator.reset();
                    break;
                case MotionEvent.ACTION_UP:
                    mPtrIndicator.reset();
                    break;
                case MotionEvent.ACTION_DOWN:
                    mPtrIndicator.setLastPoint(e.getX(), e.getY());
                    break;
                case MotionEvent.ACTION_MOVE:
                    mPtrIndicator.trackMove(e.getX(), e.getY());
                    // Fires only when no load is running, and refresh is either off or idle.
                    // isRefreshing is consulted only when refresh is enabled. The tracker's
                    // isVertical and isScrolledUp must both hold, and isLoadLast must find the
                    // list unable to scroll further.
                    if (!isMoreLoading && (!enableRefresh || !mNestedLayout.isRefreshing()) && mPtrIndicator.isVertical() && mPtrIndicator.isScrolledUp()
                            && isLoadLast(mRecyclerView))
                    {
                        // Without a handler nothing happens and isMoreLoading stays false, so the
                        // same check repeats on every later move.
                        if (mPtrHandler != null)
                        {
                            isMoreLoading = true;
                            mAdapter.addFooter(loadMoreView);
                            mRecyclerView.smoothScrollToPosition(mAdapter.getDataCount());
                            mPtrHandler.onPullEnd();
                        }

                    }
                    break;
                default:
                    break;
            }
        }
        // The event always continues to normal dispatch, so load-more tracking never swallows
        // touches meant for the list.
        return super.dispatchTouchEvent(e);
    }

    public void endLoadMore()
    {
        isMoreLoading = false;
    }

    @SuppressLint("ObsoleteSdkInt")
    public boolean isLoadLast(View view)
    {
        if (Build.VERSION.SDK_INT < 14)
        {
            if (view instanceof AbsListView)
            {
                AbsListView absListView = (AbsListView) view;
                final int adapterCount;
                if ((adapterCount = absListView.getChildCount()) > 0)
                {
                    if (absListView.getLastVisiblePosition() == adapterCount && (absListView.getChildAt(adapterCount - 1).getTop() + absListView.getChildAt(adapterCount - 1).getHeight() + absListView.getPaddingBottom()) >= absListView.getHeight())
                    {
                        return true;
                    } else
                    {
                        return false;
                    }
                } else
                {
                    return false;
                }
            } else
            {
                return view.getScrollY() < view.getHeight() ? false : true;
            }
        } else
        {
            return !view.canScrollVertically(1);
        }
    }

    public void showNoMoreData()
    {
    }

    @Override
    public void initRecycleView(RecyclerView.LayoutManager layoutManager, RecyclerView.Adapter adapter, RecyclerView.ItemDecoration decoration)
    {
        // Any other adapter type is rejected with a RuntimeException before the parent setup runs,
        // since the load-more path calls addFooter and getDataCount on it.
        if (adapter instanceof BaseListAdapter)
        {
            mAdapter = (BaseListAdapter) adapter;
        } else
        {
            throw new RuntimeException("adapter 需要为AbstractComAdapter的实现类");
        }
        super.initRecycleView(layoutManager, adapter, decoration);
    }
}
