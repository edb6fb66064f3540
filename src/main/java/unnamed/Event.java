package unnamed;

/**
 * An event that an EventHandler is given.
 */
public interface Event {
}
