/*
 * Holds a textured mesh in native-order direct float buffers and draws it with OpenGL ES 2.0. The
 * constructor copies x, y, z vertex triples and two-value texture coordinates into the buffers and
 * records the larger and smaller of the mesh's x and y spans. draw binds both buffers to the given
 * program's attributes, applies the stored rotation to the passed matrix and issues one draw call,
 * so setTextureId and setRotation must come before draw to take effect.
 */
package app.device;

import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

public class TexturedMesh {
    public FloatBuffer vertexBuffer;
    public FloatBuffer texCoordBuffer;
    public List<Float> vertices = new ArrayList<>();
    public int textureId = 0;
    public float maxExtent = 0.0F;
    public float minExtent = 0.0F;
    public float rotation;

    public TexturedMesh(List<Float> vertices, List<Float> texCoords) {
        new ArrayList<>();
        this.vertices = vertices;
        if (this.vertexBuffer == null) {
            // Each float takes 4 bytes, so 9 vertex values need 36 bytes; native byte order lets
            // GL read the floats directly.
            ByteBuffer vertexBytes = ByteBuffer.allocateDirect(vertices.size() * 4);
            vertexBytes.order(ByteOrder.nativeOrder());
            this.vertexBuffer = vertexBytes.asFloatBuffer();
        }

        ((Buffer) this.vertexBuffer).clear();
        float xMin = 1.0E6F;
        float yMin = 1.0E6F;
        float yMax = -1.0E6F;
        float xMax = -1.0E6F;
        float zMax = 0.0F;
        int component = 1;

        // Vertices are packed as x, y, z triples; track the x/y bounds.
        for (int index = 1; index < vertices.size() + 1; index++) {
            Float value = vertices.get(index - 1);
            this.vertexBuffer.put(value.floatValue());
            // component cycles through 1, 2 and 3, sorting each value into x, y or z by its
            // position. For example, [0,0,5, 2,1,5, 1,3,5] gives an x span of 2 and a y span of 3,
            // so maxExtent is 3 and minExtent is 2.
            if (component == 1) {
                xMax = Math.max(value.floatValue(), xMax);
                xMin = Math.min(value.floatValue(), xMin);
            }

            if (component == 2) {
                yMax = Math.max(value.floatValue(), yMax);
                yMin = Math.min(value.floatValue(), yMin);
            }

            if (component == 3) {
                zMax = Math.max(zMax, value.floatValue());
                component = 0;
            }
            component++;
        }

        // With no vertices the starting bounds are never replaced, so both spans come out as
        // 2000000.
        float xDiff = Math.abs(xMax - xMin);
        float yDiff = Math.abs(yMax - yMin);
        this.maxExtent = xDiff > yDiff ?  xDiff : yDiff;
        this.minExtent = xDiff > yDiff ?  yDiff : xDiff;
        ((Buffer) this.vertexBuffer).position(0);
        // The vertex buffer was rewound to position 0 above so GL reads from its first value; the
        // texture buffer is filled and rewound the same way.
        if (this.texCoordBuffer == null) {
            ByteBuffer texCoordBytes = ByteBuffer.allocateDirect(texCoords.size() * 4);
            texCoordBytes.order(ByteOrder.nativeOrder());
            this.texCoordBuffer = texCoordBytes.asFloatBuffer();
        }

        ((Buffer) this.texCoordBuffer).clear();

        for (Float texCoord : texCoords) {
            this.texCoordBuffer.put(texCoord.floatValue());
        }

        ((Buffer) this.texCoordBuffer).position(0);
    }

    public float getMinExtent() {
        return this.minExtent;
    }

    public float getMaxExtent() {
       return this.maxExtent;
    }

    public void setTextureId(int textureId) {
        this.textureId = textureId;
    }

    public void clear2() {
        // This is the list passed to the constructor, so the caller's list is emptied too and a
        // later draw passes a vertex count of 0.
        this.vertices.clear();
        ((Buffer) this.texCoordBuffer).clear();
    }

    public void setRotation(float angle) {
        // Stored negated, so setRotation(30) makes draw rotate by -30 degrees about the z axis.
        this.rotation = -angle;
    }

    public void draw( ProgramSource.Program program, float[] matrix) {
        // rotateM changes the caller's matrix array in place, and that rotated matrix is the one
        // uploaded below.
        Matrix.rotateM(matrix, 0, this.rotation, 0.0F, 0.0F, 1.0F);
        GLES20.glUseProgram(program.programId);
        GLES20.glClear(256);
        GLES20.glEnable(2929);
        GLES20.glDepthMask(true);
        GLES20.glEnable(3042);
        GLES20.glBlendFunc(770, 771);
        GLES20.glBlendColor(1.0F, 1.0F, 1.0F, 1.0F);
        GLES20.glBindTexture(3553, this.textureId);
        GLES20.glEnableVertexAttribArray(program.texCoordAttrib);
        // Strides of 8 and 12 bytes equal 2 and 3 values of 4 bytes, matching the two-value
        // texture coordinates and the three-value vertices packed in the constructor.
        GLES20.glVertexAttribPointer(program.texCoordAttrib, 2, 5126, false, 8, this.texCoordBuffer);
        GLES20.glEnableVertexAttribArray(program.vertexAttrib);
        GLES20.glVertexAttribPointer(program.vertexAttrib, 3, 5126, false, 12, this.vertexBuffer);
        GLES20.glUniformMatrix4fv(program.mvpUniform, 1, false, matrix, 0);
        // The vertex count is the number of x, y, z triples, so 9 floats give 3 vertices.
        GLES20.glDrawArrays(4, 0, this.vertices.size() / 3);
        // After drawing, the texture, the attribute arrays and the program are unbound so later GL
        // work does not read these buffers.
        GLES20.glBindTexture(3553, 0);
        GLES20.glDisable(2929);
        GLES20.glDisableVertexAttribArray(program.vertexAttrib);
        GLES20.glDisableVertexAttribArray(program.texCoordAttrib);
        GLES20.glUseProgram(0);
    }

}
