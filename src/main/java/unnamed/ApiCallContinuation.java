/*
 * Packs seventeen coroutine bodies into one SuspendLambda, chosen by caseIndex. Most of them build
 * a Retrofit service through ApiFactory from a base URL and token, send one synchronous request
 * and return the retrofit2 Response. Case 8 forwards to WebViewRepository.update, and the default
 * branch downloads a file over HttpURLConnection. The coroutine machinery calls invoke, which uses
 * create to copy the captured target, first and second into a fresh instance bound to the new
 * continuation and then runs invokeSuspend on that copy; request does the work without suspending.
 * Several branches write the static CurrencyFormatter.baseUrl, token and jsonBody, and some read
 * jsonBody back, so the body mode of a call can depend on which branch ran before it.
 */
package unnamed;

import android.util.Log;
import android.widget.EditText;

import com.google.gson.JsonObject;

import id.lanmerio.whitelabel.modelnetwork.Bank;
import id.lanmerio.whitelabel.modelnetwork.BankTransfer;
import id.lanmerio.whitelabel.modelnetwork.Pascabayar;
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
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;

/**
 * Function2 with arity 2, matching super(2, ...): the first argument is the receiver (a
 * CoroutineScope, or a WebViewRepository for case 8) and the second is the completion
 * continuation.
 */
