/*
 * Runs the app's network calls against a local MockWebServer under Robolectric and checks the
 * exact HTTP request each one sends. Fragments are attached to a real FragmentActivity, and their
 * holder's base URL is pointed at the server. Most calls are then built as an ApiCallContinuation
 * or VerifyRequestSuspend and driven to completion with runBlocking. The run helper queues one
 * JSON reply per call, so calls go one at a time and each recorded request belongs to the call
 * just made. The last tests cover failure paths: missing inputs throw before anything is sent, and
 * a failed download keeps the old file.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import id.lanmerio.whitelabel.modelnetwork.Bank;
import id.lanmerio.whitelabel.modelnetwork.BankTransfer;
import id.lanmerio.whitelabel.modelnetwork.Pascabayar;
import id.lanmerio.whitelabel.modelnetwork.VerifyMethod;
import id.lanmerio.whitelabel.view.account.AccountDeleteFragment;
import id.lanmerio.whitelabel.view.account.AccountMarkupReferralFragment;
import id.lanmerio.whitelabel.view.account.AccountOutletFragment;
import id.lanmerio.whitelabel.view.account.AccountQuestionFragment;
import id.lanmerio.whitelabel.view.account.VerifyRequestFragment;
import id.lanmerio.whitelabel.view.deposit.DepositFeatureFragment;
import id.lanmerio.whitelabel.view.downline.DownlineWithdrawFragment;
import id.lanmerio.whitelabel.view.mainmenu.AccountFragment;
import id.lanmerio.whitelabel.view.purchase.PurchasePascabayarFragment;
import id.lanmerio.whitelabel.view.sign.SignPinFragment;
import id.lanmerio.whitelabel.view.transfer.TransferBankFragment;
import id.lanmerio.whitelabel.view.transfer.TransferSesamaFragment;

import java.io.File;

import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import okhttp3.MultipartBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class RequestsTest {
    /**
     * One server per test instance; it is started in setUp and shut down in tearDown, so queued
     * replies and recorded requests never leak between tests.
     */
    private final MockWebServer server = new MockWebServer();
    private FragmentActivity activity;
    private String baseUrl;

    @Before
    public void setUp() throws Exception {
        server.start();
        // The URL ends in a slash, so tests can append relative paths, e.g. baseUrl +
        // "api/webview/css" gives the full address of that endpoint on the mock server.
        baseUrl = server.url("/").toString();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Adds the fragment with no container or tag, and commitNow applies the transaction
     * synchronously. The fragment is therefore already added when its holder's base URL is
     * redirected and the call is built.
     */
    private <F extends BaseFragment> F host(F fragment) {
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        fragment.getHolder().baseUrl = baseUrl;
        return fragment;
    }

    /** Runs a request as a caller does and checks its answer came back. */
    private RecordedRequest run(Function2<Object, Object, Object> block, String method, String path, String token) throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":\"ok\"}"));
        Response response = (Response) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        assertEquals(JsonParser.parseString("{\"status\":\"ok\"}"), response.body());
        RecordedRequest request = server.takeRequest();
        assertEquals(method + " " + path, request.getMethod() + " " + request.getPath());
        assertEquals(token == null ? null : "Bearer " + token, request.getHeader("Authorization"));
        return request;
    }

    /**
     * Parses both sides, so field order in the request body does not matter. This only fits JSON
     * bodies; multipart bodies are checked with substring tests instead.
     */
    private static void assertJson(String expected, RecordedRequest request) {
        assertEquals(JsonParser.parseString(expected), JsonParser.parseString(request.getBody().readUtf8()));
    }

    @Test
    public void accountRequests() throws Exception {
        // The last constructor argument selects which call runs; each test pairs it with the
        // method and path it expects the server to see.
        assertJson("{\"reason\":\"pindah\"}", run(new ApiCallContinuation(host(new AccountDeleteFragment()), "t1", "pindah", null, 0),
                "POST", "/api/account/delete", "t1"));
        assertJson("{\"gmail_token\":\"g\"}", run(new ApiCallContinuation(host(new AccountFragment()), "t1", new GmailTokenRequest("g"), null, 1),
                "POST", "/api/account/gmail", "t1"));
        // These three screens share the same call shape, and the JsonObject body is expected to be
        // forwarded unchanged to the path matching each case number.
        BaseFragment[] screens = {new AccountMarkupReferralFragment(), new AccountQuestionFragment(), new DownlineWithdrawFragment()};
        int[] cases = {2, 4, 7};
        String[] paths = {"markup-referral", "question", "withdraw"};
        for (int i = 0; i < 3; i++) {
            // A fresh JsonObject is parsed on each pass, so no body object is reused across calls.
            JsonObject body = JsonParser.parseString("{\"v\":1}").getAsJsonObject();
            assertJson("{\"v\":1}", run(new ApiCallContinuation(host(screens[i]), "t1", body, null, cases[i]), "POST", "/api/account/" + paths[i], "t1"));
        }
        AccountOutletFragment outlet = host(new AccountOutletFragment());
        // With no image file set, the outlet call is expected to send JSON, and the deleteBrand
        // flag appears in it as is_delete_brand.
        outlet.deleteBrand = true;
        assertJson("{\"name\":\"Toko\",\"is_delete_brand\":true}", run(new ApiCallContinuation(outlet, "t1", "Toko", null, 3),
                "POST", "/api/account/outlet", "t1"));
        outlet.imageFile = new File(activity.getCacheDir(), "logo.png");
        FilesKt.writeText(outlet.imageFile, "png", Charsets.UTF_8);
        String form = run(new ApiCallContinuation(outlet, "t1", "Toko", null, 3), "POST", "/api/account/outlet", "t1").getBody().readUtf8();
        assertTrue(form.contains("name=\"name\"") && form.contains("Toko"));
        assertTrue(form.contains("name=\"image\"; filename=\"logo.png\"") && form.contains("Content-Type: image/*"));

        // A prebuilt multipart body is passed in whole; the checks confirm the multipart content
        // type and the ktp part reach the server.
        MultipartBody verification = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("ktp", "123").build();
        RecordedRequest request = run(new ApiCallContinuation(host(new VerifyRequestFragment()), "t1", verification, null, 15),
                "POST", "/api/account/verification", "t1");
        assertTrue(request.getHeader("Content-Type").startsWith("multipart/form-data"));
        assertTrue(request.getBody().readUtf8().contains("name=\"ktp\""));

        // The PIN sign-in passes a phone number where other calls pass a token, so run expects no
        // Authorization header.
        assertJson("{\"phone_number\":\"0812\",\"pin\":\"123456\"}", run(new ApiCallContinuation(host(new SignPinFragment()), "0812", "123456", null, 12),
                "POST", "/api/auth/pin", null));
    }

    @Test
    public void transactionRequests() throws Exception {
        DepositFeatureFragment deposit = host(new DepositFeatureFragment());
        // Payment fields come from the selected bank, while the amount is the display string "Rp
        // 10.000". The assertion expects it to arrive as the integer 10000.
        deposit.selectedBank = new Gson().fromJson("{\"payment_id\":2,\"type_payment\":\"VA\",\"vendor_payment\":\"BCA\"}", Bank.class);
        assertJson("{\"payment_id\":2,\"type_payment\":\"VA\",\"vendor_payment\":\"BCA\",\"nominal\":10000}",
                run(new ApiCallContinuation(deposit, "t2", "Rp 10.000", null, 6), "POST", "/api/deposit", "t2"));
        // This call is built from the bare base URL and no fragment.
        assertJson("{\"payment_code\":\"PAY1\"}", run(new ApiCallContinuation(baseUrl, "t2", "PAY1", null, 10), "POST", "/api/payment/check", "t2"));
        PurchasePascabayarFragment bill = host(new PurchasePascabayarFragment());
        // The customer number is read from the EditText; without it the call fails, as
        // missingDestinationFieldSendsNothing shows.
        bill.destinationNumber = new EditText(activity);
        bill.destinationNumber.setText("5300");
        assertJson("{\"no_pelanggan\":\"5300\",\"product_id\":5}", run(new ApiCallContinuation(bill, "t2",
                new Gson().fromJson("{\"id\":5}", Pascabayar.class), null, 11), "POST", "/api/pascabayar/check", "t2"));
        TransferBankFragment bank = host(new TransferBankFragment());
        bank.selectedBankTransfer = new Gson().fromJson("{\"product_id\":\"BCA\"}", BankTransfer.class);
        // The same TransferRequest feeds both transfers. The bank transfer drops the name "Budi"
        // and takes product_id from the selected bank, while the transfer to another user sends
        // phone and name.
        TransferRequest transfer = new TransferRequest("0812", "Budi", "5000", "123456");
        assertJson("{\"no_rekening\":\"0812\",\"product_id\":\"BCA\",\"nominal\":\"5000\",\"pin\":\"123456\"}",
                run(new ApiCallContinuation(bank, "t2", transfer, null, 13), "POST", "/api/transfer/bank", "t2"));
        assertJson("{\"nominal\":\"5000\",\"phone\":\"0812\",\"name\":\"Budi\",\"pin\":\"123456\"}",
                run(new ApiCallContinuation(host(new TransferSesamaFragment()), "t2", transfer, null, 14), "POST", "/api/transfer/sesama", "t2"));
    }

    @Test
    public void details() throws Exception {
        ViewModelHolder holder = host(new AccountFragment()).getHolder();
        // GET calls carry no body, so only the path and query are checked; PaymentRequest(7,
        // "pln") becomes /api/bill/7?type=pln.
        run(new ApiCallContinuation(holder, "t3", new PaymentRequest(7, "pln"), null, 5), "GET", "/api/bill/7?type=pln", "t3");
        ProductRequest product = new ProductRequest();
        product.id = 3;
        run(new ApiCallContinuation(holder, "t3", product, null, 9), "GET", "/api/purchase/3", "t3");
    }

    @Test
    public void webViewStore() throws Exception {
        AppContext context = new AppContext(activity.getApplicationContext());
        // This invocation is synchronous and returns Unit, with no HTTP reply needed. The
        // timestamp 42 is expected to end up under saved_at in the webview preferences.
        assertEquals(Unit.INSTANCE, new ApiCallContinuation(context, 42L, null).invoke(new WebViewRepository(), null));
        assertEquals(42L, context.getSharedPreferences("webview", 0).getLong("saved_at", 0));

        File css = new File(activity.getCacheDir(), "css");
        server.enqueue(new MockResponse().setBody("body{}"));
        // The downloaded body is expected to be written to the given file, with the token sent as
        // a Bearer header.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ApiCallContinuation(baseUrl + "api/webview/css", "t4", css, null, 16));
        assertEquals("Bearer t4", server.takeRequest().getHeader("Authorization"));
        assertEquals("body{}", FilesKt.readText(css, Charsets.UTF_8));
    }

    @Test
    public void verification() throws Exception {
        VerifyState state = new VerifyState();
        // The API is built directly from the factory instead of through a fragment holder.
        state.api = (VerifyApi) ApiFactory.create(baseUrl, "t5", true, VerifyApi.class);
        run(new VerifyRequestSuspend(state, null, 0), "GET", "/api/verify/methods", "t5");
        run(new VerifyRequestSuspend(state, null, 7), "GET", "/api/verify/challenge", "t5");
        // The request object is created before the state fields are filled, so the values must be
        // read when it runs, not when it is constructed.
        VerifyRequestSuspend request = new VerifyRequestSuspend(state, null, 1);
        state.verifyMethod.setValue(new Gson().fromJson("{\"id\":4}", VerifyMethod.class));
        state.phoneNumber.setValue("0812");
        state.email.setValue("a@b.id");
        state.answer.setValue("42");
        state.challengeKey = "k";
        state.challengeKeyPow = "p";
        state.solution = "s";
        String form = "{\"sender_id\":4,\"phone_number\":\"0812\",\"email\":\"a@b.id\",\"challenge_key\":\"k\","
                + "\"challenge_key_pow\":\"p\",\"answer\":\"42\",\"solution\":\"s\"}";
        // Requesting and confirming send the same form, with sender_id taken from the selected
        // method's id of 4.
        assertJson(form, run(request, "POST", "/api/verify/request", "t5"));
        assertJson(form, run(new VerifyRequestSuspend(state, null, 2), "POST", "/api/verify/confirm", "t5"));
    }

    @Test
    public void missingBaseUrlFailsBeforeAnyRequest() {
        AccountDeleteFragment screen = host(new AccountDeleteFragment());
        // A null base URL must fail with NullPointerException before any request is made. The
        // check on CurrencyFormatter.baseUrl confirms the failed call does not overwrite that
        // static field.
        screen.getHolder().baseUrl = null;
        CurrencyFormatter.baseUrl = "kept";
        assertThrows(NullPointerException.class,
                () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ApiCallContinuation(screen, "t", "r", null, 0)));
        assertEquals("kept", CurrencyFormatter.baseUrl);
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void missingDestinationFieldSendsNothing() {
        PurchasePascabayarFragment bill = host(new PurchasePascabayarFragment());
        // destinationNumber is never assigned, so reading it throws Kotlin's
        // UninitializedPropertyAccessException, and the server must record no request.
        assertThrows(UninitializedPropertyAccessException.class,
                () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ApiCallContinuation(bill, "t", null, null, 11)));
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void failedDownloadLeavesTheFile() throws Exception {
        File js = new File(activity.getCacheDir(), "js");
        FilesKt.writeText(js, "old", Charsets.UTF_8);
        // A 404 reply still counts as one request, but the existing file content "old" must be
        // left untouched.
        server.enqueue(new MockResponse().setResponseCode(404).setBody("gone"));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ApiCallContinuation(baseUrl + "api/webview/js", "t", js, null, 16));
        assertEquals(1, server.getRequestCount());
        assertEquals("old", FilesKt.readText(js, Charsets.UTF_8));
    }
}
