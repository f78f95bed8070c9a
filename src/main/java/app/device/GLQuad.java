/*
 * Holds a square quad for OpenGL drawing. The constructor copies the vertex and index arrays into
 * direct, native-order buffers ready for GL calls. startAnimation replaces the current alpha
 * animation, cancelling it first if it is still running.
 */
package app.device;

import com.autonavi.amap.mapcore.animation.GLAlphaAnimation;
import com.autonavi.amap.mapcore.animation.GLAnimation;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public class GLQuad {
    /**
     * Four vertices of three floats each, all at z = 1 and spanning -1 to 1 in x and y.
     */
    public float[] quadVertices = new float[] {
            -1.0f, -1.0f, 1.0f, 1.0f,
            -1.0f, 1.0f, -1.0f, 1.0f,
            1.0f, 1.0f, 1.0f, 1.0f
    };

    /**
     * Two triangles, (0,1,3) and (0,3,2), share the diagonal from vertex 0 to vertex 3.
     */
    public short[] quadIndices = {0, 1, 3, 0, 3, 2};
    public ShortBuffer indexBuffer;
    public FloatBuffer vertexBuffer;
    public GLAlphaAnimation animation;

    public GLQuad(){
        // Two bytes per short, so the 6 indices take 12 bytes.
        ByteBuffer indices = ByteBuffer.allocateDirect(quadIndices.length * 2);
        indices.order(ByteOrder.nativeOrder());
        indexBuffer = indices.asShortBuffer();
        indexBuffer.put(quadIndices);
        ((Buffer) indexBuffer).position(0);

        // Four bytes per float, so the 12 floats take 48 bytes.
        ByteBuffer vertices = ByteBuffer.allocateDirect(quadVertices.length * 4);
        vertices.order(ByteOrder.nativeOrder());
        vertexBuffer = vertices.asFloatBuffer();
        vertexBuffer.put(quadVertices);
        ((Buffer) vertexBuffer).position(0);
    }

    public void onViewportChanged(int left, int top, int right, int bottom){
    }

    public void startAnimation(GLAlphaAnimation animation) {
        GLAnimation current = this.animation;
        // Only an animation that has not ended is cancelled. Passing null stops the current one
        // but leaves the field pointing at it.
        if (current != null && !current.hasEnded()) {
            this.animation.cancel();
        }
        if (animation == null) {
            return;
        }
        this.animation = animation;
        this.animation.start();
    }
}
