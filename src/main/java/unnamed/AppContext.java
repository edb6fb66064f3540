package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The application context that the web view's store keeps its data in.
 */
public final class AppContext extends ContextWrapper {
    public AppContext(Context base) {
        super(base);
    }
}
