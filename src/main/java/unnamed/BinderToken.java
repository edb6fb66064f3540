/*
 * Final BinderSession subtype that passes binder, descriptor and service generation straight
 * through.
 */
package unnamed;

import android.os.IBinder;

public final class BinderToken extends BinderSession {
   public BinderToken(IBinder binder, String descriptor, int serviceGeneration) {
      super(binder, descriptor, serviceGeneration);
   }
}
