package id.lanmerio.whitelabel.view.transfer;

import unnamed.BaseFragment;

/**
 * The transfer to another user of the app.
 */
public final class TransferSesamaFragment extends BaseFragment {
}
