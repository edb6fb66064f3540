/*
 * Extends the AppCompat toolbar so a layout that inflates it also gets one borderless ImageButton
 * with id toolbar_action, placed after the title at the end of the bar.
 */
package id.lanmerio.whitelabel.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import id.lanmerio.whitelabel.R;

/**
 * The app's toolbar: a title and one action button (R.id.toolbar_action) at its end.
 */
public final class CpToolbar extends Toolbar {
    public CpToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        ImageButton action = new ImageButton(context);
        action.setId(R.id.toolbar_action);
        // Clearing the background drops the default button backdrop, so only the icon shows.
        action.setBackground(null);
        // Gravity.END puts the button on the trailing side: right in left-to-right layouts, left
        // in right-to-left ones.
        addView(action, new Toolbar.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END));
    }
}
