/*
 * Action that starts a stored intent through its ActionContext when executed.
 */
package unnamed;

import android.content.Intent;

public final class IntentLaunchAction extends IntentAction {
   public final Intent intent;
   private final ActionContext actionContext;
   public IntentLaunchAction(Intent intent, ActionContext AC) {
      super();
      this.intent = intent;
      this.actionContext = AC;
   }
   
   @Override
   public final void execute() {
      // A null intent makes execute do nothing.
      if (this.intent != null) {
         this.actionContext.startActivity(this.intent);
      }
   }
}
