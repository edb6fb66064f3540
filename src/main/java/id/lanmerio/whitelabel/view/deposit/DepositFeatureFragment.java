package id.lanmerio.whitelabel.view.deposit;

import id.lanmerio.whitelabel.modelnetwork.Bank;

import unnamed.BaseFragment;

/**
 * The deposit screen: the payment channel picked for the deposit.
 */
public final class DepositFeatureFragment extends BaseFragment {
    public Bank selectedBank;
}
