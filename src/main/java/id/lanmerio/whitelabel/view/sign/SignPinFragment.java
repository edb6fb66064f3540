package id.lanmerio.whitelabel.view.sign;

import unnamed.BaseFragment;

/**
 * The PIN sign-in screen.
 */
public final class SignPinFragment extends BaseFragment {
}
