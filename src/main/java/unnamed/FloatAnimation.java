/*
 * Animation holding a float, read back by unboxing the stored value.
 */
package unnamed;

/**
 * An animated float.
 */
public final class FloatAnimation extends Animation {
    public FloatAnimation(float value) {
        super(value);
    }

    public float getFloatValue() {
        return (Float) getValue();
    }
}
