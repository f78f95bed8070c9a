/*
 * A FrameLayout that overlays up to three state views, for empty, error and loading, on top of its
 * content. Layout resources named in XML attributes are inflated and added as children in the
 * constructor, then hidden; each show method makes the matching state view visible and hides the
 * other two, while hide clears them all. Absent views are skipped everywhere, and other children
 * are never touched by the state methods.
 */
package com.framework.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.framework.view.R;

public class LoadingLayout extends FrameLayout {

    public View mNoDataView;//没有数据
    public View mErrorDataView;//出错
    public View mLoadingView;//加载中


    public LoadingLayout(@NonNull Context context) {
        super(context);
    }

    public LoadingLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // A failure while inflating is printed and swallowed, so construction continues and still
        // hides whatever was added.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoadingLayout);
        try {
            int emptyLayout = typedArray.getResourceId(R.styleable.LoadingLayout_emptyLayout, 0);
            int errorLayout = typedArray.getResourceId(R.styleable.LoadingLayout_errorLayout, 0);
            int loadingLayout = typedArray.getResourceId(R.styleable.LoadingLayout_loadingLayout, 0);
            if (emptyLayout != 0) {
                setEmptyView(emptyLayout);
            }
            if(errorLayout != 0){
                setErrorView(errorLayout);
            }
            if(loadingLayout != 0){
                setLoadingView(loadingLayout);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            typedArray.recycle();
        }
        initialize();
    }

    /**
     * Hides every child present at this point, which are the state views just inflated; views
     * added later through the setters start visible until a show or hide call.
     */
    private void initialize() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(GONE);
        }
    }

    public void hide(){
        if (mNoDataView != null) {
            mNoDataView.setVisibility(GONE);
        }
        if (mErrorDataView != null) {
            mErrorDataView.setVisibility(GONE);
        }
        if (mLoadingView != null) {
            mLoadingView.setVisibility(GONE);
        }
    }

    /**
     * Inflating with a null root drops the layout's own root layout attributes, and addView then
     * gives it the frame's default parameters.
     */
    public void setEmptyView(int emptyResource) {
        mNoDataView = LayoutInflater.from(getContext()).inflate(emptyResource, null);
        addView(mNoDataView);
    }

    public void setErrorView(int errorResource) {
        mErrorDataView = LayoutInflater.from(getContext()).inflate(errorResource, null);
        addView(mErrorDataView);
    }

    public void setLoadingView(int loadingResource) {
        mLoadingView = LayoutInflater.from(getContext()).inflate(loadingResource, null);
        addView(mLoadingView);
    }

    /**
     * One listener is shared by the empty and error views; views not yet set are skipped, so call
     * this after the setters or the XML inflation.
     */
    public void setNoDataClickListener(OnClickListener clickListener) {
        if (mNoDataView != null) {
            mNoDataView.setOnClickListener(clickListener);
        }
        if (mErrorDataView != null) {
            mErrorDataView.setOnClickListener(clickListener);
        }
    }

    public void showErr() {
        if (mNoDataView != null) {
            mNoDataView.setVisibility(GONE);
        }
        if (mErrorDataView != null) {
            mErrorDataView.setVisibility(VISIBLE);
        }
        if (mLoadingView != null) {
            mLoadingView.setVisibility(GONE);
        }
    }

    /**
     * Like showErr and showNodata, this leaves only one state view showing, so callers switch
     * states with a single call.
     */
    public void showLoading() {
        if (mNoDataView != null) {
            mNoDataView.setVisibility(GONE);
        }
        if (mErrorDataView != null) {
            mErrorDataView.setVisibility(GONE);
        }
        if (mLoadingView != null) {
            mLoadingView.setVisibility(VISIBLE);
        }
    }

    public void showNodata() {
        if (mNoDataView != null) {
            mNoDataView.setVisibility(VISIBLE);
        }
        if (mErrorDataView != null) {
            mErrorDataView.setVisibility(GONE);
        }
        if (mLoadingView != null) {
            mLoadingView.setVisibility(GONE);
        }
    }
}
