package unnamed;

import android.graphics.Insets;

/**
 * Insets from the four edges; d() gives them as platform Insets.
 */
public final class g81 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public g81(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public Insets d() {
        return Insets.of(this.left, this.top, this.right, this.bottom);
    }
}
