package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Handles a request in a coroutine: the answer, or COROUTINE_SUSPENDED and later the continuation.
 */
public interface Member {
    Object handle(Request request, Continuation continuation);
}
