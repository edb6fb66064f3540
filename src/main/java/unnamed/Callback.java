package unnamed;

/**
 * Told when an EventHandler is done with an event.
 */
public interface Callback {
}
