/*
 * Indexes MultiPointItem points by integer position in a quadtree whose nodes split into four
 * equal quadrants once full. add2 drops points outside the node's bounds; insertItem keeps an item
 * at the first node with room and sends the rest down to a quadrant child. search visits nodes
 * whose bounds meet the range and collects contained items, scanning only a leading share of each
 * node's list when the node is small next to the covered area.
 */
package app.device;

import android.graphics.Point;

import com.amap.api.maps.model.MultiPointItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 四叉树节点信息
 * 每个节点定义了这个树所处在的空间区域
 */
public class QuadTreeNode {

    /**
     * 当前节点的坐标范围
     */
    public final RectBounds bounds;

    /**
     * 节点所在深度
     */
    public final int depth;

    /**
     * 当前容量
     */
    public int capacity = 30;

    /**
     * 四叉树子节点列表
     */
    public List<QuadTreeNode> children = null;

    public List<MultiPointItem> items;

    public QuadTreeNode(RectBounds bounds) {
        this(bounds, 0);
    }

    public QuadTreeNode(int left, int right, int top, int bottom, int d) {
        this(new RectBounds(left, right, top, bottom), d);
    }

    public QuadTreeNode(RectBounds bounds, int depth) {
        this.bounds = bounds;
        this.depth = depth;
        // The initial 30 is always replaced by the depth-based value.
        this.capacity = capacityForDepth(depth);
    }

    /**
     * 获取当前节点所在深度对应的容量
     */
    public final int capacityForDepth(int d) {
        // Capacity shrinks with depth: 50 at the root, then 30, 20, 20, 10, 10, and 5 from depth 6
        // on.
        switch (d) {
            case 0:
                return 50;
            case 1:
                return 30;
            case 2:
                return 20;
            case 3:
                return 20;
            case 4:
                return 10;
            case 5:
                return 10;

            default:
                return 5;
        }
    }

    public void add2(MultiPointItem item) {
        Point g = item.getIPoint();
        if (this.bounds.contains(g.x, g.y)) {
            insertItem(g.x, g.y, item);
        }
    }

    public final void insertItem(int x, int y, MultiPointItem item) {
        if (this.items == null) {
            this.items = new ArrayList<MultiPointItem>();
        }
        // The test is greater than, so the root holds 51 items before the 52nd goes to a child;
        // stored items are never moved down, and from depth 40 on a node keeps every item.
        if (this.items.size() > this.capacity && this.depth < 40) {
            if (this.children == null) {
                subdivide();
            }
            if (this.children != null) {
                // Points on a center line go to the larger-coordinate side; children are 0 smaller
                // x and y, 1 larger x, 2 larger y, 3 both larger.
                if (y < this.bounds.centerY) {
                    if (x < this.bounds.centerX) {
                        this.children.get(0).insertItem(x, y, item);
                    } else {
                        this.children.get(1).insertItem(x, y, item);
                    }
                } else {
                    if (x < this.bounds.centerX) {
                        this.children.get(2).insertItem(x, y, item);
                    } else {
                        this.children.get(3).insertItem(x, y, item);
                    }
                }
            }
        } else {
            this.items.add(item);
        }
    }

    /**
     * Only this node's list is emptied; the children are dropped along with their items.
     */
    public void clear() {
        this.children = null;
        if (this.items != null) {
            this.items.clear();
        }
    }


    public final void subdivide() {
        this.children = new ArrayList<QuadTreeNode>(4);
        this.children.add(new QuadTreeNode(this.bounds.left, this.bounds.centerX,
                this.bounds.top, this.bounds.centerY, this.depth + 1));
        this.children.add(new QuadTreeNode(this.bounds.centerX, this.bounds.right,
                this.bounds.top, this.bounds.centerY, this.depth + 1));
        this.children.add(new QuadTreeNode(this.bounds.left, this.bounds.centerX,
                this.bounds.centerY, this.bounds.bottom, this.depth + 1));
        this.children.add(new QuadTreeNode(this.bounds.centerX, this.bounds.right,
                this.bounds.centerY, this.bounds.bottom, this.depth + 1));
    }

    public void search(RectBounds range, Collection<MultiPointItem> items, double coveredArea) {
        searchInternal(range, items, 1.0f, coveredArea);
    }

    public final void searchInternal(RectBounds range, Collection<MultiPointItem> items,
                                float p, double coveredArea) {
        if (!this.bounds.intersectsBounds(range)) {
            return;
        }
        if (this.items != null) {
            // Only the first size times p items, in insertion order, are checked: with 40 items
            // and p 0.5, the first 20.
            int size = (int) (this.items.size() * p);
            for (int i = 0; i < size; i++) {
                MultiPointItem item = this.items.get(i);
                if (range.containsPoint(item.getIPoint())) {
                    items.add(item);
                }
            }
        }
        // 按节点面积与覆盖面积之比决定子节点的取样比例
        if (coveredArea > 0) {
            double a = ((double) this.bounds.bottom - this.bounds.top)
                    * ((double) this.bounds.right - this.bounds.left);
            double result = a / coveredArea;
            // Below 0.7 the node stops after scanning its own items, and its children are not
            // visited.
            if (result < 0.7f) {
                return;
            }
            if (result > 1) {
                p = 1;
            } else {
                // Ratio 1 gives about 0.994 and ratio 0.7 about 0.017. If the covered area is half
                // the root's, the root ratio 2 gives children p 1, and each child's ratio 0.5 ends
                // the descent there.
                p = (float) (4.8188 * result * result - 4.9339 * result + 1.1093);
            }
        }
        // With coveredArea zero or less, p passes down unchanged, so a search from the root scans
        // every item.
        if (this.children != null) {
            for (QuadTreeNode child : this.children) {
                child.searchInternal(range, items, p, coveredArea);
            }
        }
    }
}
