package unnamed;

import android.view.View;

import id.lanmerio.whitelabel.modelnetwork.DataPascabayar;
import id.lanmerio.whitelabel.view.purchase.DetailPurchaseFragment;

/**
 * The postpaid detail's buttons. 0: toolbar action, share the receipt; 1: print the receipt;
 * 2: the second button, back to the main menu.
 */
public final class PostpaidClickListener implements View.OnClickListener {
    public final DetailPurchaseFragment fragment;
    public final DataPascabayar data;
    public final int type;

    public PostpaidClickListener(DataPascabayar data, DetailPurchaseFragment fragment) {
        this(fragment, data, 0);
    }

    public PostpaidClickListener(DetailPurchaseFragment fragment, DataPascabayar data, int type) {
        this.fragment = fragment;
        this.data = data;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.onAction(this.type, this.data.getId());
    }
}
