package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import okhttp3.Request;

/**
 * Three roles under one name: the lazy view model of a fragment (ClassRef, store, factory, extras ->
 * getValue), the request builder of configureWebView (setUrl, addHeader) and the drop-shadow effect
 * that DropShadowLayer animates (color, opacity, direction, distance, radius).
 */
public final class LayerFactories {
    public Object color;
    public Object opacity;
    public Object direction;
    public Object distance;
    public Object radius;
    // The lazy view model (as ViewModelLazy): the extras are the owner's default arguments, which
    // lifecycle 2.2's default factories read from the owner themselves.
    private ClassRef viewModelClass;
    private Function0 storeProducer;
    private Function0 factoryProducer;
    private Function0 extrasProducer;
    private Object cached;
    // type 9: the request builder
    private Request.Builder request;

    public LayerFactories(ClassRef viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    public LayerFactories(int type) {
        this.request = new Request.Builder();
    }

    public final Object getValue() {
        if (this.cached == null) {
            ViewModelStore store = (ViewModelStore) this.storeProducer.invoke();
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) this.factoryProducer.invoke();
            this.cached = new ViewModelProvider(store, factory).get(this.viewModelClass.javaClass);
        }
        return this.cached;
    }

    public final void setUrl(String url) {
        this.request.url(url);
    }

    public final void addHeader(String name, String value) {
        this.request.addHeader(name, value);
    }

    public final Request build() {
        return this.request.build();
    }
}
