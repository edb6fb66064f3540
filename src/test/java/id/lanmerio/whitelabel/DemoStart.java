package id.lanmerio.whitelabel;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.webkit.WebView;

import androidx.navigation.fragment.NavHostFragment;

import id.lanmerio.whitelabel.model.HomeProduct;
import id.lanmerio.whitelabel.model.HomeProductGroup;
import id.lanmerio.whitelabel.view.mainmenu.MainActivity;
import id.lanmerio.whitelabel.view.mainmenu.webview.WebViewHomeFragment;

import java.io.File;
import java.net.Socket;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (README): stubs/backend on this machine's port 443, a demo tenant's saved assets and
 * token, MainActivity, and what its home screen shows. Run only by name (-Dtest=DemoStart).
 */
@RunWith(RobolectricTestRunner.class)
public class DemoStart {
    @Test
    public void start() throws Exception {
        // The system property must be set, since new File(null) throws NullPointerException.
        File tls = new File(System.getProperty("javax.net.ssl.trustStore")).getParentFile();
        // Output and errors are merged into backend.log, which is where a failed start shows.
        Process backend = new ProcessBuilder("python3", "stubs/backend/server.py", "--pem", new File(tls, "backend.pem").getPath())
                .redirectErrorStream(true).redirectOutput(new File(tls, "backend.log")).start();
        try {
            // Connects every 100 ms. It gives up after the 101st failed attempt (about ten
            // seconds) or as soon as the process has exited.
            for (int i = 0; ; i++) {
                try (Socket socket = new Socket("127.0.0.1", 443)) {
                    // A successful connect only proves the port is open. The socket is closed at
                    // once by try-with-resources.
                    break;
                } catch (Exception notYet) {
                    if (i == 100 || !backend.isAlive()) {
                        throw new IllegalStateException("stubs/backend did not start, see " + tls + "/backend.log");
                    }
                    Thread.sleep(100);
                }
            }
            Context app = RuntimeEnvironment.getApplication();
            // Both preferences are committed synchronously before the activity is built, because
            // setup reads them. has_custom_template 1 is the same flag the web home tests seed.
            app.getSharedPreferences("application", 0).edit()
                    .putString("assets", "{\"data\":{\"has_custom_template\":1},\"dataAddon\":{\"MIX_ADDON_PRINT\":true}}").commit();
            app.getSharedPreferences("account", 0).edit().putString("token", "demo-token").commit();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
            WebViewHomeFragment home = (WebViewHomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
            WebView page = home.webviewHome;
            // Waits at most 1000 rounds of idling and sleeping 10 ms, but never fails on timeout.
            // If the page never loaded, getLastLoadDataWithBaseURL() below is null and the next
            // line throws NullPointerException.
            for (int i = 0; i < 1000 && (shadowOf(page).getLastLoadDataWithBaseURL() == null || home.cache.size() < 4
                    || home.account == null || home.cachedItems.isEmpty()); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            // The Robolectric web view never loads the page itself. Calling onPageFinished by hand
            // makes the client evaluate its value script.
            shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadDataWithBaseURL().baseUrl);
            String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
            // Each "id: 'X', value: 'Y'" pair from the script fills the empty span with id X. For
            // example, id: 'MOBILE_BALANCE', value: 'Rp 250.000' turns id="MOBILE_BALANCE"></span>
            // into >Rp 250.000</span>.
            Matcher value = Pattern.compile("id: '(\\w+)', value: '([^']*)'").matcher(shadowOf(page).getLastEvaluatedJavascript());
            while (value.find()) {
                html = html.replace("id=\"" + value.group(1) + "\"></span>", ">" + value.group(2) + "</span>");
            }
            System.out.println("== MainActivity: web template home of " + home.getHolder().baseUrl);
            // Drops the head and writes each link as its href in brackets before its text. It then
            // strips the remaining tags and blank lines, so <a href="/MOBILE_DEPOSIT">Deposit</a>
            // prints as [/MOBILE_DEPOSIT] Deposit.
            System.out.println(html.replaceAll("(?s)<head>.*</head>", "").replaceAll("<a href=\"([^\"]*)\">", "[$1] ")
                    .replaceAll("<[^>]+>", "").replaceAll("(?m)^\\s*\\n", "").trim());
            // Prints one line per cached group: its category, then its product names separated by
            // spaces.
            for (Object group : home.cachedItems) {
                StringBuilder names = new StringBuilder();
                for (HomeProduct product : ((HomeProductGroup) group).getList()) {
                    names.append(' ').append(product.getProduct_name());
                }
                System.out.println("Produk " + ((HomeProductGroup) group).getCategory() + ":" + names);
            }
            // The css/js flags show whether the background downloads had finished, since the wait
            // loop does not include them.
            System.out.println("Banner: " + home.banners.size() + ", pull to refresh: " + home.swipeRefreshWebview.isEnabled()
                    + ", css/js cached: " + new File(activity.getCacheDir(), "webview/css").exists() + "/"
                    + new File(activity.getCacheDir(), "webview/js").exists());
        } finally {
            // Runs even when waiting or printing throws, so port 443 is freed for the next run.
            backend.destroy();
        }
    }
}
