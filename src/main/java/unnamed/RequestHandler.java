package unnamed;

import java.util.concurrent.Executor;

/**
 * The Executor that runs a capture request's callbacks.
 */
public interface RequestHandler extends Executor {
}
