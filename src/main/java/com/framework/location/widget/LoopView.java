/*
 * Draws a vertical wheel picker over a list of FilterItemBean names. The selected item sits at the
 * centre and its neighbours shrink and fade with distance. Touch moves shift the drawing by
 * mMoveLen. When the shift passes half an item spacing, the list itself is rotated, so the wheel
 * wraps endlessly while mCurrentSelected stays fixed. On finger lift, a Timer task posts a message
 * every 10 ms to updateHandler. Each message eases mMoveLen back to zero and finally reports the
 * centred item to the listener.
 */
package com.framework.location.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.framework.data.observe.FilterItemBean;

import app.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class LoopView extends View {

    public static final String TAG = "PickerView";

    /**
     * Text size and alpha are interpolated between these min and max values by the parabola scale.
     */
    public float mMaxTextSize = 50;
    public float mMinTextSize = 25;

    public float mMaxTextAlpha = 255;
    public float mMinTextAlpha = 120;

    public int mColorText = 0x333333;

    public List<FilterItemBean> mDataList;

    /**
     * Index into mDataList drawn at the centre. Scrolling rotates the list instead of changing
     * this index.
     */
    public int mCurrentSelected;
    public Paint mPaint;

    /**
     * Vertical pixel offset of the whole wheel from rest, kept within about half an item spacing
     * by doMove's rotation.
     */
    public float mMoveLen = 0f;

    public Timer timer;

    public ScrollTask mTask;

    public int mViewHeight;
    public int mViewWidth;
    public OnSelectListener mSelectListener;

    public float mLastDownY;
    public FilterItemBean mCurrentBean;
    /**
     * Stays false until onMeasure has set the view size, so onDraw draws nothing beforehand.
     */
    public boolean isInit = false;

    public FilterItemBean getmCurrentBean() {
        return mCurrentBean;
    }

    public LoopView(Context context) {
        super(context);
        init();
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * The final max size is the 25 dp value, and the min size is half of that.
     */
    private void init() {
        timer = new Timer();
        mDataList = new ArrayList<>();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(mColorText);
        mMaxTextSize = DisplayUtil.getInstance().dp2px(45);
        mMaxTextSize = DisplayUtil.getInstance().dp2px(25);
        mMinTextSize = mMaxTextSize / 2;
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInit) {
            drawData(canvas);
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (timer == null) {
            timer = new Timer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mTask != null) {
            mTask.cancel();
            mTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mViewHeight = getMeasuredHeight();
        mViewWidth = getMeasuredWidth();
        // Marks the sizes as valid and redraws, so data set before layout appears once measured.
        isInit = true;
        invalidate();
    }

    private void drawData(Canvas canvas) {
        // The zero point of the parabola is a quarter of the height. With height 400, zero is 100,
        // and mMoveLen 50 gives scale 0.75. Alpha is then (255 - 120) * 0.75 + 120 = 221.
        float scale = parabola(mViewHeight / 4.0f, mMoveLen);
        float size = (mMaxTextSize - mMinTextSize) * scale + mMinTextSize;
        mPaint.setTextSize(size);
        mPaint.setAlpha((int) ((mMaxTextAlpha - mMinTextAlpha) * scale + mMinTextAlpha));

        float x = (float) (mViewWidth / 2.0);
        float y = (float) (mViewHeight / 2.0 + mMoveLen);
        Paint.FontMetricsInt fmi = mPaint.getFontMetricsInt();
        // top is negative and bottom positive, so subtracting their midpoint centres the glyphs on
        // y.
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        if (mDataList == null || mDataList.isEmpty()) {
            return;
        }
        canvas.drawText(mDataList.get(mCurrentSelected).name, x, baseline, mPaint);

        // 绘制上方data
        for (int i = 1; (mCurrentSelected - i) >= 0; i++) {
            // type -1 draws the items with lower indices above the centre, and type 1 draws those
            // below it.
            drawOtherText(canvas, i, -1);
        }
        // 绘制下方data
        for (int i = 1; (mCurrentSelected + i) < mDataList.size(); i++) {
            drawOtherText(canvas, i, 1);
        }

    }

    private void drawOtherText(Canvas canvas, int position, int type) {
        // The distance from the centre is spacing times position, where spacing is MARGIN_ALPHA
        // times the min size, shifted by the move. With min size 30, spacing is 120. For position
        // 1 above the centre with mMoveLen 10, d is 110, so the item moves toward the centre as
        // the finger drags down.
        float d = MARGIN_ALPHA * mMinTextSize * position + type * mMoveLen;
        float scale = parabola(mViewHeight / 4.0f, d);
        float size = (mMaxTextSize - mMinTextSize) * scale + mMinTextSize;
        mPaint.setTextSize(size);
        mPaint.setAlpha((int) ((mMaxTextAlpha - mMinTextAlpha) * scale + mMinTextAlpha));
        float y = (float) (mViewHeight / 2.0 + type * d);
        Paint.FontMetricsInt fmi = mPaint.getFontMetricsInt();
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        canvas.drawText(mDataList.get(mCurrentSelected + type * position).name, (float) (mViewWidth / 2.0), baseline, mPaint);
    }

    /**
     * 抛物线
     *
     * @param zero 零点坐标
     * @param x    偏移量
     * @return scale
     */
    private float parabola(float zero, float x) {
        // Gives 1 at the centre and falls to 0 at the zero distance. Past that distance it is
        // clamped to 0, so far items use the min size and alpha.
        float f = (float) (1 - Math.pow(x / zero, 2));
        return f < 0 ? 0 : f;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                doDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                doMove(event);
                break;
            case MotionEvent.ACTION_UP:
                doUp(event);
                break;
        }
        // Returning true consumes ACTION_DOWN, so the later MOVE and UP events are delivered here.
        return true;
    }

    /**
     * Runs on the thread whose Looper was current when the view was built, so the Timer thread's
     * ticks redraw there. Each tick moves mMoveLen 2 px toward zero. For example, -7 goes to -5,
     * -3 and -1, then snaps to 0. At that point the task is cancelled and the selection is
     * reported.
     */
    public Handler updateHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (Math.abs(mMoveLen) < SPEED) {
                mMoveLen = 0;
                if (mTask != null) {
                    mTask.cancel();
                    mTask = null;
                    performSelect();
                }
            } else
                mMoveLen = mMoveLen - mMoveLen / Math.abs(mMoveLen) * SPEED;

            invalidate();
        }

    };

    private void doDown(MotionEvent event) {
        if (mTask != null) {
            mTask.cancel();
            mTask = null;
        }

        mLastDownY = event.getY();
    }

    private void doMove(MotionEvent event) {
        // The offset grows by the y change since the last event, and mLastDownY is then reset to
        // the current y.
        mMoveLen += event.getY() - mLastDownY;

        // Past half a spacing, the wheel rotates by one item and removes one spacing from the
        // offset. With spacing 120, an offset of 65 rotates the tail to the head and becomes -55.
        if (mMoveLen > MARGIN_ALPHA * mMinTextSize / 2) {
            // 往下滑超过半个item间距
            moveTailToHead();
            mMoveLen = mMoveLen - MARGIN_ALPHA * mMinTextSize;
        } else if (mMoveLen < -MARGIN_ALPHA * mMinTextSize / 2) {
            // 往上滑超过半个item间距
            moveHeadToTail();
            mMoveLen = mMoveLen + MARGIN_ALPHA * mMinTextSize;
        }

        mLastDownY = event.getY();
        invalidate();
    }

    // 抬起手后mCurrentSelected的位置由当前位置move到中间选中位置
    private void doUp(MotionEvent event) {
        // 抬起手后到选中位置

        if (Math.abs(mMoveLen) < 0.0001) {
            // A release already at rest only clears the offset. No scroll task starts and the
            // listener is not called.
            mMoveLen = 0;
            return;
        }
        if (mTask != null) {
            mTask.cancel();
            mTask = null;
        }

        // Needs timer, which exists only while the view is attached to a window. Any previous task
        // was cancelled first, so only one task is ever ticking.
        mTask = new ScrollTask(updateHandler);
        timer.schedule(mTask, 0, 10);

    }

    /**
     * These rotations reorder the same list object that setData received, so the caller's list
     * changes order as the wheel scrolls.
     */
    private void moveHeadToTail() {
        FilterItemBean head = mDataList.get(0);
        mDataList.remove(0);
        mDataList.add(head);
    }

    private void moveTailToHead() {
        FilterItemBean tail = mDataList.get(mDataList.size() - 1);
        mDataList.remove(mDataList.size() - 1);
        mDataList.add(0, tail);
    }


    public void setData(List<FilterItemBean> list) {
        this.mDataList = list;
        if (list != null && list.size() > 0) {
            // Reads at the current mCurrentSelected, first clamped to the new list's last index. A
            // null or empty list hides the view instead.
            mCurrentSelected = Math.min(mCurrentSelected, list.size() - 1);
            mCurrentBean = list.get(mCurrentSelected);
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
            mCurrentBean = null;

        }
        invalidate();

    }

    /**
     * Unlike setData, this notifies the listener. The index is not range-checked.
     */
    public void setSelected(int selected) {
        mCurrentSelected = selected;
        mCurrentBean = mDataList.get(mCurrentSelected);
        if (mSelectListener != null) {
            mSelectListener.onItemSelected(mDataList.get(mCurrentSelected));
        }
        invalidate();
    }


    /**
     * Called once the settling scroll reaches zero, after any rotations, so the bean reported is
     * the one now at the centre.
     */
    private void performSelect() {
        mCurrentBean = mDataList.get(mCurrentSelected);
        if (mSelectListener != null)
            mSelectListener.onItemSelected(mDataList.get(mCurrentSelected));

    }

    public class ScrollTask extends TimerTask {
        public Handler handler;

        public ScrollTask(Handler handler) {
            this.handler = handler;
        }

        /**
         * Runs on the Timer thread and only posts a message, so all state changes happen in
         * updateHandler.
         */
        public void run() {
            handler.sendMessage(handler.obtainMessage());
        }

    }

    public void setOnSelectListener(OnSelectListener listener) {
        mSelectListener = listener;
    }

    public interface OnSelectListener {
        void onItemSelected(FilterItemBean filterItemBean);
    }

    /**
     * Pixels the offset moves toward rest per 10 ms tick, and also the snap threshold in
     * updateHandler.
     */
    public static final float SPEED = 2;// 滑动速度

    public static final float MARGIN_ALPHA = 4;// item间距是最小字号的MARGIN_ALPHA倍
}
