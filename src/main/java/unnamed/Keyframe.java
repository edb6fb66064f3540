package unnamed;

import java.util.Objects;

/**
 * A value going from its start to its end value between two points of an animation's progress;
 * static when the two values are equal.
 */
public final class Keyframe {
    private final Object startValue;
    private final Object endValue;
    private final float startProgress;
    private final float endProgress;

    public Keyframe(Object startValue, Object endValue, float startProgress, float endProgress) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.startProgress = startProgress;
        this.endProgress = endProgress;
    }

    public float getStartProgress() {
        return this.startProgress;
    }

    public float getEndProgress() {
        return this.endProgress;
    }

    public boolean isStatic() {
        return Objects.equals(this.startValue, this.endValue);
    }
}
