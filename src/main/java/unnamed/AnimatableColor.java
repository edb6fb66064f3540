package unnamed;

/**
 * A colour of a layer's model that animates from its value.
 */
public final class AnimatableColor {
    private final int color;

    public AnimatableColor(int color) {
        this.color = color;
    }

    public Animation createAnimation() {
        return new ColorAnimation(this.color);
    }
}
