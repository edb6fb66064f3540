package unnamed;

/**
 * A float of a layer's model that animates from its value.
 */
public final class AnimatableFloat {
    private final float value;

    public AnimatableFloat(float value) {
        this.value = value;
    }

    public Animation createAnimation() {
        return new FloatAnimation(this.value);
    }
}
