package unnamed;

/**
 * A request that a Member handles.
 */
public interface Request {
}
