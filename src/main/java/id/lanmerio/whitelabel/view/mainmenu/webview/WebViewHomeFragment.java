/*
 * Hosts the home tab and chooses, when its view is created, between a server-driven web page and
 * the native HomeFragment, based on the stored application assets. onCreate reads the cached
 * application JSON and the account token from shared preferences into fields and into the shared
 * view-model holder. onCreateView then either configures the WebView, loads home data and observes
 * five view-model streams, or swaps in HomeFragment and disables pull-to-refresh. Most entry
 * points route taps to DownlineActivity, TransferActivity or PurchaseActivity with the holder's
 * token and user info. When membership or verification blocks a target, they fall back to the
 * dialog field, which loadHomeData, onDownlineClicked and onTransferClicked each overwrite.
 */
package id.lanmerio.whitelabel.view.mainmenu.webview;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import id.lanmerio.whitelabel.model.ApplicationClient;
import id.lanmerio.whitelabel.model.HomeProduct;
import id.lanmerio.whitelabel.model.HomeProductGroup;
import id.lanmerio.whitelabel.model.Transfer;
import id.lanmerio.whitelabel.model.UserClient;
import id.lanmerio.whitelabel.modelnetwork.Account;
import id.lanmerio.whitelabel.modelnetwork.Application;
import id.lanmerio.whitelabel.modelnetwork.ApplicationAddOn;
import id.lanmerio.whitelabel.modelnetwork.ApplicationData;
import id.lanmerio.whitelabel.modelnetwork.DataBanner;
import id.lanmerio.whitelabel.view.downline.DownlineActivity;
import id.lanmerio.whitelabel.view.mainmenu.HomeFragment;
import id.lanmerio.whitelabel.view.purchase.PurchaseActivity;
import id.lanmerio.whitelabel.view.transfer.TransferActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import unnamed.ActionListener;
import unnamed.AppConfig;
import unnamed.AppWebViewClient;
import unnamed.ArrayUtils;
import unnamed.BackPressedCallback;
import unnamed.BaseFragment;
import unnamed.Checks;
import unnamed.ConfirmDialog;
import unnamed.CreationExtrasFactory;
import unnamed.Dialogs;
import unnamed.FragmentBase;
import unnamed.JsBridge;
import unnamed.LazyFactory;
import unnamed.LiveDataTransforms;
import unnamed.ObservableData;
import unnamed.ObserverAdapter;
import unnamed.ProductRequest;
import unnamed.RefreshListener;
import unnamed.Repository;
import unnamed.ResourceUtils;
import unnamed.ResponseCallback;
import unnamed.ResultCallback;
import unnamed.SheetCallbackHost;
import unnamed.SheetDialogFragment;
import unnamed.StringBuilders;
import unnamed.TaskAction;
import unnamed.TransactionBuilder;
import unnamed.TransferListener;
import unnamed.ViewModelHolder;
import unnamed.ViewModelLazy;
import unnamed.ViewModelStoreFactory;
import unnamed.ViewModelSupplier;
import unnamed.WebViewLoader;
import unnamed.WebViewModel;

/**
 * Implements TransferListener so the deposit bottom sheet can report the chosen transfer through
 * onTransfer, and RefreshListener so the swipe layout's pull gesture calls onRefresh; both
 * listeners are attached in onCreateView.
 */
public final class WebViewHomeFragment extends BaseFragment implements TransferListener, RefreshListener {
    /**
     * Both views are bound in onCreateView; every later read checks for null and goes to
     * Checks.throwUninitialized if the view was never bound.
     */
    public WebView webviewHome;
    public SwipeRefreshLayout swipeRefreshWebview;
    /**
     * Created in onCreate and given this fragment as its listener in onCreateView;
     * onDepositClicked shows it only while it is not already added.
     */
    public SheetCallbackHost bottomSheet;
    /**
     * Shared by several flows: loadHomeData, onDownlineClicked and onTransferClicked each replace
     * it. onDepositClicked and onTransfer show whichever instance is current, or nothing while it
     * is still null.
     */
    public ConfirmDialog dialog;
    /**
     * Read by onDepositClicked and onTransfer for the verified status; a null account counts as
     * not approved.
     */
    public Account account;
    /**
     * Parsed in onCreate from the "assets" preference and may be null, so every reader null-checks
     * it before looking at the template flag or the add-ons.
     */
    public Application application;
    /**
     * Token from the "account" preferences, copied into the holder in onCreate and sent as the
     * bearer token by configureWebView.
     */
    public String token;
    public final ViewModelLazy webViewModel;
    public final ViewModelLazy mainViewModel;

