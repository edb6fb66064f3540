package id.lanmerio.whitelabel.view.mainmenu;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import id.lanmerio.whitelabel.R;

import unnamed.ProductRequest;

/**
 * The main menu: a NavHostFragment whose graph starts at the web view home. It starts the intents
 * that the shared ProductRequest hands it, each once.
 */
public final class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ProductRequest request = new ViewModelProvider(this).get(ProductRequest.class);
        request.launchIntent.observe(this, intent -> {
            if (intent != null) {
                request.launchIntent.setValue(null);
                startActivity((Intent) intent);
            }
        });
    }
}
