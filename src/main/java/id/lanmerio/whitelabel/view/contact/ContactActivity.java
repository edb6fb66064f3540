package id.lanmerio.whitelabel.view.contact;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The favourite contacts screens.
 * Its screens are not part of this code; the home starts it with a "page" extra.
 */
public final class ContactActivity extends AppCompatActivity {
}
