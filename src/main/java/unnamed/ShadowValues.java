package unnamed;

import android.graphics.Matrix;

/**
 * A shadow's blur radius, offset and colour; applyMatrix maps the offset and radius through a matrix
 * (cache holds the offset vector while it is mapped).
 */
public final class ShadowValues {
    public float radius;
    public float dx;
    public float dy;
    public int color;
    public float[] cache;

    public void applyMatrix(Matrix matrix) {
        if (this.cache == null) {
            this.cache = new float[2];
        }
        this.cache[0] = this.dx;
        this.cache[1] = this.dy;
        matrix.mapVectors(this.cache);
        this.dx = this.cache[0];
        this.dy = this.cache[1];
        this.radius = matrix.mapRadius(this.radius);
    }
}
