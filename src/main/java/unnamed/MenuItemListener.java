/*
 * Callbacks for when a menu changes and when one of its items is picked.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

public interface MenuItemListener {
    void onMenuChanged(Menu menu);

    boolean onMenuItemSelected(Menu menu, MenuItem menuItem);
}
