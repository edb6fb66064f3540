package id.lanmerio.whitelabel.view.account;

import unnamed.BaseFragment;

/**
 * The referral markup screen.
 */
public final class AccountMarkupReferralFragment extends BaseFragment {
}
