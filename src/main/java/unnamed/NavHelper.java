/*
 * Gives the NavController that drives navigation for a fragment, through the Navigation library's
 * NavHostFragment lookup.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * The navigation controller of a fragment's NavHostFragment.
 */
public final class NavHelper {
    /**
     * The fragment has to sit inside a NavHostFragment's hierarchy for the lookup to find a
     * controller.
     */
    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
