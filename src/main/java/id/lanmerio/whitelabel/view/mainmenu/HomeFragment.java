package id.lanmerio.whitelabel.view.mainmenu;

import androidx.fragment.app.Fragment;

/**
 * The native home screen, shown when the tenant has no web template. Its screen is not part of
 * this code.
 */
public final class HomeFragment extends Fragment {
}
