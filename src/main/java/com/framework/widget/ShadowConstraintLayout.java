/*
 * A ConstraintLayout that paints a rounded, shadowed background behind its children. The
 * constructor reads the radius, shadow width and colours once into final fields. dispatchDraw
 * renders the shadowed rectangle into an off-screen bitmap, reuses that bitmap until the view's
 * size changes, draws it, and then draws the children on top.
 */
package com.framework.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.framework.view.R;

import app.util.DisplayUtil;

/***
 * @describe Shadow 视图布局
 *
 */
public class ShadowConstraintLayout extends ConstraintLayout {
    public final int mRadius;
    /**
     * Defaults to 10dp; it sets the shadow's blur and offset and the rectangle's inset.
     */
    public final int mShadowWidth;
    public final int mBgColor;
    public final int mShadowColor;
    public Paint paint = new Paint();
    /**
     * Cached background, rebuilt only when it is null or no longer matches the view's size.
     */
    public Bitmap bitmap;

    public ShadowConstraintLayout(Context context) {
        this(context,null);
    }

    public ShadowConstraintLayout(Context context, AttributeSet attrs) {
        this(context,attrs,-1);
    }

    public ShadowConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShadowConstraintLayout);
        try {
            mRadius = typedArray.getDimensionPixelSize(R.styleable.ShadowConstraintLayout_radius_size,0);
            mShadowWidth = typedArray.getDimensionPixelSize(R.styleable.ShadowConstraintLayout_shadow_with,
                    DisplayUtil.getInstance().dp2px(10.0F));
            mBgColor =typedArray.getColor(R.styleable.ShadowConstraintLayout_bg_color, Color.TRANSPARENT);
            mShadowColor =typedArray.getColor(R.styleable.ShadowConstraintLayout_shadow_color, Color.parseColor("#29000000"));
        } finally {
            typedArray.recycle();
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {

        if (bitmap == null || bitmap.getWidth() != getWidth() || bitmap.getHeight() != getHeight()) {
            bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas1 = new Canvas(bitmap);
            paint.setColor(mBgColor);
            // The blur is half the shadow width, and the shadow shifts down and right by a sixth
            // of it. With mShadowWidth 30: blur 15, offset 5, and the rectangle spans (30,30) to
            // (width-20, height-20).
            paint.setShadowLayer(mShadowWidth / 2f, mShadowWidth / 6f, mShadowWidth / 6f, mShadowColor);
            canvas1.drawRoundRect(
                    new RectF(mShadowWidth, mShadowWidth, getWidth() - ((mShadowWidth / 3f) * 2), getHeight() - ((mShadowWidth / 3f) * 2)),
                    mRadius, mRadius, paint);
        }

        // Drawn before super.dispatchDraw, so the children appear above the background.
        canvas.drawBitmap(bitmap, 0, 0, null);

        super.dispatchDraw(canvas);
    }
}
