/*
 * MediatorLiveData whose value is read straight from one upstream LiveData that is set through
 * attachSource. Before that it reports a fixed default, and sources can be registered only through
 * attachSource.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class LazyValueSubject extends MediatorLiveData<Object> {
    public final InitialState defaultValue;
    public final Functions mapping = new Functions(26);
    public LiveData<Object> upstream;

    public LazyValueSubject(InitialState defaultValue) {
        this.defaultValue = defaultValue;
    }

    /**
     * Registers the source via the superclass, because the addSource override below rejects every
     * call.
     */
    public static void attachSource(LazyValueSubject lazyValueSubject, LiveData<Object> source) {
        // upstream is set before the source is registered, so getValue already reads from the new
        // source before it emits anything.
        lazyValueSubject.upstream = source;
        SubscribeCallback subscribeCallback = new SubscribeCallback(25, lazyValueSubject);
        lazyValueSubject.addSourceViaSuper(source, new CallbackWrapper(5, subscribeCallback));
    }

    @Override
    public final Object getValue() {
        // Until attachSource runs, getValue returns the InitialState default instead of null.
        // Afterwards it returns the upstream's current value unchanged.
        LiveData<Object> upstream = this.upstream;
        if (upstream == null) {
            return this.defaultValue;
        }
        Object obj = upstream.getValue();
        this.mapping.getClass();
        return obj;
    }

    @Override
    public final <S> void addSource(LiveData<S> source, Observer<? super S> observer) {
        // A non-null source raises UnsupportedOperationException; a null one raises
        // NullPointerException through throw null.
        if (source != null) {
            throw new UnsupportedOperationException();
        }
        throw null;
    }

    // Calls the superclass addSource directly, bypassing the override above that always throws.
    private void addSourceViaSuper(LiveData<Object> source, Observer<Object> observer) {
        super.addSource(source, observer);
    }
}