public final class ApiCallContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed per instance. Values 0 to 15 pick their own branch, and every other value falls to the
     * default file download, which create rebuilds with index 16.
     */
    public final int caseIndex;
    /**
     * Holds, depending on the case, the fragment, ViewModelHolder, payment code, WebViewRepository
     * or destination File. It is not final because case 8 only gets its receiver inside create.
     */
    public Object target;
    /**
     * Usually the auth token, but it is the base URL in case 10, the phone number in case 12 and
     * the download URL in the default case.
     */
    public final Object first;
    /**
     * The payload for the case: a body, a request object or a String. It is the token in case 10
     * and the default case, the PIN in case 12, and a Long in case 8.
     */
    public final Object second;

    /**
     * Builds the case 8 template with target still null; create fills in the receiver on the copy
     * it returns.
     */
    public ApiCallContinuation(AppContext appContext, Long value, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 8;
        this.first = appContext;
        this.second = value;
    }

    /**
     * Returns a new instance of the same case with the same captured values and the new
     * continuation, so each run starts from fresh state. obj is used only by case 8. Cases 10 and
     * 16 pass three Strings, or two Strings and a File, which Java resolves to the (String,
     * String, Object) constructor as the more specific overload; this keeps first, second and
     * target in their places.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                return new ApiCallContinuation((AccountDeleteFragment) this.target, (String) this.first, (String) this.second, continuation, 0);
            case 1:
                return new ApiCallContinuation((AccountFragment) this.target, (String) this.first, (GmailTokenRequest) this.second, continuation, 1);
            case 2:
                return new ApiCallContinuation((AccountMarkupReferralFragment) this.target, (String) this.first, (JsonObject) this.second, continuation, 2);
            case 3:
                return new ApiCallContinuation((AccountOutletFragment) this.target, (String) this.first, (String) this.second, continuation, 3);
            case 4:
                return new ApiCallContinuation((AccountQuestionFragment) this.target, (String) this.first, (JsonObject) this.second, continuation, 4);
            case 5:
                return new ApiCallContinuation((ViewModelHolder) this.target, (String) this.first, (PaymentRequest) this.second, continuation, 5);
            case 6:
                return new ApiCallContinuation((DepositFeatureFragment) this.target, (String) this.first, (String) this.second, continuation, 6);
            case 7:
                return new ApiCallContinuation((DownlineWithdrawFragment) this.target, (String) this.first, (JsonObject) this.second, continuation, 7);
            case 8:
                {
                    ApiCallContinuation apiCallContinuation = new ApiCallContinuation((AppContext) this.first, (Long) this.second, continuation);
                    // The case 8 constructor leaves target unset, so the receiver passed to create
                    // is stored here; without it, the update call in request would dereference
                    // null.
                    apiCallContinuation.target = obj;
                    return apiCallContinuation;
                }
            case 9:
                return new ApiCallContinuation((ViewModelHolder) this.target, (String) this.first, (ProductRequest) this.second, continuation, 9);
            case 10:
                return new ApiCallContinuation((String) this.first, (String) this.second, (String) this.target, continuation, 10);
            case 11:
                return new ApiCallContinuation((PurchasePascabayarFragment) this.target, (String) this.first, (Pascabayar) this.second, continuation, 11);
            case 12:
                return new ApiCallContinuation((SignPinFragment) this.target, (String) this.first, (String) this.second, continuation, 12);
            case 13:
                return new ApiCallContinuation((TransferBankFragment) this.target, (String) this.first, (TransferRequest) this.second, continuation, 13);
            case 14:
                return new ApiCallContinuation((TransferSesamaFragment) this.target, (String) this.first, (TransferRequest) this.second, continuation, 14);
            case 15:
                return new ApiCallContinuation((VerifyRequestFragment) this.target, (String) this.first, (MultipartBody) this.second, continuation, 15);
            default:
                // Any caseIndex above 15 ends here and is normalized to 16.
                return new ApiCallContinuation((String) this.first, (String) this.second, (File) this.target, continuation, 16);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unit is the value the copy is resumed with, so throwOnFailure in request sees a success
        // and returns normally.
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                // The receiver cast only checks the type, since create ignores obj outside case 8;
                // a receiver that is not a CoroutineScope throws ClassCastException here.
                return ((ApiCallContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 1:
                return ((ApiCallContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 2:
                return ((ApiCallContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 3:
                return ((ApiCallContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 4:
                return ((ApiCallContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 5:
                return ((ApiCallContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 6:
                return ((ApiCallContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 7:
                return ((ApiCallContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            // Case 8 drops what invokeSuspend returns and yields Unit, while the other cases pass
            // their Response or Integer through to the caller.
            case 8:
                {
                    ((ApiCallContinuation) create((WebViewRepository) obj, (Continuation) obj2)).invokeSuspend(unit);
                    return unit;
                }
            case 9:
                return ((ApiCallContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 10:
                return ((ApiCallContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 11:
                return ((ApiCallContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 12:
                return ((ApiCallContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 13:
                return ((ApiCallContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 14:
                return ((ApiCallContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 15:
                return ((ApiCallContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            default:
                return ((ApiCallContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // No branch suspends, so each call finishes inside this one invocation, and the blocking
        // execute runs on whatever thread resumes the coroutine.
        try {
            return request(obj);
        } catch (IOException e) {
            // The caller receives the failure as an UncheckedIOException whose cause is the
            // original IOException.
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The call of this caseIndex. Retrofit's execute throws IOException, which invokeSuspend can't
     * declare, so invokeSuspend rethrows it unchecked.
     */
    private Object request(Object obj) throws IOException {
        // missingNumber and missingText are never assigned, so they act as null fallbacks for
        // absent selections below. mediaType stays null unless case 3 parses its type.
        Number missingNumber = null;
        MediaType mediaType = null;
        String missingText = null;
        switch (this.caseIndex) {
            case 0:
                {
                    // throwOnFailure rethrows the exception carried by a failed kotlin Result;
                    // with the Unit passed by invoke it returns normally.
                    ResultKt.throwOnFailure(obj);
                    BaseFragment accountDeleteFragment = (AccountDeleteFragment) this.target;
                    String token = (String) this.first;
                    String reason = (String) this.second;
                    String baseUrl = accountDeleteFragment.getHolder().baseUrl;
                    // getClass here serves only as a null check: a null base URL throws
                    // NullPointerException before the shared CurrencyFormatter fields are touched.
                    baseUrl.getClass();
                    // Stores the URL and token in CurrencyFormatter for later branches. The client
                    // is then built with whatever jsonBody an earlier branch left there; for
                    // example, it is false after a case 15 verification upload.
                    CurrencyFormatter.baseUrl = baseUrl;
                    CurrencyFormatter.token = token;
                    VerifyApi verifyApi = (VerifyApi) ApiFactory.create(baseUrl, token, CurrencyFormatter.jsonBody, VerifyApi.class);
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("reason", reason);
                    // execute blocks until the HTTP exchange ends. A non-2xx reply still comes
                    // back as a Response; only transport failures throw IOException.
                    return verifyApi.deleteAccount(jsonObject).execute();
                }
            case 1:
                {
                    ResultKt.throwOnFailure(obj);
                    BaseFragment accountFragment = (AccountFragment) this.target;
                    String token = (String) this.first;
                    GmailTokenRequest gmailTokenRequest = (GmailTokenRequest) this.second;
                    String baseUrl = accountFragment.getHolder().baseUrl;
                    baseUrl.getClass();
                    CurrencyFormatter.baseUrl = baseUrl;
                    CurrencyFormatter.token = token;
                    VerifyApi verifyApi = (VerifyApi) ApiFactory.create(baseUrl, token, CurrencyFormatter.jsonBody, VerifyApi.class);
                    JsonObject jsonObject = new JsonObject();
                    // Only the token field of the request object is sent, under the key
                    // gmail_token.
                    jsonObject.addProperty("gmail_token", gmailTokenRequest.token);
                    return verifyApi.sendGmailToken(jsonObject).execute();
                }
            case 2:
                {
                    ResultKt.throwOnFailure(obj);
                    BaseFragment accountMarkupReferralFragment = (AccountMarkupReferralFragment) this.target;
                    String token = (String) this.first;
                    JsonObject jsonObject = (JsonObject) this.second;
                    String baseUrl = accountMarkupReferralFragment.getHolder().baseUrl;
                    baseUrl.getClass();
                    CurrencyFormatter.baseUrl = baseUrl;
                    CurrencyFormatter.token = token;
                    // The caller's JsonObject is sent unchanged as the body.
                    return ((VerifyApi) ApiFactory.create(baseUrl, token, CurrencyFormatter.jsonBody, VerifyApi.class)).updateMarkupReferral(jsonObject).execute();
                }
            case 3:
                {
                    ResultKt.throwOnFailure(obj);
                    AccountOutletFragment accountOutletFragment = (AccountOutletFragment) this.target;
                    String token = (String) this.first;
                    String outletName = (String) this.second;
                    String baseUrl = accountOutletFragment.getHolder().baseUrl;
                    baseUrl.getClass();
                    CurrencyFormatter.baseUrl = baseUrl;
                    CurrencyFormatter.token = token;
                    Response response;
                    // The encoding depends on imageFile: when it is set, a multipart form with a
                    // name part and an image part is sent; when it is null, a JSON body is sent.
                    if (accountOutletFragment.imageFile != null) {
                        // With an image the outlet is sent as a multipart form
                        MultipartBody.Builder formBuilder = new MultipartBody.Builder();
                        formBuilder.setType(MultipartBody.FORM);
                        formBuilder.addFormDataPart("name", outletName);
                        File file = accountOutletFragment.imageFile;
                        file.getClass();
                        String fileName = file.getName();
                        File imageFile = accountOutletFragment.imageFile;
                        imageFile.getClass();
                        try {
                            // OkHttp's MediaType.get throws IllegalArgumentException for a string
                            // it cannot parse. In that case mediaType stays null and the file part
                            // is sent without a content type.
                            mediaType = MediaType.get("image/*");
                        } catch (IllegalArgumentException ignored) {
                            // an unparsable media type leaves the part without one
                        }
                        // The part is named image and keeps the file's own name, so a file
                        // photo.jpg is sent with filename photo.jpg.
                        MultipartBody.Part imagePart = MultipartBody.Part.createFormData("image", fileName, RequestBody.create(imageFile, mediaType));
                        formBuilder.addPart(imagePart);
                        MultipartBody multipartBody = formBuilder.build();
                        // Switches the shared flag to form mode, then builds the client from the
                        // URL and token just stored in CurrencyFormatter. Later branches that read
                        // jsonBody inherit false.
                        CurrencyFormatter.jsonBody = false;
                        response = ((VerifyApi) ApiFactory.create(CurrencyFormatter.baseUrl, CurrencyFormatter.token, false, VerifyApi.class)).updateOutletWithImage(multipartBody).execute();
                    } else {
                        // The JSON path resets the shared flag to true before building its client.
                        CurrencyFormatter.jsonBody = true;
                        VerifyApi verifyApi = (VerifyApi) ApiFactory.create(baseUrl, token, true, VerifyApi.class);
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("name", outletName);
                        // is_delete_brand is added only when deleteBrand is set; otherwise the key
                        // is left out rather than sent as false.
                        if (accountOutletFragment.deleteBrand) {
                            jsonObject.addProperty("is_delete_brand", Boolean.TRUE);
                        }
                        response = verifyApi.updateOutlet(jsonObject).execute();
                    }
                    // Either path returns the Response of the single request it sent.
                    return response;
                }
            case 4:
                {
                    ResultKt.throwOnFailure(obj);
                    BaseFragment accountQuestionFragment = (AccountQuestionFragment) this.target;
                    String token = (String) this.first;
                    JsonObject jsonObject = (JsonObject) this.second;
                    String baseUrl = accountQuestionFragment.getHolder().baseUrl;
                    baseUrl.getClass();
                    CurrencyFormatter.baseUrl = baseUrl;
                    CurrencyFormatter.token = token;
                    return ((VerifyApi) ApiFactory.create(baseUrl, token, CurrencyFormatter.jsonBody, VerifyApi.class)).submitQuestion(jsonObject).execute();
                }
            case 5:
                {
                    ResultKt.throwOnFailure(obj);
                    ViewModelHolder holder = (ViewModelHolder) this.target;
                    String token = (String) this.first;
                    PaymentRequest paymentRequest = (PaymentRequest) this.second;
                    String baseUrl = holder.baseUrl;
                    baseUrl.getClass();
                    // Unlike most branches, this one neither reads nor writes CurrencyFormatter
                    // and always builds a JSON client.
                    BillApi billApi = (BillApi) ApiFactory.create(baseUrl, token, true, BillApi.class);
                    Integer id = paymentRequest.id;
                    // A null payment id throws NullPointerException here, before any request is
                    // made.
                    id.getClass();
                    return billApi.getDetail(id, paymentRequest.type).execute();
                }
            case 6:
                {
                    ResultKt.throwOnFailure(obj);
                    DepositFeatureFragment depositFeatureFragment = (DepositFeatureFragment) this.target;
                    String token = (String) this.first;
                    String nominal = (String) this.second;
                    String baseUrl = depositFeatureFragment.getHolder().baseUrl;
                    baseUrl.getClass();
                    // Also leaves CurrencyFormatter untouched.
                    TransactionApi transactionApi = (TransactionApi) ApiFactory.create(baseUrl, token, true, TransactionApi.class);
                    JsonObject jsonObject = new JsonObject();
                    Bank bank = depositFeatureFragment.selectedBank;
                    // payment_id, type_payment and vendor_payment are read from the fragment's
                    // current selectedBank when the coroutine runs; with no bank selected, each
                    // one is added with a null value.
                    jsonObject.addProperty("payment_id", bank != null ? bank.getPayment_id() : null);
                    Bank bank2 = depositFeatureFragment.selectedBank;
                    jsonObject.addProperty("type_payment", bank2 != null ? bank2.getType_payment() : null);
                    Bank bank3 = depositFeatureFragment.selectedBank;
                    jsonObject.addProperty("vendor_payment", bank3 != null ? bank3.getVendor_payment() : missingText);
                    // The amount is sent as the result of CurrencyFormatter.parseNominal on the
                    // raw text, not as the text itself.
                    jsonObject.addProperty("nominal", CurrencyFormatter.parseNominal(nominal));
                    return transactionApi.deposit(jsonObject).execute();
                }
            case 7:
                {
                    ResultKt.throwOnFailure(obj);
                    BaseFragment downlineWithdrawFragment = (DownlineWithdrawFragment) this.target;
                    String token = (String) this.first;
                    JsonObject jsonObject = (JsonObject) this.second;
                    String baseUrl = downlineWithdrawFragment.getHolder().baseUrl;
                    baseUrl.getClass();
                    // Writes the shared URL and token, as cases 0 to 4 do, and builds the client
                    // with the inherited jsonBody.
                    CurrencyFormatter.baseUrl = baseUrl;
                    CurrencyFormatter.token = token;
                    return ((VerifyApi) ApiFactory.create(baseUrl, token, CurrencyFormatter.jsonBody, VerifyApi.class)).withdraw(jsonObject).execute();
                }
            case 8:
                ResultKt.throwOnFailure(obj);
                ((WebViewRepository) this.target).update((AppContext) this.first, (Long) this.second);
                return Unit.INSTANCE;
            case 9:
                {
                    ResultKt.throwOnFailure(obj);
                    ViewModelHolder holder = (ViewModelHolder) this.target;
                    String token = (String) this.first;
                    ProductRequest productRequest = (ProductRequest) this.second;
                    String baseUrl = holder.baseUrl;
                    baseUrl.getClass();
                    // Writes the shared URL and token, but always builds a JSON client, whatever
                    // jsonBody holds.
                    CurrencyFormatter.baseUrl = baseUrl;
                    CurrencyFormatter.token = token;
                    PurchaseApi purchaseApi = (PurchaseApi) ApiFactory.create(baseUrl, token, true, PurchaseApi.class);
                    Integer id = productRequest.id;
                    // A null product id throws NullPointerException before the request is sent.
                    id.getClass();
                    return purchaseApi.getDetail(id).execute();
                }
            case 10:
                {
                    ResultKt.throwOnFailure(obj);
                    // Case 10 uses a different layout: first is the base URL, second the token and
                    // target the payment code, matching the String constructor.
                    String baseUrl = (String) this.first;
                    String token = (String) this.second;
                    String paymentCode = (String) this.target;
                    // Only a null check; this branch writes no shared state.
                    baseUrl.getClass();
                    TransactionApi transactionApi = (TransactionApi) ApiFactory.create(baseUrl, token, true, TransactionApi.class);
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("payment_code", paymentCode);
                    return transactionApi.checkPayment(jsonObject).execute();
                }
            case 11:
                {
                    ResultKt.throwOnFailure(obj);
                    PurchasePascabayarFragment purchasePascabayarFragment = (PurchasePascabayarFragment) this.target;
                    String token = (String) this.first;
                    Pascabayar pascabayar = (Pascabayar) this.second;
                    String baseUrl = purchasePascabayarFragment.getHolder().baseUrl;
                    baseUrl.getClass();
                    TransactionApi transactionApi = (TransactionApi) ApiFactory.create(baseUrl, token, true, TransactionApi.class);
                    JsonObject jsonObject = new JsonObject();
                    EditText destinationNumber = purchasePascabayarFragment.destinationNumber;
                    // If destinationNumber was never set, Checks.throwUninitialized reports the
                    // field name. The throw null after it ends the branch in any case, raising
                    // NullPointerException if that call returns.
                    if (destinationNumber == null) {
                        Checks.throwUninitialized("destinationNumber");
                        throw null;
                    }
                    // String.valueOf turns the field's current text into the customer number, so
                    // typed 12345 is sent as "12345".
                    jsonObject.addProperty("no_pelanggan", String.valueOf(destinationNumber.getText()));
                    // product_id is null when no pascabayar item was passed in.
                    jsonObject.addProperty("product_id", pascabayar != null ? pascabayar.getId() : missingNumber);
                    return transactionApi.checkPascabayar(jsonObject).execute();
                }
            case 12:
                {
                    ResultKt.throwOnFailure(obj);
                    SignPinFragment signPinFragment = (SignPinFragment) this.target;
                    // Sign-in builds its client through ApiRequestFactory with the fragment's
                    // context, passing null where other branches pass a token. Here first and
                    // second are the phone number and the PIN.
                    VerifyApi verifyApi = ApiRequestFactory.createVerifyApi(signPinFragment.requireContext(), signPinFragment.getHolder().baseUrl, null, 12);
                    String phoneNumber = (String) this.first;
                    String pin = (String) this.second;
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("phone_number", phoneNumber);
                    jsonObject.addProperty("pin", pin);
                    return verifyApi.signInWithPin(jsonObject).execute();
                }
            case 13:
                {
                    ResultKt.throwOnFailure(obj);
                    TransferBankFragment transferBankFragment = (TransferBankFragment) this.target;
                    String token = (String) this.first;
                    TransferRequest transferRequest = (TransferRequest) this.second;
                    String baseUrl = transferBankFragment.getHolder().baseUrl;
                    baseUrl.getClass();
                    TransactionApi transactionApi = (TransactionApi) ApiFactory.create(baseUrl, token, true, TransactionApi.class);
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("no_rekening", transferRequest.destination);
                    BankTransfer bankTransfer = transferBankFragment.selectedBankTransfer;
                    // product_id comes from the fragment's current bank selection, not from
                    // transferRequest, so it reflects the selection at the moment the coroutine
                    // runs; with nothing selected it is null.
                    jsonObject.addProperty("product_id", bankTransfer != null ? bankTransfer.getProduct_id() : missingText);
                    jsonObject.addProperty("nominal", transferRequest.nominal);
                    jsonObject.addProperty("pin", transferRequest.pin);
                    return transactionApi.transferBank(jsonObject).execute();
                }
            case 14:
                {
                    ResultKt.throwOnFailure(obj);
                    BaseFragment transferSesamaFragment = (TransferSesamaFragment) this.target;
                    String token = (String) this.first;
                    TransferRequest transferRequest = (TransferRequest) this.second;
                    String baseUrl = transferSesamaFragment.getHolder().baseUrl;
                    baseUrl.getClass();
                    TransactionApi transactionApi = (TransactionApi) ApiFactory.create(baseUrl, token, true, TransactionApi.class);
                    JsonObject jsonObject = new JsonObject();
                    // Uses the same TransferRequest type as case 13, but sends destination as
                    // phone, adds name and involves no bank selection.
                    jsonObject.addProperty("nominal", transferRequest.nominal);
                    jsonObject.addProperty("phone", transferRequest.destination);
                    jsonObject.addProperty("name", transferRequest.name);
                    jsonObject.addProperty("pin", transferRequest.pin);
                    return transactionApi.transferSesama(jsonObject).execute();
                }
            case 15:
                {
                    ResultKt.throwOnFailure(obj);
                    BaseFragment verifyRequestFragment = (VerifyRequestFragment) this.target;
                    String token = (String) this.first;
                    MultipartBody multipartBody = (MultipartBody) this.second;
                    String baseUrl = verifyRequestFragment.getHolder().baseUrl;
                    baseUrl.getClass();
                    CurrencyFormatter.baseUrl = baseUrl;
                    // Sets jsonBody to false for the multipart upload and leaves it that way,
                    // which changes the client of later branches that read the flag.
                    CurrencyFormatter.jsonBody = false;
                    CurrencyFormatter.token = token;
                    return ((VerifyApi) ApiFactory.create(baseUrl, token, false, VerifyApi.class)).requestVerification(multipartBody).execute();
                }
            default:
                {
                    // In the default layout, target is the destination file, first the URL and
                    // second the bearer token.
                    File file = (File) this.target;
                    String url = (String) this.first;
                    ResultKt.throwOnFailure(obj);
                    try {
                        URLConnection openConnection = new URL(url).openConnection();
                        openConnection.getClass();
                        // The cast assumes an http or https URL; any other scheme fails the cast
                        // and lands in the catch below, as a malformed URL does.
                        HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
                        httpURLConnection.setRequestProperty("Authorization", "Bearer " + ((String) this.second));
                        httpURLConnection.connect();
                        // Only status 200 writes the file; any other code, including other 2xx
                        // codes, is just logged and leaves the file as it was.
                        if (httpURLConnection.getResponseCode() == 200) {
                            // try-with-resources closes both streams even if the copy fails.
                            // Opening the FileOutputStream truncates an existing file before any
                            // bytes arrive.
                            try (InputStream inputStream = httpURLConnection.getInputStream();
                                    FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                                inputStream.getClass();
                                // Copies in 8192-byte chunks until the input ends.
                                ByteStreamsKt.copyTo(inputStream, fileOutputStream, 8192);
                            }
                            // The whole cached file is read back as UTF-8 only to be logged.
                            Log.d("WebView", "CSS / JS Cached: ".concat(FilesKt.readText(file, Charsets.UTF_8)));
                        } else {
                            Log.e("WebView", "Error caching CSS / JS  " + httpURLConnection.getResponseCode());
                        }
                    } catch (Exception e) {
                        // Errors from connecting, copying or reading back are caught and logged
                        // here, not passed on to the caller.
                        Log.e("WebView", "Error caching CSS / JS : " + e);
                    }
                    // Runs whether or not the download succeeded. The branch returns Log.e's int
                    // result boxed as an Integer, not any status of the download.
                    int logResult = Log.e("CSS/JS", "saveWebViewContent: step 2 / ".concat(url));
                    return new Integer(logResult);
                }
        }
    }

    /**
     * Picked by overload resolution whenever the first argument is not a String, which covers the
     * fragment and holder cases.
     */
    public ApiCallContinuation(Object target, String first, Object second, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    /**
     * Picked when the first two arguments are Strings, as in cases 10 and 16; the parameter order
     * puts target last.
     */
    public ApiCallContinuation(String first, String second, Object target, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.target = target;
    }
}
