package id.lanmerio.whitelabel.view.mainmenu.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.widget.EditText;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.Gson;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.modelnetwork.Account;
import id.lanmerio.whitelabel.modelnetwork.Application;
import id.lanmerio.whitelabel.view.mainmenu.MainActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import kotlin.UninitializedPropertyAccessException;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Okio;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppWebViewClient;
import unnamed.SheetCallbackHost;

/** The web template home from MainActivity, against the tenant host on 127.0.0.1:443. */
@RunWith(RobolectricTestRunner.class)
public class WebViewHomeFragmentTest {
    /**
     * Every URL fed to the client is built from this base. The page's base URL is HOST +
     * "/api/webview".
     */
    static final String HOST = "https://demoapp-api.whitelabel.test";
    /**
     * A single deposit link, so the loaded page can be compared verbatim and the link text
     * checked.
     */
    static final String PAGE = "<html><a href=\"/MOBILE_DEPOSIT\">Deposit</a></html>";
    /**
     * Maps a path to its response body. Lookups use the encoded path without the query, so one
     * count body answers every transaction type.
     */
    final Map<String, String> bodies = new HashMap<>();
    /**
     * dispatch runs on the server's threads while the test reads on its own thread, hence the
     * copy-on-write list.
     */
    final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    MockWebServer server = new MockWebServer();
    /**
     * Seeded as the application assets. Tests needing add-ons replace it before start().
     */
    String assets = "{\"data\":{\"has_custom_template\":1}}";
    MainActivity activity;
    WebViewHomeFragment home;

