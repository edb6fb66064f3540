package unnamed;

import android.content.Context;

/**
 * The web view model's repository; its store keeps when the tenant's page and its css and js were
 * last saved.
 */
public final class WebViewRepository extends Repository {
    public final void update(AppContext appContext, Long savedAt) {
        appContext.getSharedPreferences("webview", Context.MODE_PRIVATE).edit().putLong("saved_at", savedAt).apply();
    }
}
