package id.lanmerio.whitelabel.view.downline;

import unnamed.BaseFragment;

/**
 * The commission withdrawal screen.
 */
public final class DownlineWithdrawFragment extends BaseFragment {
}
