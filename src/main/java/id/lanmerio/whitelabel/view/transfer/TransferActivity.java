package id.lanmerio.whitelabel.view.transfer;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The transfer screens (bank, other user).
 * Its screens are not part of this code; the home starts it with a "page" extra.
 */
public final class TransferActivity extends AppCompatActivity {
}