    public List items = new ArrayList();

    /**
     * Cleared when the native home screen replaces the web view.
     */
    public ArrayList cachedItems = new ArrayList();

    /**
     * Searched by onBannerClicked, which matches on each banner's id.
     */
    public ArrayList banners = new ArrayList();

    public final LinkedHashMap cache = new LinkedHashMap();

    /**
     * Sets up both view models lazily, so neither is created until getWebViewModel or
     * getMainViewModel is first called.
     */
    public WebViewHomeFragment() {
        ViewModelSupplier ownerProducer = new ViewModelSupplier(this, 3);
        LazyFactory factory = new LazyFactory(9, ownerProducer);
        // The web view model's store, extras and factory all draw on this one owner lazy;
        // LazyThreadSafetyMode.NONE computes it once without locking, so it must be first touched
        // from a single thread.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, factory);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(WebViewModel.class);
        ViewModelStoreFactory viewModelStoreProducer = new ViewModelStoreFactory(lazy, 10);
        ViewModelStoreFactory extrasProducer = new ViewModelStoreFactory(lazy, 11);
        CreationExtrasFactory factory2 =
                new CreationExtrasFactory(7, this, lazy);
        this.webViewModel = new ViewModelLazy(viewModelClass, viewModelStoreProducer, factory2, extrasProducer);
        KClass viewModelClass2 = Reflection.getOrCreateKotlinClass(ProductRequest.class);
        ViewModelSupplier ownerProducer2 = new ViewModelSupplier(this, 0);
        ViewModelSupplier extrasProducer2 = new ViewModelSupplier(this, 1);
        ViewModelSupplier factoryProducer2 = new ViewModelSupplier(this, 2);
        // The main view model uses its own three suppliers bound to this fragment, with codes 0 to
        // 2, rather than the shared owner lazy above.
        this.mainViewModel = new ViewModelLazy(viewModelClass2, ownerProducer2, factoryProducer2, extrasProducer2);
    }

