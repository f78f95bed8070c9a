/*
 * A RecyclerView whose height can be capped from XML: the two attribute-taking constructors read
 * the limit once, and every measure pass swaps in a tighter height spec before delegating to
 * RecyclerView.
 */
package com.framework.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.framework.view.R;

public class CusRecyclerView extends RecyclerView {

    public CusRecyclerView(Context context) {
        super(context);
    }

    public CusRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public CusRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    /**
     * Height ceiling in pixels; 0, the default and what the context-only constructor leaves,
     * disables the cap, as do the negative match_parent and wrap_content values.
     */
    public int mMaxHeight;

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CusRecyclerView);
        mMaxHeight = a.getLayoutDimension(R.styleable.CusRecyclerView_maxHeight, 0);
        a.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Cap the height at mMaxHeight when a positive limit is set
        if(mMaxHeight > 0 && heightSize > mMaxHeight){
            // Even an EXACTLY spec becomes AT_MOST, e.g. 800 offered with a 300 limit lets content
            // measure anywhere up to 300.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
