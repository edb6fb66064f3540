package id.lanmerio.whitelabel.view.mainmenu;

import unnamed.BaseFragment;

/**
 * The account tab of the main menu.
 */
public final class AccountFragment extends BaseFragment {
}
