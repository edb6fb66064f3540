package unnamed;

import android.view.View;

import id.lanmerio.whitelabel.modelnetwork.DataPrabayar;
import id.lanmerio.whitelabel.view.purchase.DetailPurchaseFragment;

/**
 * The prepaid detail's buttons. 0: toolbar action, share the receipt; 1: print the receipt;
 * 2: the second button, back to the main menu.
 */
public final class PrepaidClickListener implements View.OnClickListener {
    public final DetailPurchaseFragment fragment;
    public final DataPrabayar data;
    public final int type;

    public PrepaidClickListener(DataPrabayar data, DetailPurchaseFragment fragment) {
        this(fragment, data, 0);
    }

    public PrepaidClickListener(DetailPurchaseFragment fragment, DataPrabayar data, int type) {
        this.fragment = fragment;
        this.data = data;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.onAction(this.type, this.data.getId());
    }
}
