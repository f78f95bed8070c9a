/*
 * Draws many map points that share one icon, using one OpenGL layer. addItems replaces the item
 * list, converts each LatLng to a geo IPoint and indexes the items in a QuadTreeNode built over
 * their bounding box. draw refreshes renderItems from the tree for the current geo rectangle when
 * the view changed or the list is empty. It then sends each item's offset from the map center to
 * the first GlImageLayer in batches of GlImageLayer.quadCount. onClick tests the same renderItems
 * against an icon-sized hit box from updateScreenRect, scheduleTiles prepares layer vertices on a
 * background executor, and remove releases all of this.
 */
package app.device;

import android.graphics.Point;
import android.graphics.Rect;
import android.opengl.Matrix;
import android.os.RemoteException;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MultiPointItem;
import com.amap.api.maps.model.MultiPointOverlayOptions;
import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.amap.mapcore.MapProjection;
import com.autonavi.base.amap.mapcore.MapConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class MultiPointOverlayDelegate implements OverlayDelegate {
    /**
     * Shared by all instances and incremented before each id is built, so the first id ends in 1.
     */
    public static int sIdCounter;

    public List<MultiPointItem> items;

    public BitmapDescriptor defaultIcon = BitmapDescriptorFactory.defaultMarker();
    public BitmapDescriptor icon = null;

    /**
     * Map units per screen pixel, copied from the map config at each re-query in draw; it is 0
     * until then, which makes onClick's tap margin 0.
     */
    public float mapPerPixelUnitLength = 0;
    public float iconWidthPx = 0;
    public float iconHeightPx = 0;
    public float anchorU = 0.5f;
    public float anchorV = 0.5f;

    public String id;

    /**
     * Quad tree over the current items; null when no item has an IPoint.
     */
    public QuadTreeNode renderer = null;
    /**
     * Geo rectangle of the current view, reused between re-queries and passed to renderer.search.
     */
    public RectBounds bounds = null;
    /**
     * Extent of the rotated icon relative to an item's point, in map units; onClick adds it to
     * each item position.
     */
    public RectBounds hitOffsetRect = new RectBounds(0, 1, 0, 1);
    /**
     * Items found by the last tree search; guarded by its own monitor because draw fills it and
     * onClick reads it.
     */
    public List<MultiPointItem> renderItems = new ArrayList<>();
    /**
     * A unit quad centered on the origin with six floats per corner: x, y, two zeros, then texture
     * u and v.
     */
    public float[] quadVertices = new float[]{-0.5f, -0.5f, 0, 0, 0, 0, // lb
            -0.5f, 0.5f, 0, 0, 0, 1,  // lt
            0.5f, 0.5f, 0, 0, 1, 1,   // rt
            0.5f, -0.5f, 0, 0, 1, 0}; // rb

    public OverlayListener listener;
    public boolean visible = true;
    public List<GlImageLayer> tiles = new ArrayList<>();
    public ExecutorService executor = null;
    /**
     * Hash codes of layers that have a preparation job queued, so scheduleTiles does not queue the
     * same layer again on every frame.
     */
    public List<String> pendingIds = Collections.synchronizedList(new ArrayList<String>());
    /**
     * Batch buffer holding x, y and 0 for each item, filled up to GlImageLayer.quadCount items
     * before each layer draw.
     */
    public float[] vertices = new float[3 * GlImageLayer.quadCount];

    /**
     * Scratch matrix and vectors reused by updateScreenRect to avoid allocating on each re-query.
     */
    public float[] matrix = new float[16];
    public float[] vectorIn = new float[4];
    public float[] vectorOut = new float[4];
    public Rect screenRect = new Rect();

    /**
     * Rectangles reused on every click to avoid allocation.
     */
    public RectBounds clickRect = null;
    public RectBounds itemRect = null;
    /**
     * Map center in geo units from the latest draw; item positions are sent relative to it.
     */
    public IPoint screenCenter;

    public MultiPointOverlayDelegate(MultiPointOverlayOptions options, OverlayListener listener) {
        this.listener = listener;
        // Options are applied first because computeQuadVertices shifts the quad by the anchor, so
        // the layer's quad reflects the anchor from the options.
        applyOptions(options);
        float[] vertices = computeQuadVertices();
        GlImageLayer layer = new GlImageLayer(vertices, this);
        layer.setProvider(listener.getProvider());
        layer.setIcon(icon);
        tiles.add(layer);
    }

    @Override
    public void addItem(MultiPointItem item) {
        requestRedraw();
    }

    @Override
    public void addItems(List<MultiPointItem> list) {
        //设置数据
        try {
            // A null or empty list returns early, keeping the existing items and requesting no
            // redraw.
            if (list == null || list.size() == 0) {
                return;
            }
            // Locks on this, which remove also holds while clearing items.
            synchronized (this) {
                if (this.items == null) {
                    this.items = new ArrayList<>();
                }
                // The list is replaced, not appended to.
                this.items.clear();
                this.items.addAll(list);

                //为item设置IPoint
                final int itemSize = this.items.size();
                for (int i = 0; i < itemSize; i++) {
                    if (this.items == null) {
                        return;
                    }
                    MultiPointItem item = this.items.get(i);
                    // An item that already has an IPoint keeps it; conversion passes longitude
                    // first, then latitude.
                    if (item != null && item.getLatLng() != null && item.getIPoint() == null) {
                        IPoint iPoint = new IPoint();
                        double x = item.getLatLng().longitude;
                        double y = item.getLatLng().latitude;
                        MapProjection.lonlat2Geo(x, y, iPoint);
                        item.setIPoint(iPoint);
                    }
                }

                //计算四叉树的范围
                // The previous tree is dropped so that only the new list is indexed.
                this.renderer = null;
                if (this.renderer == null) {
                    // The tree is built on each call, with bounds taken from that list.
                    // computeBounds skips null items and items without an IPoint.
                    RectBounds rectBounds = computeBounds();
                    if (rectBounds != null) {
                        this.renderer = new QuadTreeNode(rectBounds);
                    }
                }

                //填充四叉树
                if (this.items != null) {
                    final int itemSize1 = this.items.size();
                    for (int i = 0; i < itemSize1; i++) {
                        MultiPointItem item = this.items.get(i);
                        if (item != null) {
                            // Items left without an IPoint (those with no LatLng) are not put into
                            // the tree.
                            if ((item.getIPoint() != null) && (this.renderer != null)) {
                                this.renderer.add2(item);
                            }
                        }
                    }
                }
                // The next draw queries the visible items again.
                synchronized (renderItems) {
                    renderItems.clear();
                }
            }

            //刷新
            requestRedraw();
        } catch (Throwable e) {
            // Errors are reported here and not rethrown to the caller.
            ErrorReporter2.report(e, "MultiPointOverlayDelegate", "addItems");
        }
    }

    @Override
    public void destroy(boolean removeFromHost) {
        remove(removeFromHost);
        if (icon != null) {
            icon.recycle();
        }
    }

    @Override
    public String getId() throws RemoteException {
        // The id is created lazily on first request and then kept.
        if (id == null) {
            id = generateId("MultiPointOverlay");
        }
        return this.id;
    }

    @Override
    public MultiPointItem onClick(IPoint screenPoint) {
        if (visible && renderer != null) {
            if (clickRect == null) {
                clickRect = new RectBounds(0, 1, 0, 1);
            }
            // The tap margin is 8 pixels in map units, truncated to int; for example, 1.3 units
            // per pixel gives 10.4, so the square spans x-10 to x+10.
            int offset = (int) (mapPerPixelUnitLength * 8f);
            // screenPoint is compared directly with items' geo IPoints, so it must already be in
            // those units.
            clickRect.setBounds(screenPoint.x - offset, screenPoint.x + offset,
                    screenPoint.y - offset, screenPoint.y + offset);
            synchronized (renderItems) {
                // The scan runs from the end, so where hit boxes overlap, the last matching item
                // in renderItems is returned.
                for (int i = renderItems.size() - 1; i >= 0; i--) {
                    MultiPointItem info = renderItems.get(i);
                    Point point = info.getIPoint();
                    if (point == null) continue;
                    if (hitOffsetRect != null) {
                        if (itemRect == null) {
                            itemRect = new RectBounds(0, 1, 0, 1);
                        }
                        // With a hit box of left -32, right 32, top -64, bottom 0, an item at
                        // (100, 200) covers x 68 to 132 and y 136 to 200.
                        itemRect.setBounds(point.x + hitOffsetRect.left, point.x + hitOffsetRect.right,
                                point.y + hitOffsetRect.top, point.y + hitOffsetRect.bottom);

                        if (itemRect.intersectsBounds(clickRect)) {
                            return info;
                        }
                    } else {
                        return null;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void remove(boolean removeFromHost) {
        // Cleared first so that draw returns at once from here on.
        this.visible = false;
        try {

            if (defaultIcon != null) {
                defaultIcon.recycle();
            }

            synchronized (this) {
                if (items != null) {
                    items.clear();
                    items = null;
                }
            }

            if (renderer != null) {
                renderer.clear();
                renderer = null;
            }

            if (renderItems != null) {
                synchronized (renderItems) {
                    renderItems.clear();
                }
            }

            // shutdownNow also interrupts any running vertex preparation; a later scheduleTiles
            // creates a new executor because the field is nulled.
            if (executor != null) {
                executor.shutdownNow();
                executor = null;
            }

            if (pendingIds != null) {
                pendingIds.clear();
            }
            if (tiles != null) {
                for (GlImageLayer tile : tiles) {
                    if (tile != null) {
                        tile.release();
                    }
                }
                tiles.clear();
            }

            // The host is told only when removeFromHost is true; the listener is dropped
            // afterwards, so later requestRedraw calls do nothing.
            if (removeFromHost && listener != null) {
                listener.onRemoved(this);
                listener.onChanged();
            }

            listener = null;
            // After this, computeQuadVertices returns null.
            quadVertices = null;
        } catch (Throwable ignored) {

        }
    }

    @Override
    public void setAnchor(float anchorU, float anchorV) {
        this.anchorU = anchorU;
        this.anchorV = anchorV;
        requestRedraw();
    }

    @Override
    public void setVisible(boolean visible) {
        // A redraw is requested only when the value changes, and before the field is updated.
        if (this.visible != visible) {
            requestRedraw();
        }
        this.visible = visible;
    }

    @Override
    public void draw(MapConfig mapConfig, float[] projection, float[] transform) {
        try {
            if (!visible) return;

            // Runs before the other checks so that layer preparation starts even on frames that
            // draw nothing.
            scheduleTiles();

            if (tiles.size() < 1) {
                return;
            }
            if (renderer == null) {
                return;
            }
            if (mapConfig == null) return;
            final float mapRotation = mapConfig.getSR();
            final float mapTilt = mapConfig.getSC();
            // The tree is searched again when the config reports a change ratio other than 1.0, or
            // when no items are cached.
            if (mapConfig.getChangeRatio() != 1.0 || renderItems.size() == 0) {
                synchronized (renderItems) {
                    updateBounds(mapConfig);
                    renderItems.clear();
                    mapPerPixelUnitLength = mapConfig.getMapPerPixelUnitLength();
                    // Icon pixels times map units per pixel gives the icon size in map units; for
                    // example, 2.0 units per pixel and a 32-pixel icon give 64.
                    iconWidthPx = mapPerPixelUnitLength * icon.getWidth();
                    iconHeightPx = mapPerPixelUnitLength * icon.getHeight();
                    // For a square icon of side s this is (4s)², e.g. 65536 for s = 64; it is the
                    // distance argument to renderer.search.
                    double squaredDistance = 16f * iconWidthPx * iconHeightPx;
                    // The hit box used by onClick is refreshed here, and only on these re-query
                    // frames.
                    updateScreenRect(iconWidthPx, iconHeightPx, mapRotation, mapTilt);
                    renderer.search(bounds, renderItems, squaredDistance);
                }
            }
            if (screenCenter == null) {
                screenCenter = new IPoint();
            }
            if (screenCenter != null && mapConfig != null) {
                screenCenter.x = (int) mapConfig.getSX();
                screenCenter.y = (int) mapConfig.getSY();
            }
            GlImageLayer layer = tiles.get(0);
            int count = 0;
            synchronized (renderItems) {
                final Iterator<MultiPointItem> itemIterator = renderItems.iterator();
                while (itemIterator.hasNext()) {
                    Point point = itemIterator.next().getIPoint();
                    if (point == null) continue;

                    int sx = point.x - screenCenter.x;
                    int sy = point.y - screenCenter.y;

                    // Items are buffered only while the layer is ready; otherwise the loop draws
                    // nothing this frame.
                    if (layer != null && layer.isReady()) {
                        if (!layer.hasProvider()) {
                            if (listener != null) {
                                layer.setProvider(listener.getProvider());
                            }
                        }
                        vertices[count * 3 + 0] = sx;
                        vertices[count * 3 + 1] = sy;
                        vertices[count * 3 + 2] = 0;

                        count++;
                        // Full batches are drawn inside the loop, so 2.5 buffers' worth of items
                        // gives two draws here and one after the loop.
                        if (count >= GlImageLayer.quadCount) {
                            layer.draw(projection, transform, vertices, iconWidthPx, iconHeightPx,
                                    mapRotation, mapTilt, count);
                            count = 0;
                        }
                    }
                }
            }

            // Draws the last, partly filled batch.
            if (count > 0) {
                layer.draw(projection, transform, vertices, iconWidthPx, iconHeightPx, mapRotation,
                        mapTilt, count);
            }

        } catch (Throwable e) {
            ErrorReporter2.report(e, "MultiPointOverlayDelegate", "draw");
        }
    }

    public final void updateBounds(MapConfig projection) {
        if (projection != null) {
            Rect rect = projection.getGeoRectangle().getRect();
            // A null config leaves the previous bounds in place.
            if (bounds == null) {
                bounds = new RectBounds(rect.left, rect.right, rect.top, rect.bottom);
            } else {
                bounds.setBounds(rect.left, rect.right, rect.top, rect.bottom);
            }
        }
    }

    /**
     * Computes the axis-aligned box of the icon rectangle around its anchor after rotating by -sr
     * about the z axis, built around a freshly created IPoint. Each corner's y is negated when
     * stored, so positive vector y maps to negative (upward) offsets. For example, width 64,
     * height 64, anchor (0.5, 1) and sr 0 give corners x -32 to 32 and y -64 to 0, so
     * hitOffsetRect becomes left -32, right 32, top -64, bottom 0.
     */
    public final void updateScreenRect(float width, float height, float sr, float sc) {
        if (hitOffsetRect == null) hitOffsetRect = new RectBounds(0, 1, 0, 1);
        screenRect.set(0, 0, 0, 0);
        IPoint point = new IPoint();
        float mIconAnchorX = anchorU;
        float mIconAnchorY = anchorV;
        Matrix.setIdentityM(matrix, 0);
        Matrix.rotateM(matrix, 0, -sr, 0, 0, 1);
        vectorOut[0] = 0;
        vectorOut[1] = 0;
        vectorOut[2] = 0;
        vectorOut[3] = 0;
        vectorIn[0] = -width * mIconAnchorX;
        vectorIn[1] = height * mIconAnchorY;
        vectorIn[2] = 0;
        vectorIn[3] = 1;
        Matrix.multiplyMV(vectorOut, 0, matrix, 0, vectorIn, 0);
        // The box starts as a zero-size rectangle at the first corner, and union then stretches it
        // to include each remaining corner.
        screenRect.set((int) (point.x + vectorOut[0]), (int) (point.y - vectorOut[1]),
                (int) (point.x + vectorOut[0]), (int) (point.y - vectorOut[1]));
        vectorIn[0] = width * (1f - mIconAnchorX);
        vectorIn[1] = height * mIconAnchorY;
        vectorIn[2] = 0;
        vectorIn[3] = 1;
        Matrix.multiplyMV(vectorOut, 0, matrix, 0, vectorIn, 0);
        screenRect.union((int) (point.x + vectorOut[0]), (int) (point.y - vectorOut[1]));
        vectorIn[0] = width * (1f - mIconAnchorX);
        vectorIn[1] = -height * (1f - mIconAnchorY);
        vectorIn[2] = 0;
        vectorIn[3] = 1;
        Matrix.multiplyMV(vectorOut, 0, matrix, 0, vectorIn, 0);
        screenRect.union((int) (point.x + vectorOut[0]), (int) (point.y - vectorOut[1]));
        vectorIn[0] = -width * mIconAnchorX;
        vectorIn[1] = -height * (1f - mIconAnchorY);
        vectorIn[2] = 0;
        vectorIn[3] = 1;
        Matrix.multiplyMV(vectorOut, 0, matrix, 0, vectorIn, 0);
        screenRect.union((int) (point.x + vectorOut[0]), (int) (point.y - vectorOut[1]));
        hitOffsetRect.setBounds(screenRect.left, screenRect.right, screenRect.top, screenRect.bottom);
    }

    public static String generateId(String tag) {
        // For example, the first call with "MultiPointOverlay" returns "MultiPointOverlay1".
        sIdCounter++;
        StringBuilder builder = new StringBuilder();
        builder.append(tag);
        builder.append(sIdCounter);
        return builder.toString();
    }

    public final void requestRedraw() {
        if (listener != null) {
            listener.onChanged();
        }
    }

    /**
     * Returns a copy of quadVertices with each corner's x shifted by anchorU - 0.5 and anchorV -
     * 0.5 subtracted from its y; texture coordinates are left unchanged. Indices 0, 6, 12 and 18
     * are x, and 1, 7, 13 and 19 are y. With anchor (0.5, 1), x is unchanged and y drops by 0.5,
     * so the quad spans y -1 to 0.
     */
    public final float[] computeQuadVertices() {
        if (quadVertices == null) return null;
        float[] vertices = quadVertices.clone();
        float offsetHorizontal = anchorU - 0.5f;
        float offsetVertical = anchorV - 0.5f;

        vertices[0] += offsetHorizontal;
        vertices[1] -= offsetVertical;
        vertices[6] += offsetHorizontal;
        vertices[7] -= offsetVertical;
        vertices[12] += offsetHorizontal;
        vertices[13] -= offsetVertical;
        vertices[18] += offsetHorizontal;
        vertices[19] -= offsetVertical;

        return vertices;
    }

    public final void scheduleTiles() {
        if (executor == null) {
            LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            NamedThreadFactory namedThreadFactory = new NamedThreadFactory("MultiPointOverlay");
            // One core thread, a 1-second keep-alive and an unbounded queue, so jobs wait in the
            // queue on the core thread rather than starting the second thread.
            executor = new ThreadPoolExecutor(1, 2, 1, timeUnit, queue, namedThreadFactory, new ThreadPoolExecutor.AbortPolicy());
        }
        for (GlImageLayer tile : tiles) {
            if (tile != null && !tile.isReady()) {
                // A layer's hash code, as a string, is its key in pendingIds.
                final String pendingId = "" + tile.hashCode();

                if (pendingIds.contains(pendingId)) continue;
                pendingIds.add(pendingId);

                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // A layer may have become ready after this job was queued.
                        if (tile.isReady()) {
                            return;
                        }
                        try {
                            tile.prepareVertices();
                            // An id leaves pendingIds only after prepareVertices returns normally.
                            pendingIds.remove(pendingId);
                        } catch (Throwable t) {
                        }
                    }
                });
            }
        }
    }

    public final RectBounds computeBounds() {
        // Returns null for no items. Null items and items without an IPoint are skipped.
        if (items == null || items.size() == 0) {
            return null;
        }

        Iterator<MultiPointItem> iterator = items.iterator();
        MultiPointItem item = null;
        // Skips leading null items and items with no IPoint to find the first usable point.
        while (iterator.hasNext() && (item == null || item.getIPoint() == null)) {
            item = iterator.next();
        }
        if (item == null || item.getIPoint() == null) {
            return null;
        }
        int left = item.getIPoint().x;
        int right = item.getIPoint().x;
        int top = item.getIPoint().y;
        int bottom = item.getIPoint().y;

        // Grows the box one point at a time; for example, points (5,10), (2,20) and (8,1) give
        // left 2, right 8, top 1 and bottom 20.
        while (iterator.hasNext()) {
            MultiPointItem nextItem = iterator.next();
            if (nextItem == null || nextItem.getIPoint() == null) continue;
            int x = nextItem.getIPoint().x;
            int y = nextItem.getIPoint().y;
            if (x < left) {
                left = x;
            }
            if (x > right) {
                right = x;
            }
            if (y < top) {
                top = y;
            }
            if (y > bottom) {
                bottom = y;
            }
        }
        return new RectBounds(left, right, top, bottom);
    }

    public final void applyOptions(MultiPointOverlayOptions options) {
        if (options != null) {
            // The icon from options is used only if it has a bitmap that is not recycled;
            // otherwise the default marker is used.
            if (options.getIcon() != null && options.getIcon().getBitmap() != null && !options.getIcon().getBitmap().isRecycled()) {
                this.icon = options.getIcon();
            } else {
                this.icon = defaultIcon;
            }

            this.anchorU = options.getAnchorU();
            this.anchorV = options.getAnchorV();
        }
    }
}
