package unnamed;

import id.lanmerio.whitelabel.model.Transfer;

/**
 * Told of a transfer option picked in a sheet, or of a confirmed transfer.
 */
public interface TransferListener {
    default void onTransfer(Transfer model) {
    }

    default void onConfirm(TransferRequest request) {
    }
}
