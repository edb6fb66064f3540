package id.lanmerio.whitelabel.view.transfer;

import id.lanmerio.whitelabel.modelnetwork.BankTransfer;

import unnamed.BaseFragment;

/**
 * The bank transfer screen: the bank picked as destination.
 */
public final class TransferBankFragment extends BaseFragment {
    public BankTransfer selectedBankTransfer;
}
