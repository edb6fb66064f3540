package unnamed;

/**
 * A ValueCallback around another, by case (0: an opacity callback, whose 0–100 answer becomes the
 * 0–255 opacity of a drop shadow; no answer keeps the animation's value).
 */
public final class WrappedValueCallback implements ValueCallback {
    private final int type;
    private final ValueCallback callback;

    public WrappedValueCallback(int type, ValueCallback callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public Object getValue(Object value) {
        switch (this.type) {
            default:
                Float answer = (Float) this.callback.getValue(value);
                return answer == null ? value : answer * 2.55f;
        }
    }
}
