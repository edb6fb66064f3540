package id.lanmerio.whitelabel.view.account;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The account screens (verification documents, upgrade).
 * Its screens are not part of this code; the home starts it with a "page" extra.
 */
public final class AccountActivity extends AppCompatActivity {
}