    @Before
    public void startTenantHost() throws Exception {
        bodies.put("/api/webview", PAGE);
        bodies.put("/api/webview/css", "body{}");
        bodies.put("/api/webview/js", "var a;");
        bodies.put("/theme/css", "p{}");
        // The second transfer option is active, which is what lets deposit show the option sheet.
        home("Member", "APPROVED", "{\"nevigation\":2131361898,\"active\":true}");
        account("APPROVED");
        bodies.put("/api/transaction/count", "{\"count\":3}");
        // The server's key store is backend.p12, read from the directory of the trust store named
        // by javax.net.ssl.trustStore.
        File tls = new File(System.getProperty("javax.net.ssl.trustStore")).getParentFile();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(tls, "backend.p12"))) {
            keys.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, "changeit".toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        // Only the key managers are given; null trust managers and random source fall back to the
        // defaults.
        context.init(factory.getKeyManagers(), null, null);
        // false means the server speaks TLS directly rather than acting as a CONNECT proxy.
        server.useHttps(context.getSocketFactory(), false);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The request is recorded before lookup, so 404 requests are also counted.
                requests.add(request);
                String body = bodies.get(request.getRequestUrl().encodedPath());
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
            }
        });
        // Bound to this address and the default HTTPS port so that URLs built from HOST without a
        // port reach it.
        server.start(InetAddress.getByName("127.0.0.1"), 443);
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /**
     * Sets the /api/home body. Group Prabayar holds id 1 (PULSA) and id 2 (INJ_VOUCHER, unnamed);
     * group Pascabayar holds id 5. Banner 7 has a numeric information_id and banner 8 a
     * non-numeric one. premium and verify fill client.userInfo, and secondTransfer is the raw JSON
     * of the second transfer option.
     */
    void home(String premium, String verify, String secondTransfer) {
        bodies.put("/api/home", "{\"products\":[{\"category\":\"Prabayar\",\"page\":2131361890,\"list\":["
                + "{\"id\":1,\"product_id\":\"PULSA\",\"product_name\":\"Pulsa\"},{\"id\":2,\"product_id\":\"INJ_VOUCHER\"}]},"
                + "{\"category\":\"Pascabayar\",\"page\":2131361891,\"list\":[{\"id\":5,\"product_name\":\"PLN\"}]}],"
                + "\"banners\":[{\"id\":7,\"information_id\":\"3\"},{\"id\":8,\"information_id\":\"x\"}],"
                + "\"transfers\":[{\"nevigation\":2131361897,\"active\":true}," + secondTransfer + "],"
                + "\"client\":{\"userInfo\":{\"premium\":\"" + premium + "\",\"verify\":\"" + verify + "\"}}}");
    }

    /**
     * status becomes account_verified_status. komisi 15000 and balance 250000 appear on the page
     * as Rp 15.000 and Rp 250.000.
     */
    void account(String status) {
        bodies.put("/api/account", "{\"name\":\"Toko Demo\",\"role\":\"Member\",\"account_verified_status\":\"" + status
                + "\",\"komisi\":\"15000\",\"balance\":\"250000\"}");
    }

    void start() {
        // The default readiness is four cached counts and both banners.
        start(() -> home.cache.size() == 4 && home.banners.size() == 2);
    }

    /**
     * Preferences are committed before the activity is built, since setup reads them. The token
     * "tok" comes back as "Bearer tok" in request headers.
     */
    void start(BooleanSupplier loaded) {
        android.content.Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("application", 0).edit().putString("assets", assets).commit();
        app.getSharedPreferences("account", 0).edit().putString("token", "tok").commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        home = (WebViewHomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Page and data arrive by separate requests, so both are awaited together.
        waitFor(() -> shadowOf(home.webviewHome).getLastLoadDataWithBaseURL() != null && loaded.getAsBoolean());
    }

    void waitFor(BooleanSupplier condition) {
        // Up to 500 rounds of 10 ms, about five seconds, let background responses post back to the
        // main looper. The final assertTrue fails the test if the condition still does not hold.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * The cast fails if the installed client is not an AppWebViewClient.
     */
    AppWebViewClient client() {
        return (AppWebViewClient) shadowOf(home.webviewHome).getWebViewClient();
    }

    /**
     * A main-frame GET with a gesture and no headers, enough for both shouldOverrideUrlLoading and
     * shouldInterceptRequest.
     */
    static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return new HashMap<>();
            }
        };
    }

    /**
     * Asserts that the client handled the URL itself. Returns the activity it started, or null if
     * the command started none.
     */
    Intent open(String path) {
        assertTrue(client().shouldOverrideUrlLoading(home.webviewHome, request(HOST + path)));
        return next();
    }

    Intent next() {
        // Idling first includes activities started from posted work.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    void assertOpens(Intent intent, Class<?> screen, Object page) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(page, intent.getExtras().get("page"));
    }

    void click(int button) {
        assertTrue(home.dialog.findViewById(button).performClick());
    }

    /**
     * Returns the latest match. The path includes the query, and a prefix like "/api/webview" also
     * matches /api/webview/css and /api/webview/js.
     */
    RecordedRequest last(String path) {
        RecordedRequest found = null;
        for (RecordedRequest request : requests) {
            found = request.getPath().startsWith(path) ? request : found;
        }
        return found;
    }

    @Test
    public void webTemplateHome() {
        // The account is also awaited because the default readiness check does not include it.
        start(() -> home.cache.size() == 4 && home.account != null && home.banners.size() == 2);
        assertEquals("Bearer tok", last("/api/webview").getHeader("Authorization"));
        assertEquals(PAGE, shadowOf(home.webviewHome).getLastLoadDataWithBaseURL().data);
        // With this base URL, relative links such as /MOBILE_DEPOSIT resolve against HOST.
        assertEquals(HOST + "/api/webview", shadowOf(home.webviewHome).getLastLoadDataWithBaseURL().baseUrl);
        assertEquals(2, home.cachedItems.size());
        assertEquals("Toko Demo", home.account.getName());
        // Four types are counted, each answered by the same body, so "send_money" holds 3.
        assertEquals(3, home.cache.get("send_money"));
        assertEquals("Bearer tok", last("/api/transaction/count?type=send_money").getHeader("Authorization"));
        assertFalse(home.swipeRefreshWebview.isRefreshing());
    }

    @Test
    public void cachedPageAssets() throws Exception {
        start();
        File css = new File(activity.getCacheDir(), "webview/css");
        // The asset downloads finish independently of the page load, so the test waits for both
        // files to have content.
        waitFor(() -> css.length() > 0 && new File(activity.getCacheDir(), "webview/js").length() > 0);
        assertEquals("Bearer tok", last("/api/webview/css").getHeader("Authorization"));
        // A cached asset URL is answered from the file under cacheDir/webview, giving body{}.
        String cached = Okio.buffer(Okio.source(client().shouldInterceptRequest(home.webviewHome,
                request(HOST + "/api/webview/css")).getData())).readUtf8();
        assertEquals("body{}", cached);
        // /theme/css has no cached file, so the client fetches it from the host with the bearer
        // token.
        String fetched = Okio.buffer(Okio.source(client().shouldInterceptRequest(home.webviewHome,
                request(HOST + "/theme/css")).getData())).readUtf8();
        assertEquals("p{}", fetched);
        assertEquals("Bearer tok", last("/theme/css").getHeader("Authorization"));
        // For a URL on another host and port, the client returns null, leaving the load to the
        // WebView, and sends that server nothing.
        try (MockWebServer other = new MockWebServer()) {
            other.enqueue(new MockResponse().setBody("p{}"));
            other.start();
            assertNull(client().shouldInterceptRequest(home.webviewHome, request(other.url("/theme/css").toString())));
            assertEquals(0, other.getRequestCount());
        }
    }

    @Test
    public void pageData() {
        start(() -> home.cache.size() == 4 && home.account != null && home.banners.size() == 2);
        // Setting refreshing first shows that a finished page stops the refresh indicator.
        home.swipeRefreshWebview.setRefreshing(true);
        client().onPageFinished(home.webviewHome, HOST + "/api/webview");
        assertFalse(home.swipeRefreshWebview.isRefreshing());
        String script = shadowOf(home.webviewHome).getLastEvaluatedJavascript();
        // Checks the formatted amounts, the count 3 under PASCABAYAR, the verified label for an
        // APPROVED account and role Member.
        for (String value : new String[] {"MOBILE_COMMISSION', value: 'Rp 15.000'", "MOBILE_BALANCE', value: 'Rp 250.000'",
                "MOBILE_AGEN', value: 'Toko Demo'", "PASCABAYAR', value: '3'", "Terverifikasi", "MOBILE_ROLE', value: 'Member'"}) {
            assertTrue(value, script.contains(value));
        }
        // The callback receives the page's links as a JSON array. A matching URL, even without the
        // trailing slash, returns false yet navigates to nav_webview with the link text as title
        // and the slash-less URL.
        shadowOf(home.webviewHome).getLastEvaluatedJavascriptCallback()
                .onReceiveValue("[{\"text\":\"Berita\",\"href\":\"" + HOST + "/news/\"}]");
        assertFalse(client().shouldOverrideUrlLoading(home.webviewHome, request(HOST + "/news")));
        NavController nav = NavHostFragment.findNavController(home);
        assertEquals(R.id.nav_webview, nav.getCurrentDestination().getId());
        assertEquals("Berita", nav.getCurrentBackStackEntry().getArguments().getString("title"));
        assertEquals(HOST + "/news", nav.getCurrentBackStackEntry().getArguments().getString("url"));
    }

    @Test
    public void pageCommands() {
        start();
        Intent deposit = open("/MOBILE_DEPOSIT");
        assertOpens(deposit, id.lanmerio.whitelabel.view.deposit.DepositActivity.class, R.id.nav_deposit);
        assertEquals("tok", deposit.getStringExtra("token"));
        assertOpens(open("/MOBILE_CHAT"), id.lanmerio.whitelabel.LinksActivity.class, "app://contact");
        assertOpens(open("/MOBILE_FAQ"), id.lanmerio.whitelabel.LinksActivity.class, R.id.nav_faq);
        assertOpens(open("/MOBILE_CF_CONTACTFAVORITE"), id.lanmerio.whitelabel.view.contact.ContactActivity.class, R.id.nav_contact);
        assertOpens(open("/MOBILE_CF_CONTACTFAVORITE_NEW"), id.lanmerio.whitelabel.view.contact.ContactActivity.class,
                R.id.nav_contact_list);
        assertOpens(open("/MOBILE_PAGE_UPGRADE"), id.lanmerio.whitelabel.view.account.AccountActivity.class, R.id.nav_upgrade);
        // The account is APPROVED, so verification starts nothing and only shows a toast.
        assertNull(open("/MOBILE_PAGE_VERIFICATION"));
        assertEquals("Akun sudah terverifikasi", ShadowToast.getTextOfLatestToast());
        assertNull(open("/MOBILE_PAGE_KASIR"));
        assertEquals("Fitur ini sedang tidak tersedia", ShadowToast.getTextOfLatestToast());
        // Banner 8's information_id "x" is not numeric, so it shows the disruption toast and
        // starts no activity.
        assertNull(open("/MOBILE_BANNER/8"));
        assertEquals("Mohon maaf, produk saat ini sedang gangguan", ShadowToast.getTextOfLatestToast());
        // The String overload hands tel: URIs to an activity, with the URI as its data.
        assertTrue(client().shouldOverrideUrlLoading(home.webviewHome, "tel:123"));
        assertEquals(Uri.parse("tel:123"), next().getData());
        // History navigates within the graph instead of starting an activity.
        assertNull(open("/MOBILE_HISTORY"));
        assertEquals(R.id.nav_transaction, NavHostFragment.findNavController(home).getCurrentDestination().getId());
    }

    @Test
    public void purchases() {
        start();
        // The number is a list item's id from /api/home. The item's group page becomes the page
        // extra, and its name, id, product_id and full JSON (in customer) go along.
        Intent pulsa = open("/MOBILE_PRABAYAR/1");
        assertOpens(pulsa, id.lanmerio.whitelabel.view.purchase.PurchaseActivity.class, 2131361890);
        assertEquals("Pulsa", pulsa.getStringExtra("category_name"));
        assertEquals("1", pulsa.getStringExtra("category_id"));
        assertEquals("PULSA", pulsa.getStringExtra("category_product_id"));
        assertTrue(pulsa.getStringExtra("customer").contains("\"product_id\":\"PULSA\""));
        assertNull(pulsa.getStringExtra("inject_voucher"));
        assertNull(pulsa.getStringExtra("Operator"));
        // The part after the colon goes into Operator: "1:TSEL" gives product 1 with Operator
        // TSEL.
        assertEquals("TSEL", open("/MOBILE_OPERATOR_PRABAYAR/1:TSEL").getStringExtra("Operator"));
        assertOpens(open("/MOBILE_PASCABAYAR/5"), id.lanmerio.whitelabel.view.purchase.PurchaseActivity.class, 2131361891);
        // Product 2 (INJ_VOUCHER) opens the sheet tagged "sheet_tranfer" instead of starting an
        // activity. Submitting "VC1" there starts the purchase with inject_voucher VC1.
        assertNull(open("/MOBILE_PRABAYAR/2"));
        SheetCallbackHost sheet = (SheetCallbackHost) home.getChildFragmentManager().findFragmentByTag("sheet_tranfer");
        ((EditText) sheet.getView().findViewById(R.id.sheet_voucher_input)).setText("VC1");
        sheet.getView().findViewById(R.id.sheet_voucher_submit).performClick();
        Intent voucher = next();
        assertEquals("VC1", voucher.getStringExtra("inject_voucher"));
        assertEquals("INJ_VOUCHER", voucher.getStringExtra("category_product_id"));
    }

    @Test
    public void pullToRefresh() {
        start();
        // onRefresh must add at least seven requests, including the page and /api/home again. It
        // also replaces the dialog with a new instance.
        int pages = requests.size();
        android.app.Dialog dialog = home.dialog;
        home.onRefresh();
        assertTrue(home.swipeRefreshWebview.isRefreshing());
        assertNotSame(dialog, home.dialog);
        waitFor(() -> requests.size() >= pages + 7);
        assertTrue(requests.subList(pages, requests.size()).stream().anyMatch(r -> r.getPath().equals("/api/webview")));
        assertTrue(requests.subList(pages, requests.size()).stream().anyMatch(r -> r.getPath().equals("/api/home")));
    }

    @Test
    public void depositAndTransfer() {
        start();
        // With an active second option, deposit shows the bottom sheet. Its second option starts
        // transfer with that option's nevigation value and dismisses the sheet.
        WebViewHomeFragment.onDepositClicked(home);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.bottomSheet.isAdded());
        home.bottomSheet.getView().findViewById(R.id.sheet_option_second).performClick();
        assertOpens(next(), id.lanmerio.whitelabel.view.transfer.TransferActivity.class, 2131361898);
        assertFalse(home.bottomSheet.isAdded());
        // Transfer uses the first option's value and openTransferPage the second option's value.
        WebViewHomeFragment.onTransferClicked(home);
        assertOpens(next(), id.lanmerio.whitelabel.view.transfer.TransferActivity.class, 2131361897);
        WebViewHomeFragment.openTransferPage(home);
        assertOpens(next(), id.lanmerio.whitelabel.view.transfer.TransferActivity.class, 2131361898);
    }

    @Test
    public void dialogs() {
        // With the premium add-on on and verify PENDING, start() already shows a dialog whose
        // positive button opens upgrade.
        assets = "{\"data\":{\"has_custom_template\":1},\"dataAddon\":{\"MIX_ADDON_MEMBER_PREMIUM\":true}}";
        home("Member", "PENDING", "{\"nevigation\":2131361898,\"active\":true}");
        start();
        click(R.id.dialog_positive);
        assertOpens(next(), id.lanmerio.whitelabel.view.account.AccountActivity.class, R.id.nav_upgrade);
        WebViewHomeFragment.onTransferClicked(home);
        assertTrue(home.dialog.isShowing());
        click(R.id.dialog_negative);
        assertFalse(home.dialog.isShowing());
        assertNull(next());
        // After transfer's dialog, the positive button leads to document verification; after
        // downline's dialog, it leads to upgrade.
        click(R.id.dialog_positive);
        assertOpens(next(), id.lanmerio.whitelabel.view.account.AccountActivity.class, R.id.nav_document);
        WebViewHomeFragment.onDownlineClicked(home);
        click(R.id.dialog_positive);
        assertOpens(next(), id.lanmerio.whitelabel.view.account.AccountActivity.class, R.id.nav_upgrade);
        home.application = new Gson().fromJson("{}", Application.class);
        home.loadHomeData();
        // With an Application lacking the add-on, the reloaded home dialog hides its negative
        // button and points to documents.
        assertEquals(android.view.View.GONE, home.dialog.findViewById(R.id.dialog_negative).getVisibility());
        click(R.id.dialog_positive);
        assertOpens(next(), id.lanmerio.whitelabel.view.account.AccountActivity.class, R.id.nav_document);
    }

    @Test
    public void downlineAndBanners() {
        home("Premium", "APPROVED", "{\"nevigation\":2131361898,\"active\":true}");
        // Waits for the client data so that downline sees premium userInfo.
        start(() -> home.cache.size() == 4 && home.getHolder().getApplicationClient().getValue() != null);
        WebViewHomeFragment.onDownlineClicked(home);
        Intent downline = next();
        assertOpens(downline, id.lanmerio.whitelabel.view.downline.DownlineActivity.class, 2131361888);
        // userInfo is passed as its JSON string.
        assertEquals("{\"premium\":\"Premium\",\"verify\":\"APPROVED\"}", downline.getStringExtra("userInfoString"));
        assertOpens(open("/MOBILE_GET_COMMISSION"), id.lanmerio.whitelabel.view.downline.DownlineActivity.class, 2131361889);
        // Banner 7's information_id "3" becomes the main view model's selected information, with
        // no activity started.
        assertNull(open("/MOBILE_BANNER/7"));
        assertEquals(3, home.getMainViewModel().selectedInformation.getValue());
        // This command starts a view intent whose data is a fixed URL.
        assertEquals(Uri.parse("https://links.example/home"), open("/MOBILE_PAGE_EDC").getData());
    }

    @Test
    public void back() {
        start();
        // Back goes back inside the web view while it can; only after that does the activity
        // finish.
        shadowOf(home.webviewHome).setCanGoBack(true);
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(1, shadowOf(home.webviewHome).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        shadowOf(home.webviewHome).setCanGoBack(false);
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void premiumAndVerifyChecksOfThePage() {
        assets = "{\"data\":{\"has_custom_template\":1},\"dataAddon\":{\"MIX_ADDON_MEMBER_PREMIUM\":true}}";
        // With account status "false" and role Premium under the premium add-on, the script shows
        // the unverified label and an empty role.
        account("false");
        bodies.put("/api/account", bodies.get("/api/account").replace("Member", "Premium"));
        start(() -> home.cache.size() == 4 && home.account != null && home.getHolder().getApplicationClient().getValue() != null);
        client().onPageFinished(home.webviewHome, HOST);
        String script = shadowOf(home.webviewHome).getLastEvaluatedJavascript();
        assertTrue(script.contains("value: 'Belum Terverifikasi'"));
        assertTrue(script.contains("MOBILE_ROLE', value: ''"));
        // PENDING is also shown as unverified. Verification then opens documents, and upgrade only
        // shows the already-premium toast.
        home.account = new Gson().fromJson("{\"account_verified_status\":\"PENDING\"}", Account.class);
        client().onPageFinished(home.webviewHome, HOST);
        assertTrue(shadowOf(home.webviewHome).getLastEvaluatedJavascript().contains("value: 'Belum Terverifikasi'"));
        assertOpens(open("/MOBILE_PAGE_VERIFICATION"), id.lanmerio.whitelabel.view.account.AccountActivity.class, R.id.nav_document);
        assertNull(open("/MOBILE_PAGE_UPGRADE"));
        assertEquals("Akun sudah premium", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void depositWithoutASecondActiveOptionNeedsAnApprovedAccount() {
        // The second option is inactive and the account unapproved, so deposit shows a dialog
        // instead of the sheet.
        home("Member", "APPROVED", "{\"nevigation\":2131361898,\"active\":false}");
        account("false");
        start(() -> home.cache.size() == 4 && home.account != null);
        WebViewHomeFragment.onDepositClicked(home);
        assertFalse(home.bottomSheet.isAdded());
        assertTrue(home.dialog.isShowing());
        home.account = new Gson().fromJson("{\"account_verified_status\":\"APPROVED\"}", Account.class);
        WebViewHomeFragment.onDepositClicked(home);
        assertOpens(next(), id.lanmerio.whitelabel.view.transfer.TransferActivity.class, 2131361897);
        // Once approved, deposit opens the first option. With no transfer options at all, the page
        // extra is null.
        home.getMainViewModel().transfers.setValue(new ArrayList<>());
        WebViewHomeFragment.onDepositClicked(home);
        assertOpens(next(), id.lanmerio.whitelabel.view.transfer.TransferActivity.class, null);
    }

    @Test
    public void unknownProductsAndBannersChangeNothing() {
        start();
        // An unknown product or banner id starts nothing, selects nothing and shows no toast.
        assertNull(open("/MOBILE_PRABAYAR/99"));
        assertNull(open("/MOBILE_BANNER/99"));
        assertNull(home.getMainViewModel().selectedInformation.getValue());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedRequestIsShownAndAMissingViewIsReported() {
        // The missing account body makes the server answer 404, which is shown as a toast with the
        // request URL.
        bodies.remove("/api/account");
        start(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("HTTP 404 " + HOST + "/api/account", ShadowToast.getTextOfLatestToast());
        try {
            // A fragment never attached has no web view, so onRefresh throws an exception naming
            // webviewHome.
            new WebViewHomeFragment().onRefresh();
            throw new AssertionError();
        } catch (UninitializedPropertyAccessException e) {
            assertTrue(e.getMessage().contains("webviewHome"));
        }
    }
}
