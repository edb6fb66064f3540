package unnamed;

/**
 * What a LayerListener is told when a layer is added or removed.
 */
public interface LayerEvent {
}
