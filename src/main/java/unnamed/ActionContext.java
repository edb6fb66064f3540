package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The Context an action runs in; an IntentLaunchAction starts its intent from it.
 */
public class ActionContext extends ContextWrapper {
    public ActionContext(Context base) {
        super(base);
    }
}
