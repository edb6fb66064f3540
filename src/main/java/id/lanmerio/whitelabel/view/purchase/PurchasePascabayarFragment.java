package id.lanmerio.whitelabel.view.purchase;

import android.widget.EditText;

import unnamed.BaseFragment;

/**
 * The postpaid bill screen: the customer number field.
 */
public final class PurchasePascabayarFragment extends BaseFragment {
    public EditText destinationNumber;
}
