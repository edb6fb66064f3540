/*
 * Lets subclasses implement only process: handle passes the event and context there and never uses
 * the callback.
 */
package unnamed;

public abstract class BaseEventHandler implements EventHandler {
    @Override
    public void handle(Event event, EventContext eventContext, Callback callback) {
        process(event, eventContext);
    }

    public boolean isEmpty() {
        return false;
    }
}
