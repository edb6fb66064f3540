package unnamed;

/**
 * An action that does its work when executed.
 */
public abstract class IntentAction {
    public abstract void execute();
}
