package unnamed;

/**
 * Answers the value an animation shows in place of its own value.
 */
public interface ValueCallback {
    Object getValue(Object value);
}
