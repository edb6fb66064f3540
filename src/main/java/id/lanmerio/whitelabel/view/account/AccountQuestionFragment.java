package id.lanmerio.whitelabel.view.account;

import unnamed.BaseFragment;

/**
 * The security question screen.
 */
public final class AccountQuestionFragment extends BaseFragment {
}
