package unnamed;

/**
 * Handles an event in its context; process does the handler's work.
 */
public interface EventHandler {
    void handle(Event event, EventContext eventContext, Callback callback);

    void process(Event event, EventContext eventContext);
}
