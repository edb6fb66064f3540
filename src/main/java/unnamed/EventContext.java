package unnamed;

/**
 * The context an event is handled in.
 */
public interface EventContext {
}
