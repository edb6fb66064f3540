/*
 * Factory methods for ConfirmDialog. Both only build the dialog, so the caller still has to show
 * it.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function1;

/**
 * Builds the app's ConfirmDialogs.
 */
public final class Dialogs {
    public static ConfirmDialog createDialog(Context context, String title, String message, Drawable icon, String positive,
            String negative, Function1 listener) {
        return new ConfirmDialog(context, title, message, icon, positive, negative, listener);
    }

    public static ConfirmDialog createSimpleDialog(Context context, String title, String message, Drawable icon, String positive,
            Function1 listener) {
        // A null negative label makes ConfirmDialog hide its second button. The one remaining
        // button passes true when clicked.
        return new ConfirmDialog(context, title, message, icon, positive, null, listener);
    }
}
