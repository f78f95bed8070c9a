/*
 * Draws a ticket shape in three steps: the background drawable inside the padding box, a solid or
 * dashed line across the vertical middle, and two semicircular notches cut into the left and right
 * edges. onDraw runs these steps in its own saved layer, so the DST_OUT erase only clears this
 * view's pixels. The notch mask and Xfermode are built lazily and cached, and the mask is rebuilt
 * when the size changes. setBackground stores the drawable in a field so that only drawBg paints
 * it.
 */
package com.framework.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.framework.view.R;

import io.reactivex.annotations.Nullable;

/**
 * 创建带缺口的票据View
 */

public class TicketView extends View {
    public Paint mPaint;
    // 虚线效果
    public DashPathEffect effect;
    // 是否是虚线
    public boolean isDashLine;
    // 虚线间隙
    public int dashGap;
    // 虚线长度
    public int dashWidth;
    // 线高度
    public int lineHeight;
    // 线颜色
    public int lineColor;
    // 缺口半径
    public int breachRadius;
    public PorterDuffXfermode porterDuffXfermode;
    public Drawable background;
    /**
     * Mask holding the two notch circles, reused across frames while the view's size stays the
     * same.
     */
    public Bitmap mOutBitmap;

    public TicketView(Context context) {
        this(context, null);
    }

    public TicketView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TicketView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TicketView);
        try {
            isDashLine = typedArray.getBoolean(R.styleable.TicketView_is_dash_line, false);
            dashGap = typedArray.getDimensionPixelOffset(R.styleable.TicketView_dash_line_gap, 0);
            dashWidth = typedArray.getDimensionPixelOffset(R.styleable.TicketView_dash_line_with, 0);
            lineHeight = typedArray.getDimensionPixelOffset(R.styleable.TicketView_line_heights, 2);
            lineColor = typedArray.getColor(R.styleable.TicketView_line_colors, Color.GRAY);
            breachRadius = typedArray.getDimensionPixelOffset(R.styleable.TicketView_breach_radius, 0);
        } finally {
            typedArray.recycle();
        }
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Because the breach step comes last, the notches also cut through the line;
        // restoreToCount then composites the finished layer.
        int saveId = canvas.saveLayer(0, 0, getWidth(), getHeight(), mPaint, Canvas.ALL_SAVE_FLAG);

        // step.1 画背景
        super.onDraw(canvas);
        drawBg(canvas);
        // step.2 画线
        drawLine(canvas);
        // step.3 画缺口
        drawBreach(canvas);

        canvas.restoreToCount(saveId);
    }

    /**
     * step.1 画背景
     */
    private void drawBg(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);
        if (background != null) {
            // Inset by the padding, so the padding area stays transparent around the ticket.
            background.setBounds(getPaddingStart(), getPaddingTop(), getWidth() - getPaddingEnd(), getHeight() - getPaddingBottom());
            background.draw(canvas);
        }
    }

    /**
     * step.2 画线，可选虚线
     */
    private void drawLine(Canvas canvas) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(lineColor);
        mPaint.setStrokeWidth(lineHeight);

        if (isDashLine) {
            // A dashed line switches the whole view to a software layer before the dash effect is
            // applied.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            // The effect is built on the first dashed draw and reused, so later changes to
            // dashWidth or dashGap do not alter the dash.
            if (effect == null)
                effect = new DashPathEffect(new float[]{dashWidth, dashGap}, 0);
            mPaint.setPathEffect(effect);
        }

        // Integer division puts the line at height/2 rounded down, e.g. row 50 in a 101px view;
        // the notches use the same centre.
        canvas.drawLine(0, getHeight() / 2, getWidth(), getHeight() / 2, mPaint);
    }

    /**
     * step.3 画缺口
     */
    private void drawBreach(Canvas canvas) {
        if (mOutBitmap == null || mOutBitmap.getWidth() != getWidth() || mOutBitmap.getHeight() != getHeight()) {
            if (mOutBitmap != null)
                mOutBitmap.recycle();
            mOutBitmap = genOutBitmap();
        }
        if (porterDuffXfermode == null) {
            // DST_OUT keeps the destination only where the source is transparent, so the opaque
            // circles erase pixels; only the mask's alpha matters, not its colour.
            porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        }
        mPaint.setXfermode(porterDuffXfermode);
        canvas.drawBitmap(mOutBitmap, 0, 0, mPaint);
        // Reset so the next frame's background and line draw normally with the shared paint.
        mPaint.setXfermode(null);
    }

    @Override
    public void setBackground(Drawable background) {
        this.background = background;
        // Passing null to super stops View from drawing the drawable itself; drawBg draws it
        // inside the padding instead.
        super.setBackground(null);
    }

    private Bitmap genOutBitmap() {
        int width = getWidth();
        int height = getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        mPaint.setColor(Color.GREEN);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setPathEffect(null);
        // The circles are centred on the left and right edges, so half of each falls outside the
        // view. With breachRadius 20, each notch is a semicircle 20px deep and 40px tall; a radius
        // of 0 gives no notch.
        canvas.drawCircle(0, height / 2, breachRadius, mPaint);
        canvas.drawCircle(width, height / 2, breachRadius, mPaint);
        return bitmap;
    }
}
