/*
 * Wraps a RecyclerView in a NestedLayout for pull-to-refresh and in a LoadingLayout for empty,
 * error and loading states, all inflated from one layout. initRecycleView wires up the list and
 * registers a DataObserver whose every callback runs resolverData, which switches between the list
 * and the no-data view by item count. Refresh starts disabled behind a blank header, and
 * canRefresh swaps headers. setPtrHandler makes this view the NestedLayout's listener, so
 * completed pulls reach onRefresh and the handler, which closes the pull through endRefresh.
 */
package com.framework.widget.fresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.framework.view.R;
import com.framework.widget.LoadingLayout;
import com.framework.widget.nested.NestedLayout;

import app.ui.refresh.BlankRefreshHeader;
import app.ui.refresh.PullRefreshHeader;
import app.ui.refresh.RefreshHeader;
import app.ui.pull.PullRefreshListener;

public class PullToRefreshView extends FrameLayout implements NestedLayout.RefreshListener {
    public NestedLayout mNestedLayout;
    public RecyclerView mRecyclerView;
    public boolean enableRefresh;
    public PullRefreshListener mPtrHandler;
    /**
     * Lazily created default PullRefreshHeader; headers passed to the two-argument canRefresh are
     * installed but never stored here.
     */
    public RefreshHeader freshHeader;
    public LoadingLayout mLoadyLayout;

    public PullToRefreshView(@NonNull Context context) {
        this(context, null);
    }

    public PullToRefreshView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // initView must run before the attributes are read, because the state-view setters need
        // mLoadyLayout to exist.
        initView();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoadingLayout);
        try {
            int emptyId = typedArray.getResourceId(R.styleable.LoadingLayout_emptyLayout, -1);
            int errorId = typedArray.getResourceId(R.styleable.LoadingLayout_errorLayout, -1);
            int loadingId = typedArray.getResourceId(R.styleable.LoadingLayout_loadingLayout, -1);
            if (emptyId != -1) {
                mLoadyLayout.setEmptyView(emptyId);
            }
            if (errorId != -1) {
                mLoadyLayout.setErrorView(errorId);
            }
            if (loadingId != -1) {
                mLoadyLayout.setLoadingView(loadingId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            typedArray.recycle();
        }
    }

    private RefreshHeader getFreshHeader() {
        if (freshHeader == null)
            freshHeader = new PullRefreshHeader(getContext());
        return freshHeader;
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.pull_to_refresh, this);
        mLoadyLayout = (LoadingLayout) findViewById(R.id.ldlt_pull_refresh);
        mNestedLayout = (NestedLayout) findViewById(R.id.nl);
        mRecyclerView = (RecyclerView) findViewById(R.id.rcv_pull_refresh);
        // A blank header is installed from the start so NestedLayout always has a non-null header
        // for its scroll callbacks and endRefresh, while refresh stays off.
        mNestedLayout.initHeader(new BlankRefreshHeader(getContext()));
    }

    public void canRefresh(boolean enable, RefreshHeader refreshHeader) {
        // The default header is created even when a custom one is given. If enable matches the
        // current state nothing is swapped, so a new header passed with the same flag is ignored.
        freshHeader = getFreshHeader();
        if (enable != this.enableRefresh) {
            this.enableRefresh = enable;
            // Enabling with a null header falls back to a blank header, not the default one,
            // unlike the one-argument overload.
            mNestedLayout.initHeader(enable ? (refreshHeader == null ? new BlankRefreshHeader(getContext()) : refreshHeader) : new BlankRefreshHeader(getContext()));
        }
    }

    public void canRefresh(boolean enable) {
        if (enable != this.enableRefresh) {
            this.enableRefresh = enable;
            mNestedLayout.initHeader(enable ? getFreshHeader() : new BlankRefreshHeader(getContext()));
        }
    }

    public void endRefresh() {
        mNestedLayout.endRefresh();
    }

    private void resolverData() {
        if (mRecyclerView.getAdapter() == null)
            return;
        // Example: an adapter reporting 0 items hides the NestedLayout and shows the no-data view;
        // the first insert that makes the count positive brings the list back.
        if (mRecyclerView.getAdapter().getItemCount() > 0) {
            mNestedLayout.setVisibility(View.VISIBLE);
            mLoadyLayout.hide();
        } else {
            mNestedLayout.setVisibility(View.GONE);
            mLoadyLayout.showNodata();
        }
    }

    public RecyclerView getmRecyclerView() {
        return mRecyclerView;
    }

    public void hideLoad() {
        mNestedLayout.setVisibility(View.VISIBLE);
        mLoadyLayout.hide();
    }

    public void initRecycleView(RecyclerView.LayoutManager layoutManager, RecyclerView.Adapter adapter, RecyclerView.ItemDecoration decoration) {
        mRecyclerView.setLayoutManager(layoutManager);
        // With an auto-measuring LinearLayoutManager, the list is made to wrap its content instead
        // of keeping its inflated height.
        if (layoutManager instanceof LinearLayoutManager && ((LinearLayoutManager) layoutManager).isAutoMeasureEnabled()) {
            mRecyclerView.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        }
        // The cast and the setSupportsChangeAnimations call are wrapped, so an animator of another
        // type only logs and does not abort setup.
        try {
            ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mRecyclerView.setAdapter(adapter);
        // Each call registers one more observer on the adapter, so calling this twice with the
        // same adapter runs resolverData twice per change.
        adapter.registerAdapterDataObserver(new DataObserver());
        if (decoration != null) {
            mRecyclerView.addItemDecoration(decoration);
        }
    }

    @Override
    public void onRefresh() {
        // Refresh callbacks are dropped while refresh is disabled, and a completed pull is ended at once.
        if (mPtrHandler != null && enableRefresh) {
            mPtrHandler.onRefresh();
        } else if (!enableRefresh) {
            mNestedLayout.endRefresh();
        }
    }

    public void setPtrHandler(PullRefreshListener handler) {
        this.mPtrHandler = handler;
        // The listener is set even with a null handler; in that case no no-data click listener is
        // installed.
        mNestedLayout.setmRefreshListener(this);
        if (mPtrHandler != null) {
            mLoadyLayout.setNoDataClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking the no-data view switches to the loading view and asks the handler
                    // to load via onPullStart. Showing the list again is left to the data observer
                    // or hideLoad.
                    mLoadyLayout.showLoading();
                    mPtrHandler.onPullStart();
                }
            });
        }
    }

    public void showError() {
        // showError and showLoading both hide the whole refresh area; only hideLoad or a data
        // change with items shows it again.
        mNestedLayout.setVisibility(View.GONE);
        mLoadyLayout.showErr();
    }

    public void showLoading() {
        mNestedLayout.setVisibility(View.GONE);
        mLoadyLayout.showLoading();
    }

    /**
     * Every mutation notification funnels into resolverData, so the empty state follows the
     * adapter whichever notify method is used.
     */
    public class DataObserver extends RecyclerView.AdapterDataObserver {
        @Override
        public void onChanged() {
            resolverData();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            resolverData();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            resolverData();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            resolverData();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            resolverData();
        }
    }
}
