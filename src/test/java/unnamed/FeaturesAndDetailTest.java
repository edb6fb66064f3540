/*
 * Exercises the purchase-flow screens under Robolectric: a web features page, an omni payment page
 * that checks payment status against a mock server, the purchase detail screen, a transfer
 * confirmation sheet, and detail binding for prepaid and postpaid statuses. Every test works on
 * one activity created for its test instance. `host` attaches a fragment with string arguments,
 * and `idle` drains the paused main looper so that posted UI work runs before the assertions.
 * `bind` renders the detail layout from a JSON record without attaching any fragment, and status
 * checks compare both the label text and the resource id the status drawable was created from.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.modelnetwork.Application;
import id.lanmerio.whitelabel.modelnetwork.DataPascabayar;
import id.lanmerio.whitelabel.modelnetwork.DataPrabayar;
import id.lanmerio.whitelabel.view.mainmenu.MainActivity;
import id.lanmerio.whitelabel.view.mainmenu.webview.WebViewFeaturesFragment;
import id.lanmerio.whitelabel.view.purchase.DetailPurchaseFragment;
import id.lanmerio.whitelabel.view.purchase.PurchaseActivity;
import id.lanmerio.whitelabel.view.purchase.PurchaseOmniFragment;

import java.time.Duration;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.Executors;

import kotlin.UninitializedPropertyAccessException;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeaturesAndDetailTest {
    /**
     * A JSON prefix left open on purpose, ending in a comma. Callers append the remaining fields
     * and the closing brace; for example, bind adds "status":"PENDING"} to make a complete prepaid
     * record.
     */
    private static final String PREPAID = "{\"destination\":\"0812\",\"price\":9800,\"cashback\":50,\"price_selling\":10500,";
    /**
     * JUnit creates a fresh instance for each test method, so each test gets its own fully set-up
     * activity and its own record of started intents.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();

    /**
     * Builds a minimal main-frame GET request with no headers. Only the URL varies, so the
     * client's decisions under test depend on the URL alone.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
    }

    /**
     * Arguments are read as key/value pairs, so ("url", A, "title", B) stores url→A and title→B.
     * An odd count throws on the last key. commitNow returns only once the fragment has its view,
     * which lets tests read its view fields immediately.
     */
    private <T extends Fragment> T host(T fragment, String... arguments) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < arguments.length; i += 2) {
            bundle.putString(arguments[i], arguments[i + 1]);
        }
        fragment.setArguments(bundle);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * Runs everything already queued on the main looper. The assertions below rely on it for
     * posted toolbar changes, dialog shows and toasts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Type 0 selects DataPrabayar with the PREPAID prefix; any other type selects DataPascabayar
     * with only no_pelanggan. For example, bind(1, "PAID", info) parses
     * {"no_pelanggan":"5300","status":"PAID"}. A null status gives null JSON, for which Gson
     * returns null, so the binder receives no record. appInfo is assigned directly because the
     * fragment is never attached.
     */
    private View bind(int type, String status, Application appInfo) {
        View view = activity.getLayoutInflater().inflate(R.layout.fragment_detail_purchase, null);
        DetailPurchaseFragment fragment = new DetailPurchaseFragment();
        fragment.appInfo = appInfo;
        String json = status == null ? null : (type == 0 ? PREPAID : "{\"no_pelanggan\":\"5300\",") + "\"status\":\"" + status + "\"}";
        new DetailPurchaseBinder(view, fragment, type).invoke(new Gson().fromJson(json, type == 0 ? DataPrabayar.class : DataPascabayar.class));
        return view;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static int shown(View view, int id) {
        return view.findViewById(id).getVisibility();
    }

    /**
     * The icon is checked through the shadow's record of which resource id the drawable was
     * inflated from, so it compares resource ids rather than bitmaps.
     */
    private static void assertStatus(View view, String label, int icon) {
        assertEquals(label, text(view, R.id.text_status));
        assertEquals(icon, shadowOf(((ImageView) view.findViewById(R.id.image_status)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void featuresPage() throws Exception {
        // The url argument is loaded at once and the title argument goes to the toolbar, but the
        // toolbar starts hidden.
        WebViewFeaturesFragment page = host(new WebViewFeaturesFragment(), "url", "https://demo.test/promo", "title", "Promo");
        WebView web = page.webView;
        assertEquals("https://demo.test/promo", shadowOf(web).getLastLoadedUrl());
        assertEquals("Promo", page.toolbarContainer.getTitle());
        assertEquals(View.GONE, page.toolbarContainer.getVisibility());
        AppWebViewClient client = (AppWebViewClient) shadowOf(web).getWebViewClient();

        // The web view asks from a background thread; once laid out, the toolbar checks its thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The interception runs on a worker thread, and get() waits for it to finish. Its query
        // parameters noheader=1 and title=Diskon only take effect on screen after idle runs the
        // work the client posted to the main thread.
        Executors.newSingleThreadExecutor().submit(
                () -> client.shouldInterceptRequest(web, request("https://demo.test/promo?noheader=1&title=Diskon"))).get();
        idle();
        assertFalse(page.showHeader);
        assertEquals(View.VISIBLE, page.toolbarContainer.getVisibility());
        assertEquals("Diskon", page.toolbarContainer.getTitle());
        // This stylesheet request to another host is answered by the client itself with a text/css
        // response instead of going to the network.
        assertEquals("text/css", client.shouldInterceptRequest(web, request("https://m.youtube.com/app.css")).getMimeType());

        // A non-web scheme is not loaded in the page: the method returns true and the same URI is
        // handed to an ACTION_VIEW intent.
        assertTrue(client.shouldOverrideUrlLoading(web, request("whatsapp://send?text=hi")));
        Intent outside = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("whatsapp://send?text=hi", outside.getDataString());

        // Finishing the page hides the progress bar, but only after the posted update runs.
        client.onPageFinished(web, "https://demo.test/promo");
        idle();
        assertEquals(View.GONE, page.progressBar.getVisibility());
    }

    @Test
    public void omniPaymentPage() throws Exception {
        MockWebServer server = new MockWebServer();
        // Two delayed responses are queued because the callback URL is intercepted twice below,
        // and the later loop waits for two toasts. The 300 ms header delay keeps the sheet loading
        // long enough for the assertions in between.
        for (int i = 0; i < 2; i++) {
            server.enqueue(new MockResponse().setHeadersDelay(300, java.util.concurrent.TimeUnit.MILLISECONDS).setBody("{\"status\":\"UNPAID\"}"));
        }
        server.start();
        PurchaseOmniFragment page = host(new PurchaseOmniFragment(), "url", "https://pay.test/omni", "callbackUrl", "https://demo.test/callback");
        // The base URL is pointed at the mock server before any interception can trigger a status
        // check.
        page.getHolder().baseUrl = server.url("/").toString();
        WebView web = page.webView;
        AppWebViewClient client = (AppWebViewClient) shadowOf(web).getWebViewClient();

        client.onPageFinished(web, "https://pay.test/omni");
        idle();
        assertEquals(View.GONE, page.progressBar.getVisibility());
        assertEquals(View.VISIBLE, web.getVisibility());

        // A URL under callbackUrl is answered locally with text/plain. Its last path segment,
        // PAY-7, becomes payment_code in the check request asserted below.
        assertEquals("text/plain", client.shouldInterceptRequest(web, request("https://demo.test/callback/PAY-7")).getMimeType());
        client.shouldInterceptRequest(web, request("https://demo.test/callback/PAY-7"));
        // The sheet reports loading straight away, but its dialog only appears after idle. It is
        // not cancelable, so the user cannot dismiss it during the check.
        assertTrue(page.loadingSheet.isLoading());
        idle();
        assertTrue(page.loadingSheet.getDialog().isShowing());
        assertFalse(page.loadingSheet.isCancelable());

        // Blocks until the first check request reaches the server.
        RecordedRequest check = server.takeRequest();
        assertEquals("/api/payment/check", check.getPath());
        assertEquals("{\"payment_code\":\"PAY-7\"}", check.getBody().readUtf8());
        // Polls for up to about 3 seconds (300 rounds of 10 ms). Each round drains the looper so
        // that response callbacks posted to the main thread can show their toasts, and the loop
        // stops once two toasts have appeared.
        for (int i = 0; i < 300 && ShadowToast.shownToastCount() < 2; i++) {
            Thread.sleep(10);
            idle();
        }
        idle();
        // The toast carries the status from the response body, and the loading sheet has been
        // dismissed and detached.
        assertEquals("Status pembayaran: UNPAID", ShadowToast.getTextOfLatestToast());
        assertFalse(page.loadingSheet.isLoading());
        assertFalse(page.loadingSheet.isAdded());
        server.shutdown();
    }

    @Test
    public void purchaseDetail() {
        // The print add-on is turned on in the stored assets. commit writes it before the fragment
        // is hosted, so the print button appears.
        activity.getSharedPreferences("application", 0).edit().putString("assets", "{\"dataAddon\":{\"MIX_ADDON_PRINT\":true}}").commit();
        DetailPurchaseFragment page = host(new DetailPurchaseFragment(), "data", PREPAID + "\"id\":12,\"status\":\"SUCCESS\",\"message\":\"Sukses\"}");
        View view = page.requireView();

        DetailAdapter rows = (DetailAdapter) ((RecyclerView) view.findViewById(R.id.recycler_detail)).getAdapter();
        // A successful prepaid record produces eight detail rows, and the last one is bold.
        assertEquals(8, rows.getItemCount());
        assertTrue(rows.getCurrentList().get(7).getBold());
        assertStatus(view, "Transaksi Berhasil", 2131231073);
        assertEquals("Sukses", text(view, R.id.text_message));
        assertEquals(View.VISIBLE, shown(view, R.id.button_print));
        assertEquals(View.VISIBLE, shown(view, R.id.button_space));

        // Sharing opens a chooser whose inner text shows the selling price, 10500, as the total
        // paid rather than the price of 9800.
        view.findViewById(R.id.toolbar_action).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals("Bagikan Struk", share.getStringExtra(Intent.EXTRA_TITLE));
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("Total Bayar: 10500"));
        // Printing also goes through a chooser, with its own title.
        view.findViewById(R.id.button_print).performClick();
        assertEquals("Cetak Struk", shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TITLE));
        view.findViewById(R.id.button_second).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A second adapter accepts the same row list, and its count is read right after submitList
        // without idling.
        PurchaseDetailAdapter list = new PurchaseDetailAdapter();
        list.submitList(rows.getCurrentList());
        assertEquals(8, list.getItemCount());
    }

    @Test
    public void transferConfirmation() {
        // A one-element array lets the anonymous listener hand the request back to the test.
        TransferRequest[] confirmed = new TransferRequest[1];
        // The fields are set before show, because the sheet reads them when its view is built, as
        // the name check below confirms.
        SheetCallbackHost sheet = new SheetCallbackHost(activity, 1);
        sheet.code = "0812";
        sheet.name = "Budi";
        sheet.value = "50000";
        sheet.listener = new TransferListener() {
            @Override
            public void onConfirm(TransferRequest request) {
                confirmed[0] = request;
            }
        };
        sheet.show(activity.getSupportFragmentManager(), "sheet_confirm");
        idle();
        View view = sheet.requireView();
        assertEquals("Budi", text(view, R.id.text_confirm_name));
        ((TextView) view.findViewById(R.id.input_confirm_pin)).setText("123456");
        View button = view.findViewById(R.id.button_confirm);
        // Confirming passes code, name, value and the typed PIN as destination, name, nominal and
        // pin. It then clears the button's listener and dismisses the sheet, so a second tap
        // cannot confirm twice.
        button.performClick();
        idle();

        assertEquals(Arrays.asList("0812", "Budi", "50000", "123456"),
                Arrays.asList(confirmed[0].destination, confirmed[0].name, confirmed[0].nominal, confirmed[0].pin));
        assertFalse(button.hasOnClickListeners());
        assertFalse(sheet.isAdded());
    }

    @Test
    public void prepaidStatusesPickIconLabelAndToolbarAction() {
        // A failed prepaid record hides both the toolbar action and the second button. PENDING
        // keeps the toolbar action visible, and REFUND shares the failed label and icon.
        View failed = bind(0, "FAILED", null);
        assertStatus(failed, "Transaksi Gagal", 2131231074);
        assertEquals(View.GONE, shown(failed, R.id.toolbar_action));
        assertEquals(View.GONE, shown(failed, R.id.button_second));
        View pending = bind(0, "PENDING", null);
        assertStatus(pending, "Transaksi Diproses", 2131231076);
        assertEquals(View.VISIBLE, shown(pending, R.id.toolbar_action));
        assertStatus(bind(0, "REFUND", null), "Transaksi Gagal", 2131231074);
    }

    @Test
    public void postpaidStatusesAndPrintAddOn() {
        // An empty dataAddon means there is no print add-on, so a paid postpaid record shows the
        // second button but hides the print button and its spacer.
        View paid = bind(1, "PAID", new Gson().fromJson("{\"dataAddon\":{}}", Application.class));
        assertStatus(paid, "Pembayaran Berhasil", 2131231073);
        assertEquals(View.VISIBLE, shown(paid, R.id.button_second));
        assertEquals(View.GONE, shown(paid, R.id.button_print));
        assertEquals(View.GONE, shown(paid, R.id.button_space));
        // HOLDON maps to the processing label, INQUIRY to the failed label, and a failed postpaid
        // record hides the toolbar action.
        assertStatus(bind(1, "HOLDON", null), "Pembayaran Diproses", 2131231076);
        assertStatus(bind(1, "INQUIRY", null), "Pembayaran Gagal", 2131231074);
        assertEquals(View.GONE, shown(bind(1, "FAILED", null), R.id.toolbar_action));
    }

    @Test
    public void noDataLeavesTheViewAndSuccessNeedsAppInfo() {
        // With no record, the views keep their inflated state: the texts stay empty and no adapter
        // is set. A SUCCESS record with no appInfo throws Kotlin's lateinit access error.
        View empty = bind(0, null, null);
        assertEquals("", text(empty, R.id.text_status));
        assertNull(((RecyclerView) empty.findViewById(R.id.recycler_detail)).getAdapter());
        assertEquals("", text(bind(1, null, null), R.id.text_message));
        assertThrows(UninitializedPropertyAccessException.class, () -> bind(0, "SUCCESS", null));
    }
}
