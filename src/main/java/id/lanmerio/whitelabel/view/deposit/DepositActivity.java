package id.lanmerio.whitelabel.view.deposit;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The deposit screens.
 * Its screens are not part of this code; the home starts it with a "page" extra.
 */
public final class DepositActivity extends AppCompatActivity {
}
