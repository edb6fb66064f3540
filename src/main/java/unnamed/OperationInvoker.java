/*
 * Method reference that, when invoked, casts its receiver to Member and its two arguments to
 * Request and Continuation and hands them to Dispatcher.dispatch.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class OperationInvoker extends MethodReference implements Invoker {
   public final int variant;
   
   /**
    * The first seven arguments go to MethodReference; the last is kept as variant.
    */
   public OperationInvoker(int i, Object receiver, Class owner, String name, String signature, int flags, int kind, int type) {
      super(i, receiver, owner, name, signature, flags, kind);
      this.variant = type;
   }
   
   @Override
   public final Object invoke(Object requestArg, Object continuationArg) {
      // Arguments of other types fail with ClassCastException at these casts.
      switch (variant) {
      case 0:
         Request request = (Request) requestArg;
         Continuation continuation = (Continuation) continuationArg;
         return Dispatcher.dispatch((Member) receiver, request, continuation);
      default:
         Request request1 = (Request) requestArg;
         Continuation continuation1 = (Continuation) continuationArg;
         return Dispatcher.dispatch((Member) receiver, request1, continuation1);
      }
      
   }
}
