package id.lanmerio.whitelabel.view.downline;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The downline screens (add, commission withdrawal).
 * Its screens are not part of this code; the home starts it with a "page" extra.
 */
public final class DownlineActivity extends AppCompatActivity {
}
