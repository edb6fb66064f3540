package id.lanmerio.whitelabel;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The in-app links screen (contact, FAQ).
 * Its screens are not part of this code; the home starts it with a "page" extra.
 */
public final class LinksActivity extends AppCompatActivity {
}
