package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The home's bottom sheet. type 0: the deposit options (or, with a pending action, the voucher
 * entry); type 1: the transfer confirmation with its PIN.
 */
public final class SheetCallbackHost extends SheetDialogFragment {
    public final Context context;
    public final int type;
    public TransferListener listener;

    public SheetCallbackHost(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        switch (this.type) {
            case 0:
                return null;
            default:
                return null;
        }
    }
}
