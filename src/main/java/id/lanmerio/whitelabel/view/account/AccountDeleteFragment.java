package id.lanmerio.whitelabel.view.account;

import unnamed.BaseFragment;

/**
 * The account deletion screen.
 */
public final class AccountDeleteFragment extends BaseFragment {
}
