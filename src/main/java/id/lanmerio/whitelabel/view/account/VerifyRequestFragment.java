package id.lanmerio.whitelabel.view.account;

import unnamed.BaseFragment;

/**
 * The account verification screen.
 */
public final class VerifyRequestFragment extends BaseFragment {
}
