package unnamed;

/**
 * The keyframes an animation runs through, and the one current at its progress.
 */
public interface KeyframeTrack {
    boolean isEmpty();

    float getStartProgress();

    boolean isCachedProgress(float progress);

    float getEndProgress();

    Keyframe getCurrentKeyframe();

    boolean isValueChanged(float progress);
}
