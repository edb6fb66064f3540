package unnamed;

/**
 * What a LayerListener listens on.
 */
public interface ListenerHolder {
}
