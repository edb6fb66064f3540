/*
 * Caches one main-thread coroutine scope per Lifecycle. The first request builds it with a
 * SupervisorJob and registers an observer that cancels that job on ON_DESTROY. Later requests
 * return the cached scope.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * The coroutine scope of a lifecycle owner: on the main thread, cancelled when the owner is
 * destroyed (what lifecycleScope is in lifecycle-runtime-ktx).
 */
public final class LifecycleScopes {
    /**
     * Weak keys let an entry go once nothing else references its Lifecycle.
     */
    private static final Map<Lifecycle, CoroutineScope> SCOPES = new WeakHashMap<>();

    /**
     * Synchronized so two callers can't build two scopes for the same lifecycle.
     */
    public static synchronized CoroutineScope scopeOf(LifecycleOwner owner) {
        Lifecycle lifecycle = owner.getLifecycle();
        CoroutineScope scope = SCOPES.get(lifecycle);
        if (scope == null) {
            // A supervisor job, so one failing child doesn't cancel its siblings.
            Job job = SupervisorKt.SupervisorJob(null);
            scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain().getImmediate()));
            SCOPES.put(lifecycle, scope);
            lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    job.cancel((CancellationException) null);
                }
            });
        }
        return scope;
    }
}
