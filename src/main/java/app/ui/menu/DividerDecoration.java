/*
 * Draws horizontal divider strips around each row of a RecyclerView laid out by a
 * LinearLayoutManager. getItemOffsets reserves a gap of topOffset above and dividerHeight below
 * every item, and onDraw paints those gaps with one shared Paint, inset by leftOffset and
 * rightOffset. Unless includeEdges is set, the strip above the list's first item and the strip
 * below its last item are skipped while those items are on screen.
 */
package app.ui.menu;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration extends RecyclerView.ItemDecoration {
    public int topOffset;
    public int dividerHeight;
    public boolean includeEdges;
    public Paint paint;

    /**
     * Arguments land in fields by position, not by name: left becomes topOffset, top becomes
     * dividerHeight, rigth becomes leftOffset and bottom becomes rightOffset. For example (0, 1,
     * color, false) gives no top strip and a 1 px strip under each row.
     */
    public DividerDecoration(int left, int top, int rigth, int bottom, int color, boolean includeEdges) {
        this.topOffset = left;
        this.dividerHeight = top;
        this.includeEdges = includeEdges;
        paint = new Paint();
        paint.setColor(color);
        this.leftOffset = rigth;
        this.rightOffset = bottom;
    }

    //輔助建構式
    public DividerDecoration(int left, int top, int color, boolean includeEdges) {
        this(left, top, 0, 0, color, includeEdges);
    }

    /**
     * Reused for every child in onDraw, so drawing allocates no Rect per child.
     */
    public final Rect bounds = new Rect();
    public int leftOffset;
    public int rightOffset;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.set(0, topOffset, 0, dividerHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int N = parent.getChildCount();
        for (int i = 0; i < N; i++) {
            final View childAt = parent.getChildAt(i);
            //計算分隔線範圍
            parent.getDecoratedBoundsWithMargins(childAt, bounds);
            final int left = parent.getPaddingLeft();
            final int right = parent.getWidth() - parent.getPaddingRight();
            // This cast fails for any other layout manager type, so the decoration needs a
            // LinearLayoutManager.
            int lastVisibleItem = ((LinearLayoutManager) parent.getLayoutManager()).findLastVisibleItemPosition();
            int firstVisibleItem = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
            //繪上頭部分隔線
            if (includeEdges || firstVisibleItem != 0 || i != 0) {
                c.drawRect(left + leftOffset, bounds.top, right - rightOffset, bounds.top + topOffset, paint);
            }
            //繪下邊部分隔線
            if (includeEdges || (lastVisibleItem) != ((parent.getAdapter().getItemCount()) - 1) || i != N - 1) {
                c.drawRect(left + leftOffset, bounds.bottom - dividerHeight, right - rightOffset, bounds.bottom, paint);
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
    }
}
