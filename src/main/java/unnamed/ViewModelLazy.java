package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * The lazy view model of a fragment (`by viewModels()`): created from the store and factory that its
 * producers give on the first getValue. The extras are the owner's default arguments, which
 * lifecycle 2.2's default factories read from the owner themselves.
 */
public final class ViewModelLazy {
    private final KClass viewModelClass;
    private final Function0 storeProducer;
    private final Function0 factoryProducer;
    private final Function0 extrasProducer;
    private Object cached;

    public ViewModelLazy(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    public final Object getValue() {
        if (this.cached == null) {
            ViewModelStore store = (ViewModelStore) this.storeProducer.invoke();
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) this.factoryProducer.invoke();
            this.cached = new ViewModelProvider(store, factory).get(JvmClassMappingKt.getJavaClass(this.viewModelClass));
        }
        return this.cached;
    }
}
