/*
 * Holds an integer rectangle with its center cached, recomputed whenever the bounds are set.
 * Intersection tests use strict comparisons, while point containment uses inclusive ones.
 */
package app.device;

import com.autonavi.amap.mapcore.IPoint;

public class RectBounds {
      public int left;
      public int right;
      public int top;
      public int bottom;
      public int centerX;
      public int centerY;


      public RectBounds(int left, int right, int top, int bottom) {
          setBounds(left, right, top, bottom);
      }

      /**
       * The parameter order is left, right, top, bottom, not left, top, right, bottom.
       */
      public void setBounds(int left, int right, int top, int bottom) {
          this.left = left;
          this.top = top;
          this.right = right;
          this.bottom = bottom;
          // Integer division truncates, so left 1 and right 4 give centerX 2.
          this.centerX = (left + right) / 2;
          this.centerY = (top + bottom) / 2;
      }


      public boolean intersects(int otherLeft, int otherRight, int otherTop, int otherBottom)
      {
          // Rectangles that only share an edge do not intersect: x ranges 0..10 and 10..20 fail on
          // 10 < 10.
          return otherLeft < this.right && this.left < otherRight && otherTop < this.bottom && this.top < otherBottom;
      }

      public boolean contains(int x1, int y1) {
          // Edges count as inside, so (10, 5) lies within 0..10 by 0..10.
          return (this.left <= x1) && (x1 <= this.right) && (this.top <= y1) && (y1 <= this.bottom);
      }

      public boolean containsPoint(IPoint p) {
          // A null point returns false instead of throwing.
          return (p != null && contains(p.x, p.y));
      }


      public boolean intersectsBounds(RectBounds requestBound) {
          return requestBound != null && intersects(requestBound.left, requestBound.right, requestBound.top, requestBound.bottom);
      }
}