    /**
     * Opens a fixed external page with ACTION_VIEW. A missing handler is reported with a toast by
     * the inner catch; any other exception reaches the outer catch, which logs it and shows a
     * second toast.
     */
    public static final void openHomeLink(WebViewHomeFragment fragment) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://links.example/home"));
            intent.addFlags(268435456);
            try {
                fragment.startActivity(intent);
                return;
            } catch (ActivityNotFoundException e) {
                Toast.makeText(fragment.requireContext(), "No browser installed to open link", 0).show();
                return;
            }
        } catch (Exception e) {
            Log.e("OnboardActivity", "Failed to launch developer settings", e);
            Toast.makeText(fragment.requireContext(), "Failed to open Developer Settings", 0).show();
        }
    }

    /**
     * Starts the same two loads as the start of loadHomeData, the main view model load and the
     * posted web view model task, but does not rebuild the default dialog. A missing client, user
     * info or premium value falls back to "Member", so users with unknown status get the upgrade
     * dialog rather than the downline page.
     */
    public static final void onDownlineClicked(WebViewHomeFragment fragment) {
        fragment.getMainViewModel().load(fragment.getHolder());
        WebViewModel webViewModel = fragment.getWebViewModel();
        Repository repository = webViewModel.repository;
        TaskAction task = new TaskAction(5, webViewModel);
        // getClass here only forces a NullPointerException when repository is null; the same
        // pattern on the strings below checks that getString returned a value.
        repository.getClass();
        repository.provider.getExecutor().post(new ResultCallback(21, task));
        ApplicationClient client = (ApplicationClient) fragment.getHolder().getApplicationClient().getValue();
        UserClient userInfo;
        String premium;
        if (client == null || (userInfo = client.getUserInfo()) == null || (premium = userInfo.getPremium()) == null) {
            premium = "Member";
        }
        // Plain members are asked to upgrade before the downline page opens
        if (premium.equals("Member")) {
            String string = fragment.getString(2132017258);
            string.getClass();
            String string2 = fragment.getString(2132017259);
            string2.getClass();
            Drawable drawable = ResourceUtils.getDrawable(fragment.requireContext(), 2131231075);
            String string3 = fragment.getString(2132017257);
            string3.getClass();
            String string4 = fragment.getString(2132017255);
            string4.getClass();
            (fragment.dialog = Dialogs.createDialog(fragment.requireContext(), string, string2, drawable, string3, string4, new ActionListener(fragment, 3))).show();
            return;
        }
        Intent intent = new Intent(fragment.getContext(), DownlineActivity.class);
        intent.putExtra("page", 2131361888);
        intent.putExtra("token", fragment.getHolder().token);
        intent.putExtra("userInfoString", fragment.getHolder().userInfo);
        intent.addFlags(268435456);
        // The launch is skipped when the fragment is detached and getActivity returns null.
        Context context = fragment.getActivity();
        if (context != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Uses a different page extra than onDownlineClicked and applies no membership check before
     * launching.
     */
    public static final void launchDownlinePage(WebViewHomeFragment fragment) {
        Intent intent = new Intent(fragment.getContext(), DownlineActivity.class);
        intent.putExtra("page", 2131361889);
        intent.putExtra("token", fragment.getHolder().token);
        intent.putExtra("userInfoString", fragment.getHolder().userInfo);
        intent.addFlags(268435456);
        // The intent goes through the view model's startIntent rather than startActivity, unlike
        // the other downline and transfer entries.
        fragment.getMainViewModel().startIntent(intent);
    }

    /**
     * Gates on the verify field of the user info in the holder's application client, not on the
     * account's verified status used by onDepositClicked and onTransfer. Only an exact "APPROVED"
     * opens TransferActivity; a missing client, user info or field leads to the dialog.
     */
    public static final void onTransferClicked(WebViewHomeFragment fragment) {
        ApplicationClient client = (ApplicationClient) fragment.getHolder().getApplicationClient().getValue();
        UserClient userInfo;
        String verify;
        if (client == null || (userInfo = client.getUserInfo()) == null || (verify = userInfo.getVerify()) == null) {
            verify = "";
        }
        if (verify.equals("APPROVED")) {
            Intent intent = new Intent(fragment.getContext(), TransferActivity.class);
            intent.putExtra("page", 2131361897);
            intent.putExtra("token", fragment.getHolder().token);
            intent.putExtra("userInfoString", fragment.getHolder().userInfo);
            intent.addFlags(268435456);
            Context context = fragment.getActivity();
            if (context != null) {
                context.startActivity(intent);
            }
            return;
        }
        String string = fragment.getString(2132017258);
        string.getClass();
        String string2 = fragment.getString(2132017263);
        string2.getClass();
        Drawable drawable = ResourceUtils.getDrawable(fragment.requireContext(), 2131231075);
        String string3 = fragment.getString(2132017257);
        string3.getClass();
        String string4 = fragment.getString(2132017255);
        string4.getClass();
        (fragment.dialog = Dialogs.createDialog(fragment.requireContext(), string, string2, drawable, string3, string4, new ActionListener(fragment, 2))).show();
    }

    /**
     * Opens TransferActivity directly with its own page extra and no verification check.
     */
    public static final void openTransferPage(WebViewHomeFragment fragment) {
        Intent intent = new Intent(fragment.getContext(), TransferActivity.class);
        intent.putExtra("page", 2131361898);
        intent.putExtra("token", fragment.getHolder().token);
        intent.putExtra("userInfoString", fragment.getHolder().userInfo);
        intent.addFlags(268435456);
        Context context = fragment.getActivity();
        if (context != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Compares the text form of each banner id with the last entry of ids. Example: with banners
     * of ids 3 and 7 and ids ending in "7", the first pass fails on 3, the second matches 7 and
     * the loop exits with that banner. If nothing matches, i reaches size, item is null and no
     * selection is made.
     */
    public static final void onBannerClicked(WebViewHomeFragment fragment, String[] ids) {
        String id = (String) ArrayUtils.lastOrNull(ids);
        ArrayList banners = fragment.banners;
        int size = banners.size();
        int i = 0;
        Integer none;
        Object item;
        // Find the banner whose id matches the last path segment
        do {
            // none stays null and later supplies the null Integer when the banner has no
            // information id.
            none = null;
            if (i >= size) {
                item = null;
                break;
            }
            item = banners.get(i);
            i++;
        } while (!Checks.areEqual(String.valueOf(((DataBanner) item).getId()), id));
        DataBanner banner = (DataBanner) item;
        if (banner != null) {
            ProductRequest viewModel = fragment.getMainViewModel();
            String informationId = banner.getInformation_id();
            // A non-null information_id must be decimal text, otherwise Integer.parseInt throws
            // NumberFormatException; a null id sets a null selection.
            Integer parsedId = informationId != null ? Integer.valueOf(Integer.parseInt(informationId)) : none;
            viewModel.selectedInformation.setValue(parsedId);
        }
    }

    /**
     * Order of decisions: exactly two transfers with the second one active leads to the bottom
     * sheet; otherwise the account's verified status chooses between TransferActivity and the
     * shared dialog. Example: [A, inactive B] skips the sheet and reaches the verification check,
     * while [A, active B] with the sheet already added returns without doing anything.
     */
    public static final void onDepositClicked(WebViewHomeFragment fragment) {
        ArrayList transfers = (ArrayList) fragment.getMainViewModel().transfers.getValue();
        // With two transfer options the choice is offered in a bottom sheet
        if (transfers != null && transfers.size() == 2) {
            ArrayList transfers2 = (ArrayList) fragment.getMainViewModel().transfers.getValue();
            if (transfers2 != null) {
                Transfer transfer = (Transfer) transfers2.get(1);
                if (transfer != null && transfer.getActive()) {
                    FragmentBase sheetFragment = fragment.bottomSheet;
                    if (sheetFragment != null && !sheetFragment.isAdded()) {
                        SheetCallbackHost sheet = fragment.bottomSheet;
                        if (sheet != null) {
                            // The main view model is attached to the sheet on every show, just
                            // before it is displayed.
                            sheet.setViewModel(fragment.getMainViewModel());
                        }
                        SheetDialogFragment sheetDialog = fragment.bottomSheet;
                        if (sheetDialog != null) {
                            // Shown through the child fragment manager under the tag
                            // "sheet_deposit"; the isAdded check above keeps a second tap from
                            // showing it twice.
                            sheetDialog.show(fragment.getChildFragmentManager(), "sheet_deposit");
                            return;
                        }
                    }
                    return;
                }
            }
        }
        Account account = fragment.account;
        Integer none = null;
        if (Checks.areEqual(account != null ? account.getAccount_verified_status() : null, "APPROVED")) {
            // Only the first transfer's navigation is used here. When the list is null or empty the
            // "page" extra is a null Integer.
            ArrayList transfers2 = (ArrayList) fragment.getMainViewModel().transfers.getValue();
            Transfer transfer;
            if (transfers2 != null && !transfers2.isEmpty()) {
                transfer = (Transfer) transfers2.get(0);
            } else {
                transfer = null;
            }
            Intent intent = new Intent(fragment.getContext(), TransferActivity.class);
            intent.putExtra("page", transfer != null ? Integer.valueOf(transfer.getNevigation()) : none);
            intent.putExtra("token", fragment.getHolder().token);
            intent.putExtra("userInfoString", fragment.getHolder().userInfo);
            intent.addFlags(268435456);
            // Uses getContext, so a detached fragment returns null here and the launch is silently
            // skipped.
            Context context = fragment.getContext();
            if (context != null) {
                context.startActivity(intent);
                return;
            }
        } else {
            // Does nothing while dialog is still null, that is before loadHomeData or one of the
            // click handlers has built one.
            Dialog dialog = fragment.dialog;
            if (dialog != null) {
                dialog.show();
            }
        }
    }

    // Default-argument bridge: bit 4 of the mask drops the voucher
    public static void openPurchase$default(
            WebViewHomeFragment webViewHomeFragment, HomeProductGroup group, HomeProduct product, String voucher, int mask) {
        // The operator is always null through this bridge. Example: mask 4 passes a null voucher,
        // while mask 0 passes the given voucher.
        webViewHomeFragment.openPurchase(group, product, (mask & 4) != 0 ? null : voucher, null);
    }

    /**
     * Receives the transfer picked in the deposit sheet; the sheet is hidden first in every case.
     * Only the navigation value that onTransferClicked also uses requires the account's approved
     * status. Any other value opens TransferActivity with that value as the page extra, whatever
     * the status.
     */
    @Override
    public final void onTransfer(Transfer model) {
        // A null model throws NullPointerException here, before the sheet is hidden.
        model.getClass();
        SheetDialogFragment sheet = this.bottomSheet;
        if (sheet != null) {
            sheet.hide(false, false);
        }
        if (model.getNevigation() == 2131361897) {
            Account account = this.account;
            if (Checks.areEqual(account != null ? account.getAccount_verified_status() : null, "APPROVED")) {
                Intent transferActivity = new Intent(this.getContext(), TransferActivity.class);
                transferActivity.putExtra("page", model.getNevigation());
                transferActivity.putExtra("token", this.getHolder().token);
                transferActivity.putExtra("userInfoString", this.getHolder().userInfo);
                transferActivity.addFlags(268435456);
                Context context = this.getContext();
                if (context != null) {
                    context.startActivity(transferActivity);
                    return;
                }
            } else {
                Dialog dialog = this.dialog;
                if (dialog != null) {
                    dialog.show();
                    return;
                }
            }
        } else {
            Intent transfer = new Intent(this.getContext(), TransferActivity.class);
            transfer.putExtra("page", model.getNevigation());
            transfer.putExtra("token", this.getHolder().token);
            transfer.putExtra("userInfoString", this.getHolder().userInfo);
            transfer.addFlags(268435456);
            Context context = this.getContext();
            if (context != null) {
                context.startActivity(transfer);
            }
        }
    }

    /**
     * Reached from the pull gesture, which is enabled only on the web view path. It reruns
     * configureWebView, which reapplies settings and refetches the page, then loadHomeData, which
     * rebuilds the shared dialog.
     */
    @Override
    public final void onRefresh() {
        WebView webView = this.webviewHome;
        if (webView == null) {
            // Checks.throwUninitialized is called when onCreateView has not bound the web view;
            // the throw null after it ends the method whatever that call does.
            Checks.throwUninitialized("webviewHome");
            throw null;
        }
        this.configureWebView(webView);
        this.loadHomeData();
    }

    public final ProductRequest getMainViewModel() {
        return (ProductRequest) this.mainViewModel.getValue();
    }

    public final WebViewModel getWebViewModel() {
        return (WebViewModel) this.webViewModel.getValue();
    }

    /**
     * Starts the main view model load with the shared holder, posts the web view model's task,
     * then rebuilds this.dialog. With the premium add-on enabled the dialog has two buttons and
     * ActionListener code 0. Otherwise, including a null application or add-on, it is a
     * single-button dialog with code 1. The first set of strings and the drawable are fetched
     * before the branch, even when the premium branch replaces them.
     */
    public final void loadHomeData() {
        this.getMainViewModel().load(this.getHolder());
        WebViewModel webViewModel = this.getWebViewModel();
        Repository repository = webViewModel.repository;
        TaskAction task = new TaskAction(5, webViewModel);
        repository.getClass();
        repository.provider.getExecutor().post(new ResultCallback(21, task));
        String string = this.getString(2132017258);
        string.getClass();
        String string2 = this.getString(2132017262);
        string2.getClass();
        Drawable drawable = ResourceUtils.getDrawable(this.requireContext(), 2131231075);
        String string3 = this.getString(2132017257);
        string3.getClass();
        Application application = this.application;
        if (application != null) {
            ApplicationAddOn addOn = application.getDataAddon();
            if (addOn != null && addOn.getMIX_ADDON_MEMBER_PREMIUM()) {
                String string4 = this.getString(2132017258);
                string4.getClass();
                String string5 = this.getString(2132017263);
                string5.getClass();
                Drawable drawable2 = ResourceUtils.getDrawable(this.requireContext(), 2131231075);
                String string6 = this.getString(2132017261);
                string6.getClass();
                String string7 = this.getString(2132017255);
                string7.getClass();
                this.dialog = Dialogs.createDialog(this.requireContext(), string4, string5, drawable2, string6, string7, new ActionListener(this, 0));
                return;
            }
        }
        this.dialog = Dialogs.createSimpleDialog(this.requireContext(), string, string2, drawable, string3, new ActionListener(this, 1));
    }

    /**
     * Turns on the refresh spinner, then applies settings, clients and the script bridge
     * synchronously before the request is enqueued, so the view is configured before any response
     * arrives. The URL is built from three string resources around a fixed "-api." part and the
     * "/api/webview" path. The same string goes both to WebViewLoader and to the OkHttp request.
     */
    public final void configureWebView(WebView webView) {
        SwipeRefreshLayout swipeRefreshWebview = this.swipeRefreshWebview;
        if (swipeRefreshWebview == null) {
            Checks.throwUninitialized("swipeRefreshWebview");
            throw null;
        }
        // The spinner is set on every call, including each pull-to-refresh.
        swipeRefreshWebview.setRefreshing(true);
        WebView.setWebContentsDebuggingEnabled(false);
        webView.setWebChromeClient(new WebChromeClient());
        WebSettings settings = webView.getSettings();
        settings.setCacheMode(-1);
        settings.setUseWideViewPort(true);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);

        webView.setWebViewClient(new AppWebViewClient(2, this, webView));

        // Page scripts reach JsBridge under the global name "Interface", which needs the
        // JavaScript setting enabled above.
        webView.addJavascriptInterface(new JsBridge(), "Interface");

        WebViewModel webViewModel = this.getWebViewModel();
        Object config = AppConfig.INSTANCE;
        Context context = this.requireContext();
        String url = StringBuilders.buildString(
                "https://", context.getString(2132017518), context.getString(2132017183), "-api.", context.getString(2132017516))
                .append("/api/webview").toString();
        String token = this.token;
        Repository repository = webViewModel.repository;
        WebViewLoader callback = new WebViewLoader(webViewModel, url, token, this);
        repository.getClass();

        OkHttpClient client = new OkHttpClient();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        // A null token is concatenated as the text "null", so the header is still sent.
        requestBuilder.addHeader("Authorization", "Bearer " + token);
        Request request = requestBuilder.build();
        // enqueue runs the call asynchronously, so this method returns before any response; the
        // result reaches WebViewLoader through ResponseCallback.
        client.newCall(request).enqueue(new ResponseCallback(29, callback));
    }

    /**
     * Packs the product into PurchaseActivity extras: its name, its id as text, its product id,
     * and the whole product serialized by Gson under "customer". A null voucher or operator is
     * still put as an extra with a null value. The intent goes to the main view model's
     * startIntent instead of being started here.
     */
    public final void openPurchase(HomeProductGroup group, HomeProduct product, String voucher, String operator) {
        Intent intent = new Intent(this.getContext(), PurchaseActivity.class);
        intent.putExtra("page", group.getPage());
        intent.putExtra("token", this.getHolder().token);
        intent.putExtra("userInfoString", this.getHolder().userInfo);
        intent.putExtra("category_name", product.getProduct_name());
        intent.putExtra("category_id", String.valueOf(product.getId()));
        intent.putExtra("category_product_id", product.getProduct_id());
        intent.putExtra("customer", (new Gson()).toJson(product));
        intent.putExtra("inject_voucher", voucher);
        intent.putExtra("Operator", operator);
        this.getMainViewModel().startIntent(intent);
    }

    /**
     * Runs before onCreateView, which relies on application, token and bottomSheet being set here.
     * The assets JSON is read from the "application" preferences only when the fragment has an
     * activity, and the token defaults to null when none is stored. The holder receives both the
     * loaded AppConfig and the token, which later intents read back as holder.token.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context activity = this.getActivity();
        SharedPreferences preference;
        String assetsJson;
        if (activity != null && (preference = activity.getSharedPreferences("application", 0)) != null) {
            assetsJson = preference.getString("assets", "");
        } else {
            assetsJson = null;
        }

        Context context = this.requireContext();
        this.bottomSheet = new SheetCallbackHost(context, 0);
        // Gson returns null for null input, so a missing activity leaves application null.
        this.application = new Gson().fromJson(assetsJson, Application.class);
        SharedPreferences accountPreference = this.requireContext().getSharedPreferences("account", 0);
        this.getHolder();
        this.token = accountPreference.getString("token", null);

        ViewModelHolder holder = this.getHolder();
        Object config = AppConfig.INSTANCE;
        holder.config = AppConfig.load(this.requireContext());
        this.getHolder().token = this.token;
    }

    /**
     * Binds the views, then picks the home renderer from has_custom_template: only the value 1
     * selects the web path, and a null application, data or flag falls back to the native
     * HomeFragment. On either path the sheet listener, refresh listener and back callback are
     * attached afterward.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        inflater.getClass();
        View view = inflater.inflate(2131558550, container, false);

        // This FrameLayout's id is also the container that the native path fills with
        // HomeFragment.
        View swipeWebViewHomeContainer = view.findViewById(2131362249);
        swipeWebViewHomeContainer.getClass();
        FrameLayout containerWebViewHome = (FrameLayout) swipeWebViewHomeContainer;

        View swipeRefreshView = view.findViewById(2131362847);
        swipeRefreshView.getClass();
        this.swipeRefreshWebview = (SwipeRefreshLayout) swipeRefreshView;

        View mainContentWebViewHome = view.findViewById(2131362100);
        mainContentWebViewHome.getClass();
        ConstraintLayout constraintLayout = (ConstraintLayout) mainContentWebViewHome;

        View webViewHome = view.findViewById(2131363075);
        webViewHome.getClass();
        this.webviewHome = (WebView) webViewHome;

        Application application = this.application;
        ApplicationData applicationData;
        Integer hasCustomTemplate;
        // A custom template is rendered in the web view, otherwise the native home screen is shown
        if (application != null && (applicationData = application.getData()) != null
                && (hasCustomTemplate = applicationData.getHas_custom_template()) != null
                && hasCustomTemplate.intValue() == 1) {
            WebView webviewHome = this.webviewHome;
            if (webviewHome == null) {
                Checks.throwUninitialized("webviewHome");
                throw null;
            }
            // The same pair of calls as onRefresh, made once for the initial load.
            this.configureWebView(webviewHome);
            this.loadHomeData();
            // Each of the five streams is observed with the view lifecycle owner and its own
            // ActionListener code, 4 through 8.
            ObservableData homeData = this.getMainViewModel().homeData;
            LifecycleOwner owner = this.getViewLifecycleOwner();
            ActionListener homeDataListener = new ActionListener(this, 4);
            homeData.observe(owner, new ObserverAdapter(homeDataListener, 26));
            ObservableData loading = this.getMainViewModel().loading;
            LifecycleOwner owner2 = this.getViewLifecycleOwner();
            ActionListener loadingListener = new ActionListener(this, 5);
            loading.observe(owner2, new ObserverAdapter(loadingListener, 26));
            // accountData and errorData are wrapped by LiveDataTransforms before observing, while
            // homeData, loading and dataLiveData are observed directly.
            ObservableData accountData = LiveDataTransforms.wrap(this.getWebViewModel().accountData);
            LifecycleOwner owner3 = this.getViewLifecycleOwner();
            ActionListener accountListener = new ActionListener(this, 6);
            accountData.observe(owner3, new ObserverAdapter(accountListener, 26));
            ObservableData dataLiveData = this.getWebViewModel().dataLiveData;
            LifecycleOwner owner4 = this.getViewLifecycleOwner();
            ActionListener dataListener = new ActionListener(this, 7);
            dataLiveData.observe(owner4, new ObserverAdapter(dataListener, 26));
            ObservableData errorData = LiveDataTransforms.wrap(this.getWebViewModel().errorData);
            LifecycleOwner owner5 = this.getViewLifecycleOwner();
            ActionListener errorListener = new ActionListener(this, 8);
            errorData.observe(owner5, new ObserverAdapter(errorListener, 26));
        } else {
            // Any exception while swapping fragments or touching the views is printed and
            // swallowed, so onCreateView still attaches the listeners below and returns the view.
            try {
                HomeFragment fragment = new HomeFragment();
                FragmentManager fragmentManager = this.getChildFragmentManager();
                fragmentManager.getClass();
                TransactionBuilder transaction = new TransactionBuilder(fragmentManager);
                transaction.replace(2131362249, fragment, null, 2);
                transaction.commit(false);

                View turned = this.webviewHome;
                if (turned == null) {
                    Checks.throwUninitialized("webviewHome");
                    throw null;
                }
                // The web view is hidden but stays bound, so later null checks on webviewHome
                // pass.
                turned.setVisibility(View.GONE);

                SwipeRefreshLayout refreshLayout = this.swipeRefreshWebview;
                if (refreshLayout == null) {
                    Checks.throwUninitialized("swipeRefreshWebview");
                    throw null;
                }
                refreshLayout.setRefreshing(false);
                SwipeRefreshLayout refreshLayout2 = this.swipeRefreshWebview;
                if (refreshLayout2 == null) {
                    Checks.throwUninitialized("swipeRefreshWebview");
                    throw null;
                }
                // A disabled SwipeRefreshLayout ignores pull gestures, so onRefresh does not fire
                // on the native path even though the listener is set below.
                refreshLayout2.setEnabled(false);
                this.cachedItems.clear();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        SheetCallbackHost sheet = this.bottomSheet;
        if (sheet != null) {
            // Lets the deposit sheet deliver the chosen transfer to onTransfer.
            sheet.listener = this;
        }

        SwipeRefreshLayout swipeRefreshToHome = this.swipeRefreshWebview;
        if (swipeRefreshToHome == null) {
            Checks.throwUninitialized("swipeRefreshWebview");
            throw null;
        }
        swipeRefreshToHome.setOnRefreshListener(this);
        BackPressedCallback backCallback = new BackPressedCallback(5, this);
        FragmentActivity hostActivity = this.getActivity();
        if (hostActivity != null) {
            OnBackPressedDispatcher backPressed = hostActivity.getOnBackPressedDispatcher();
            if (backPressed != null) {
                // Registered against the view lifecycle owner, so the dispatcher drops the
                // callback when this view is destroyed and a recreated view adds a fresh one.
                backPressed.addCallback(this.getViewLifecycleOwner(), backCallback);
            }
        }
        return view;
    }
}
