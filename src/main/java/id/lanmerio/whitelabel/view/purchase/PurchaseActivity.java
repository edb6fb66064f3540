package id.lanmerio.whitelabel.view.purchase;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The purchase screens of a product.
 * Its screens are not part of this code; the home starts it with a "page" extra.
 */
public final class PurchaseActivity extends AppCompatActivity {
}
