/*
 * Implements pull-to-refresh as a nested-scrolling parent that is also a nested-scrolling child of
 * its own parent, sitting between a scrolling list and any outer scroller. mScrollTo is this
 * layout's own vertical scroll, and negative values shift the content down. onNestedScroll takes
 * the downward pull the child cannot use, with damping, and onNestedPreScroll takes upward motion
 * back first. onStopNestedScroll either locks the gap at the header height and calls the
 * RefreshListener, or schedules a reset; endRefresh closes the cycle. initHeader must be called
 * before any scrolling, since every path uses mHeader.
 */
package com.framework.widget.nested;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.NestedScrollingParentHelper;

import app.ui.refresh.RefreshHeader;

/**
 * 通过嵌套滚动实现下拉刷新的布局，刷新头部位于内容上方
 */

public class NestedLayout extends LinearLayout implements NestedScrollingParent, NestedScrollingChild {
    /**
     * Pull resistance: each step moves abs(dy) * 200 / (200 + abs(mScrollTo)). At rest a 30 px
     * pull moves 30 px; already 200 px down, it moves 15.
     */
    public static final float DAMPING = 200f;
    public NestedScrollingChildHelper childNestedHelper;
    public NestedScrollingParentHelper parentNestedHelper;
    public RefreshHeader mHeader;
    /**
     * Set in onStopNestedScroll when a refresh starts and cleared by endRefresh; while true, pull
     * prompts are not updated and a short release does not reset the gap.
     */
    public boolean isRefreshing;
    public int mHeadHeight;
    public int mScrollTo;
    public RefreshListener mRefreshListener;

    public NestedLayout(Context context) {
        this(context, null);
    }

    public NestedLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        parentNestedHelper = new NestedScrollingParentHelper(this);
        childNestedHelper = new NestedScrollingChildHelper(this);
        childNestedHelper.setNestedScrollingEnabled(true);
    }


    private void resetHeadGap() {
        // The 50 ms delay lets the completed state show briefly, and the check inside the runnable
        // keeps the gap open if a new refresh started meanwhile.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isRefreshing) {
                    mHeader.reset();
                    mScrollTo = 0;
                    setHeadGap();
                }
            }
        }, 50);
    }

    private void setHeadGap() {
        scrollTo(0, mScrollTo);
    }


    public void endRefresh() {
        isRefreshing = false;
        mHeader.showCompleted();
        resetHeadGap();
    }

    @Override
    public int getNestedScrollAxes() {
        return SCROLL_AXIS_VERTICAL;
    }

    /**
     * The old header is removed only if it is still a child here. The new one goes at index 0,
     * before the content, and its height becomes the refresh threshold.
     */
    public void initHeader(RefreshHeader header) {
        mScrollTo = 0;
        setHeadGap();
        if (mHeader != null && mHeader.getView() != null && mHeader.getView().getParent() == NestedLayout.this) {
            removeView(mHeader.getView());
        }
        mHeader = header;
        mHeadHeight = mHeader.getHeaderHeight();
        addView(mHeader.getView(), 0);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return childNestedHelper.isNestedScrollingEnabled();
    }

    public boolean isRefreshing() {
        return isRefreshing;
    }


    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return childNestedHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        return childNestedHelper.dispatchNestedPreFling(velocityX, velocityY);
    }


    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        if (mScrollTo < 0 && dy > 0) {
            //头部和子View的间距隐藏的阶段
            int move = Math.min(-mScrollTo, dy);
            int totalMove = mScrollTo + move;
            // showIdle fires only on the step that takes the gap from at or past the header height
            // to below it, outside a refresh.
            if (!isRefreshing && Math.abs(mScrollTo) >= mHeadHeight && move > 0 && Math.abs(totalMove) < mHeadHeight) {
                mHeader.showIdle();
            }
            mScrollTo = totalMove;
            consumed[1] = consumed[1] + move;
            setHeadGap();
        }
        final int[] parentConsumed = new int[2];
        final int dxLeft = dx - consumed[0];
        final int dyLeft = dy - consumed[1];
        // Whatever is left is offered to this layout's own parent, and that parent's share is
        // added, so the child scrolls only the final remainder.
        childNestedHelper.dispatchNestedPreScroll(dxLeft, dyLeft, parentConsumed, null);
        consumed[1] += parentConsumed[1];
        consumed[0] += parentConsumed[0];
    }


    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        if (dyUnconsumed < 0) {
            //头部下拉状态
            final int move = (int) (Math.abs(dyUnconsumed) * (DAMPING / (DAMPING + Math.abs(mScrollTo))));
            int totalUnconsumed = mScrollTo - move;
            //判断是否能触发刷新
            boolean toRefresh = !isRefreshing && Math.abs(mScrollTo) < mHeadHeight && move > 0 && Math.abs(totalUnconsumed) >= mHeadHeight;
            //未达到刷新高度时的下拉阶段
            boolean alignTop = !isRefreshing && Math.abs(mScrollTo) < mHeadHeight && move > 0 && Math.abs(totalUnconsumed) < mHeadHeight;
            if (toRefresh) {
                mHeader.showReleasePrompt();
            } else if (alignTop) {
                mHeader.showPullPrompt(totalUnconsumed);
            }
            mScrollTo = totalUnconsumed;
            setHeadGap();
            // The damped amount is added to both values before the rest is passed to the outer
            // parent.
            dyConsumed = dyConsumed + move;
            dyUnconsumed = dyUnconsumed + move;
        }
        childNestedHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null);
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        parentNestedHelper.onNestedScrollAccepted(child, target, axes);
    }


    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        // Always starts the chained nested scroll with its own parent, but accepts the child's
        // scroll only once a header exists.
        childNestedHelper.startNestedScroll(axes);
        return mHeader != null;
    }

    @Override
    public void onStopNestedScroll(View child) {
        childNestedHelper.stopNestedScroll();
        // Releasing at or past the threshold snaps the gap to exactly the header height. The
        // listener is called only when entering refresh, so a second release during a refresh just
        // re-snaps.
        if (Math.abs(mScrollTo) >= mHeadHeight) {
            mScrollTo = -mHeadHeight;
            setHeadGap();
            if (mRefreshListener != null && !isRefreshing) {
                isRefreshing = true;
                mHeader.showRefreshing();
                mRefreshListener.onRefresh();
            }
        } else if (!isRefreshing) {
            resetHeadGap();
        }

    }

    public void setmRefreshListener(RefreshListener mRefreshListener) {
        this.mRefreshListener = mRefreshListener;
    }


    public interface RefreshListener {
        void onRefresh();
    }
}
