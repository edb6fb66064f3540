package unnamed;

/**
 * An animated colour (an ARGB int).
 */
public final class ColorAnimation extends Animation {
    public ColorAnimation(int color) {
        super(color);
    }
}
