package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Hands a request and its continuation to the Member that handles it.
 */
public final class Dispatcher {
    public static Object dispatch(Member member, Request request, Continuation continuation) {
        return member.handle(request, continuation);
    }
}
