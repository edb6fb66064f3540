package unnamed;

import android.content.Intent;

public final class IntentLaunchAction extends IntentAction {
   /**
    * May be null; execute then does nothing.
    */
   public final Intent intent;
   public IntentLaunchAction(Intent intent, ActionContext AC) {
      super();
      this.intent = intent;
   }
   
   @Override
   public final void execute() {
      if (this.intent != null) {
         throw null;
      }
   }
}
