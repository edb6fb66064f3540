package unnamed;

import android.os.IBinder;

/**
 * A bound service's binder, its interface descriptor and the generation of the service it came from.
 */
public abstract class BinderSession {
    public final IBinder binder;
    public final String descriptor;
    public final int serviceGeneration;

    public BinderSession(IBinder binder, String descriptor, int serviceGeneration) {
        this.binder = binder;
        this.descriptor = descriptor;
        this.serviceGeneration = serviceGeneration;
    }
}
