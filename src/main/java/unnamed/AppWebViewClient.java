/*
 * Drives the callbacks of one WebView for one of three screens, picked by mode, with owner and
 * extra holding that screen's objects under mode-specific casts. For the home screen, navigation
 * requests are reduced to a path and passed to handleUrl, which matches marker substrings to open
 * activities, navigation destinations, purchase flows or toasts, and otherwise hands the URL to a
 * separate web view destination. After a home page loads, onPageFinished writes account figures
 * into page elements by id through injected JavaScript and passes the collected feature links to a
 * callback. shouldInterceptRequest serves the home page's css and js from the cache directory, or
 * fetches them with a bearer token, while the purchase screen's callback URL is answered locally
 * and processed in a coroutine. For the features screen, query parameters control header hiding
 * and the toolbar title, and links with non-web schemes are sent to other apps.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import id.lanmerio.whitelabel.LinksActivity;
import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.component.CpToolbar;
import id.lanmerio.whitelabel.model.ApplicationClient;
import id.lanmerio.whitelabel.model.HomeProduct;
import id.lanmerio.whitelabel.model.HomeProductGroup;
import id.lanmerio.whitelabel.model.UserClient;
import id.lanmerio.whitelabel.modelnetwork.Account;
import id.lanmerio.whitelabel.modelnetwork.Application;
import id.lanmerio.whitelabel.modelnetwork.ApplicationAddOn;
import id.lanmerio.whitelabel.view.account.AccountActivity;
import id.lanmerio.whitelabel.view.contact.ContactActivity;
import id.lanmerio.whitelabel.view.deposit.DepositActivity;
import id.lanmerio.whitelabel.view.mainmenu.webview.WebViewFeaturesFragment;
import id.lanmerio.whitelabel.view.mainmenu.webview.WebViewHomeFragment;
import id.lanmerio.whitelabel.view.purchase.PurchaseOmniFragment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * Every callback switches on mode before casting owner and extra, so passing objects of the wrong
 * types for a mode fails with a ClassCastException at the first callback that touches them, not at
 * construction.
 */
public final class AppWebViewClient extends WebViewClient {
    /**
     * Mode 0 casts this to a Handler used to post work; mode 1 casts it to the WebView itself;
     * every other mode casts it to the WebViewHomeFragment.
     */
    public final Object owner;
    /**
     * Mode 0 casts this to the PurchaseOmniFragment, mode 1 to the WebViewFeaturesFragment, and
     * every other mode to the home WebView that scripts run in and that handleUrl moves back.
     */
    public final Object extra;
    // 0: purchase page, 1: features page, 2: home page
    public final int mode;

    /**
     * Values are stored without any check; the type for each mode is only enforced when a callback
     * casts them.
     */
    public AppWebViewClient(final int mode, final Object owner, final Object extra) {
        this.mode = mode;
        this.owner = owner;
        this.extra = extra;
    }

    // Escapes a value so it can be placed inside a single-quoted JavaScript string literal.
    private static String escapeJs(final String value) {
        // Backslashes are doubled first so the backslashes added by the later replacements are not
        // doubled again: it's becomes it\'s and a\b becomes a\\b. String.valueOf turns a null
        // argument into the four-character text null rather than an empty string.
        return String.valueOf(value).replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * Returns true when the navigation is consumed here and false when the WebView should load it
     * itself. Markers are tested as substrings in a fixed order and the first match wins. Paths
     * with no marker fall through to the external-scheme and web view handling near the end.
     * Called only from the mode 2 branches of the two shouldOverrideUrlLoading overloads, which
     * pass either the URL path or the full URL string.
     */
    public boolean handleUrl(final String path, final WebResourceRequest request) {
        String target = path;
        // The cast runs before any check, so calling this from a client whose owner is not a
        // WebViewHomeFragment throws here, outside the try.
        final WebViewHomeFragment webViewHomeFragment = (WebViewHomeFragment) this.owner;
        // Any path containing index.html is not inspected at all and falls to the final return
        // false, so the WebView loads it normally.
        if (!StringUtils.contains(path, "index.html")) {
            // Segments feed the banner handler and the product lookups, which read the last one;
            // for /MOBILE_PRABAYAR/42 the last segment is 42.
            final String[] segments = (String[]) StringUtils.split(path, new String[]{"/"}).toArray(new String[0]);
            // Any exception thrown by a handler below, including casts, missing lateinit fields or
            // the empty-array check, is caught at the end of this try, shows a product-disruption
            // toast and consumes the navigation.
            try {
                // When the fragment has no context the intent is not started and control falls to
                // the return true after the branches, so the link is still consumed.
                if (StringUtils.contains(path, "MOBILE_CHAT")) {
                    final Intent intent = new Intent(webViewHomeFragment.getContext(), LinksActivity.class);
                    intent.putExtra("page", "app://contact");
                    final Context contextOrNull = webViewHomeFragment.getContext();
                    if (contextOrNull != null) {
                        contextOrNull.startActivity(intent);
                        return true;
                    }
                } else {
                    // The deposit screen gets the session token from the fragment's holder and is
                    // started through the view model rather than directly.
                    if (StringUtils.contains(path, "MOBILE_DEPOSIT")) {
                        final Intent depositIntent = new Intent(webViewHomeFragment.getContext(), DepositActivity.class);
                        depositIntent.putExtra("page", R.id.nav_deposit);
                        depositIntent.putExtra("token", webViewHomeFragment.getHolder().token);
                        webViewHomeFragment.getMainViewModel().startIntent(depositIntent);
                        return true;
                    }
                    // Consumed with only a toast that the feature is unavailable; the same toast
                    // is used for the other disabled markers below.
                    if (StringUtils.contains(path, "MOBILE_PRAYER_TIME")) {
                        Toast.makeText(webViewHomeFragment.requireContext(), "Fitur ini sedang tidak tersedia", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                    if (StringUtils.contains(path, "MOBILE_TRANSFER")) {
                        // MOBILE_TRANSFER is routed to the fragment's onDepositClicked handler.
                        WebViewHomeFragment.onDepositClicked(webViewHomeFragment);
                        return true;
                    }
                    if (StringUtils.contains(path, "MOBILE_JF_RADIO")) {
                        Toast.makeText(webViewHomeFragment.requireContext(), "Fitur ini sedang tidak tersedia", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                    if (StringUtils.contains(path, "MOBILE_BANNER")) {
                        // The whole segment array is passed so the banner handler can read its own
                        // values from the path.
                        WebViewHomeFragment.onBannerClicked(webViewHomeFragment, segments);
                        return true;
                    }
                    if (StringUtils.contains(path, "MOBILE_OPERATOR_PRABAYAR")) {
                        // The last segment is split at colons: 42:abc gives product key 42 and
                        // product id abc, while a plain 42 gives 42 for both because the first and
                        // last parts are the same element.
                        final String[] parts = (String[]) StringUtils.split((CharSequence) ArrayUtils.last(segments), new String[]{":"})
                                .toArray(new String[0]);
                        // An empty split result throws here, which the surrounding catch turns
                        // into the disruption toast.
                        if (parts.length == 0) {
                            throw new NoSuchElementException("Array is empty.");
                        }
                        final String productKey = parts[0];
                        final String productId = (String) ArrayUtils.last(parts);
                        // Products from every cached group are gathered into one list so the key
                        // is searched across all categories, not only the first group.
                        final ArrayList cachedItems = webViewHomeFragment.cachedItems;
                        final ArrayList allProducts = new ArrayList<>();
                        for (int i = 0; i < cachedItems.size(); i++) {
                            ListUtils.addAll(((HomeProductGroup) cachedItems.get(i)).getList(), allProducts);
                        }
                        HomeProduct product = null;
                        for (int i = 0; i < allProducts.size(); i++) {
                            final HomeProduct candidate = (HomeProduct) allProducts.get(i);
                            // Ids are compared as text, so a numeric id 42 matches the key 42; the
                            // first product in group order wins when ids repeat.
                            if (String.valueOf(candidate.getId()).equals(productKey)) {
                                product = candidate;
                                break;
                            }
                        }
                        // An unknown key still returns true, so the link is swallowed without any
                        // visible action.
                        if (product != null) {
                            final String productCode = product.getProduct_id();
                            // Product codes containing INJ go through the bottom sheet instead of
                            // opening the purchase page directly.
                            if (productCode != null && StringUtils.contains(productCode, "INJ")) {
                                final HomeProductGroup firstGroup = (HomeProductGroup) ListUtils.first(webViewHomeFragment.cachedItems);
                                final SheetDialogFragment bottomSheet = webViewHomeFragment.bottomSheet;
                                // The sheet is shown before its pending action is set; both steps
                                // use the same bottomSheet field, read through two different
                                // types.
                                if (bottomSheet != null) {
                                    bottomSheet.show(webViewHomeFragment.getChildFragmentManager(), "sheet_tranfer");
                                }
                                final SheetCallbackHost sheetHost = webViewHomeFragment.bottomSheet;
                                if (sheetHost != null) {
                                    // The pending action carries the fragment, the first cached
                                    // group and the chosen product for the sheet to run later.
                                    sheetHost.setPendingAction(new ProductClickAction(webViewHomeFragment, firstGroup, product, 19));
                                    return true;
                                }
                                return true;
                            }
                            // The purchase page opens with the first cached group, not the
                            // product's own group, and receives the part after the colon as the
                            // product id.
                            webViewHomeFragment.openPurchase((HomeProductGroup) ListUtils.first(webViewHomeFragment.cachedItems), product, null, productId);
                            return true;
                        }
                        return true;
                    }
                    if (StringUtils.contains(path, "MOBILE_PRABAYAR")) {
                        // Unlike the operator variant, the whole last segment is the key, so
                        // 42:abc here would look for an id equal to 42:abc and find nothing.
                        final String productKey = (String) ArrayUtils.last(segments);
                        final ArrayList cachedItems = webViewHomeFragment.cachedItems;
                        final ArrayList allProducts = new ArrayList<>();
                        for (int i = 0; i < cachedItems.size(); i++) {
                            ListUtils.addAll(((HomeProductGroup) cachedItems.get(i)).getList(), allProducts);
                        }
                        HomeProduct product = null;
                        for (int i = 0; i < allProducts.size(); i++) {
                            final HomeProduct candidate = (HomeProduct) allProducts.get(i);
                            if (String.valueOf(candidate.getId()).equals(productKey)) {
                                product = candidate;
                                break;
                            }
                        }
                        if (product != null) {
                            final String productCode = product.getProduct_id();
                            if (productCode != null && StringUtils.contains(productCode, "INJ")) {
                                final HomeProductGroup firstGroup = (HomeProductGroup) ListUtils.first(webViewHomeFragment.cachedItems);
                                final SheetDialogFragment bottomSheet = webViewHomeFragment.bottomSheet;
                                if (bottomSheet != null) {
                                    bottomSheet.show(webViewHomeFragment.getChildFragmentManager(), "sheet_tranfer");
                                }
                                final SheetCallbackHost sheetHost = webViewHomeFragment.bottomSheet;
                                if (sheetHost != null) {
                                    sheetHost.setPendingAction(new ProductClickAction(webViewHomeFragment, firstGroup, product, 19));
                                    return true;
                                }
                                return true;
                            }
                            // Same purchase entry as above but through the defaults helper, so no
                            // product id from the path is passed.
                            WebViewHomeFragment.openPurchase$default(webViewHomeFragment, (HomeProductGroup) ListUtils.first(webViewHomeFragment.cachedItems), product, null, 12);
                            return true;
                        }
                        return true;
                    }
                    // Only the first group whose category is exactly Pascabayar is searched, so a
                    // matching id in another group is ignored.
                    if (StringUtils.contains(path, "MOBILE_PASCABAYAR")) {
                        final String productKey = (String) ArrayUtils.last(segments);
                        final ArrayList cachedItems = webViewHomeFragment.cachedItems;
                        HomeProductGroup group = null;
                        for (int i = 0; i < cachedItems.size(); i++) {
                            final HomeProductGroup candidate = (HomeProductGroup) cachedItems.get(i);
                            if (Checks.areEqual(candidate.getCategory(), "Pascabayar")) {
                                group = candidate;
                                break;
                            }
                        }
                        HomeProduct product = null;
                        if (group != null) {
                            final ArrayList<HomeProduct> products = group.getList();
                            if (products != null) {
                                for (int i = 0; i < products.size(); i++) {
                                    final HomeProduct candidate = (HomeProduct) products.get(i);
                                    if (String.valueOf(candidate.getId()).equals(productKey)) {
                                        product = candidate;
                                        break;
                                    }
                                }
                            }
                        }
                        if (product != null) {
                            // The group is looked up again by the same category rule so the
                            // purchase opens with the Pascabayar group rather than the first
                            // cached group used by the prepaid paths.
                            final ArrayList groups = webViewHomeFragment.cachedItems;
                            HomeProductGroup pascabayarGroup = null;
                            for (int i = 0; i < groups.size(); i++) {
                                final HomeProductGroup candidate = (HomeProductGroup) groups.get(i);
                                if (Checks.areEqual(candidate.getCategory(), "Pascabayar")) {
                                    pascabayarGroup = candidate;
                                    break;
                                }
                            }
                            if (pascabayarGroup != null) {
                                WebViewHomeFragment.openPurchase$default(webViewHomeFragment, pascabayarGroup, product, null, 12);
                                return true;
                            }
                            return true;
                        }
                        return true;
                    }
                    if (StringUtils.contains(path, "MOBILE_HISTORY")) {
                        // MOBILE_HISTORY, MOBILE_INFORMATION and MOBILE_ACCOUNT switch
                        // destinations inside the fragment's navigation graph instead of starting
                        // activities.
                        NavHelper.findNavController(webViewHomeFragment).navigate(R.id.nav_transaction, null, null);
                        return true;
                    }
                    if (StringUtils.contains(path, "MOBILE_ADD_REFERRAL")) {
                        // Referral, bank transfer, user transfer and commission markers each
                        // delegate to a static helper on the fragment.
                        WebViewHomeFragment.onDownlineClicked(webViewHomeFragment);
                        return true;
                    }
                    if (StringUtils.contains(path, "MOBILE_TF_BANK")) {
                        WebViewHomeFragment.onTransferClicked(webViewHomeFragment);
                        return true;
                    }
                    if (StringUtils.contains(path, "MOBILE_TF_PENGGUNA")) {
                        WebViewHomeFragment.openTransferPage(webViewHomeFragment);
                        return true;
                    }
                    if (StringUtils.contains(path, "MOBILE_GET_COMMISSION")) {
                        WebViewHomeFragment.launchDownlinePage(webViewHomeFragment);
                        return true;
                    }
                    if (StringUtils.contains(path, "MOBILE_INFORMATION")) {
                        NavHelper.findNavController(webViewHomeFragment).navigate(R.id.nav_profile, null, null);
                        return true;
                    }
                    if (StringUtils.contains(path, "MOBILE_ACCOUNT")) {
                        NavHelper.findNavController(webViewHomeFragment).navigate(R.id.nav_account, null, null);
                        return true;
                    }
                    if (StringUtils.contains(path, "MOBILE_REFRESH")) {
                        // Each access re-checks the lateinit web view; if it was never set the
                        // thrown exception is caught by the outer handler and shown as the
                        // disruption toast.
                        final WebView webviewHome = webViewHomeFragment.webviewHome;
                        if (webviewHome == null) {
                            Checks.throwUninitialized("webviewHome");
                            throw null;
                        }
                        // The web view is reconfigured and the home data reloaded before the page
                        // itself reloads, so onPageFinished afterwards injects the refreshed
                        // values.
                        webViewHomeFragment.configureWebView(webviewHome);
                        webViewHomeFragment.loadHomeData();
                        final WebView webviewHome2 = webViewHomeFragment.webviewHome;
                        if (webviewHome2 == null) {
                            Checks.throwUninitialized("webviewHome");
                            throw null;
                        }
                        webviewHome2.reload();
                        return true;
                    }
                    // FAQ is tested before every marker in this block, so a path containing
                    // MOBILE_FAQ skips all of them and opens the FAQ screen below.
                    if (!StringUtils.contains(path, "MOBILE_FAQ")) {
                        // The extra exclusion is needed because MOBILE_CF_CONTACTFAVORITE_NEW also
                        // contains MOBILE_CF_CONTACTFAVORITE; without it the new-list marker would
                        // open the plain contact page.
                        if (StringUtils.contains(path, "MOBILE_CF_CONTACTFAVORITE")
                                && !StringUtils.contains(path, "MOBILE_CF_CONTACTFAVORITE_NEW")) {
                            final Intent contactIntent = new Intent(webViewHomeFragment.requireContext(), ContactActivity.class);
                            contactIntent.putExtra("page", R.id.nav_contact);
                            contactIntent.putExtra("userInfoString", webViewHomeFragment.getHolder().userInfo);
                            webViewHomeFragment.startActivity(contactIntent);
                            return true;
                        }
                        if (StringUtils.contains(path, "MOBILE_CF_CONTACTFAVORITE_NEW")) {
                            final Intent contactListIntent = new Intent(webViewHomeFragment.requireContext(), ContactActivity.class);
                            contactListIntent.putExtra("page", R.id.nav_contact_list);
                            contactListIntent.putExtra("userInfoString", webViewHomeFragment.getHolder().userInfo);
                            webViewHomeFragment.startActivity(contactListIntent);
                            return true;
                        }
                        // Only an account whose verified status is exactly APPROVED gets the
                        // toast; a null account or any other status opens the document page.
                        if (StringUtils.contains(path, "MOBILE_PAGE_VERIFICATION")) {
                            final Account account = webViewHomeFragment.account;
                            if (Checks.areEqual(account != null ? account.getAccount_verified_status() : null, "APPROVED")) {
                                Toast.makeText(webViewHomeFragment.requireContext(), "Akun sudah terverifikasi", Toast.LENGTH_SHORT).show();
                                return true;
                            }
                            final Intent documentIntent = new Intent(webViewHomeFragment.getContext(), AccountActivity.class);
                            documentIntent.putExtra("page", R.id.nav_document);
                            documentIntent.putExtra("token", webViewHomeFragment.getHolder().token);
                            documentIntent.putExtra("userInfoString", webViewHomeFragment.getHolder().userInfo);
                            webViewHomeFragment.getMainViewModel().startIntent(documentIntent);
                            return true;
                        }
                        if (StringUtils.contains(path, "MOBILE_PAGE_UPGRADE")) {
                            final Account account = webViewHomeFragment.account;
                            // Only the role Member opens the upgrade page; a null account or any
                            // other role gets the toast that the account is already premium.
                            if (Checks.areEqual(account != null ? account.getRole() : null, "Member")) {
                                final Intent upgradeIntent = new Intent(webViewHomeFragment.getContext(), AccountActivity.class);
                                upgradeIntent.putExtra("page", R.id.nav_upgrade);
                                upgradeIntent.putExtra("token", webViewHomeFragment.getHolder().token);
                                upgradeIntent.putExtra("userInfoString", webViewHomeFragment.getHolder().userInfo);
                                webViewHomeFragment.getMainViewModel().startIntent(upgradeIntent);
                                return true;
                            }
                            Toast.makeText(webViewHomeFragment.requireContext(), "Akun sudah premium", Toast.LENGTH_SHORT).show();
                            return true;
                        }
                        if (StringUtils.contains(path, "MOBILE_PAGE_EDC")) {
                            // MOBILE_PAGE_EDC opens the fragment's home link through a static
                            // helper.
                            WebViewHomeFragment.openHomeLink(webViewHomeFragment);
                            return true;
                        }
                        if (StringUtils.contains(path, "MOBILE_PAGE_KASIR")) {
                            Toast.makeText(webViewHomeFragment.requireContext(), "Fitur ini sedang tidak tersedia", Toast.LENGTH_SHORT).show();
                            return true;
                        }
                        if (StringUtils.contains(path, "MOBILE_PAGE_MINIDRAMA")) {
                            Toast.makeText(webViewHomeFragment.requireContext(), "Fitur ini sedang tidak tersedia", Toast.LENGTH_SHORT).show();
                            return true;
                        }
                        // When a request is available its full URL replaces the path, so the
                        // checks below see the scheme and host; the String overload already passes
                        // the full URL and sends no request.
                        if (request != null) {
                            final Uri url = request.getUrl();
                            if (url != null) {
                                final String fullUrl = url.toString();
                                if (fullUrl != null) {
                                    target = fullUrl;
                                }
                            }
                        }
                        // Non-web schemes are handed to other apps
                        if (!StringMatcher.startsWith(target, "http://", false) && !StringMatcher.startsWith(target, "https://", false)) {
                            // The home web view steps back before the intent starts; a tel:123
                            // link opens the dialer. If no app handles the scheme the exception is
                            // printed and the link is still consumed.
                            try {
                                ((WebView) this.extra).goBack();
                                final Intent viewIntent = new Intent("android.intent.action.VIEW");
                                viewIntent.setData(Uri.parse(target));
                                webViewHomeFragment.requireActivity().startActivity(viewIntent);
                                return true;
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                return true;
                            }
                        }
                        try {
                            final Iterator iterator = webViewHomeFragment.items.iterator();
                            Map match = null;
                            while (iterator.hasNext()) {
                                final Map candidate = (Map) iterator.next();
                                final String href = (String) candidate.get("href");
                                if (href != null && StringUtils.contains(href, StringUtils.ensureSuffix(target, "/"))) {
                                    match = candidate;
                                    break;
                                }
                            }
                            final String title = match != null ? (String) match.get("text") : null;
                            // The URL and matched title are handed to the web view destination,
                            // and false is returned so this WebView also proceeds with the load.
                            NavHelper.findNavController(webViewHomeFragment).navigate(R.id.nav_webview,
                                    BundleUtils.createBundle(new KeyValuePair("url", target), new KeyValuePair("title", title)), null);
                            return false;
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            return false;
                        }
                    }
                    // FAQ opens LinksActivity with the FAQ page id; with no context it falls
                    // through to the return true below.
                    final Intent faqIntent = new Intent(webViewHomeFragment.getContext(), LinksActivity.class);
                    faqIntent.putExtra("page", R.id.nav_faq);
                    final Context faqContext = webViewHomeFragment.getContext();
                    if (faqContext != null) {
                        faqContext.startActivity(faqIntent);
                        return true;
                    }
                }
                // Reached when the chat or FAQ branch had no context to start its activity, so
                // those links are consumed without action.
                return true;
            } catch (Exception ex) {
                Toast.makeText(webViewHomeFragment.requireContext(), "Mohon maaf, produk saat ini sedang gangguan", Toast.LENGTH_SHORT).show();
                return true;
            }
        }
        // Only the index.html case arrives here.
        return false;
    }

    @Override
    public final void onPageFinished(final WebView view, final String url) {
        // Each mode reads owner and extra with its own types, so the branches cannot share code.
        switch (this.mode) {
            case 0: {
                // Mode 0 posts work through the owner Handler and then starts a coroutine in the
                // purchase fragment's lifecycle scope.
                final Handler handler = (Handler) this.owner;
                final PurchaseOmniFragment fragment = (PurchaseOmniFragment) this.extra;
                handler.post(new PostRunnable(9, fragment));
                CoroutineLauncher.launch(LifecycleScopes.scopeOf(fragment), null, new CoroutineTask(fragment, null, 3), 3);
                return;
            }
            case 1: {
                final WebViewFeaturesFragment fragment = (WebViewFeaturesFragment) this.extra;
                // Mode 1 only starts a coroutine in the features fragment's lifecycle scope.
                CoroutineLauncher.launch(LifecycleScopes.scopeOf(fragment), null, new CoroutineTask(fragment, null, 6), 3);
                return;
            }
            default: {
                // Scripts run in the WebView held in extra, not in the view passed to this
                // callback, which only reaches super.
                final WebView webView = (WebView) this.extra;
                super.onPageFinished(view, url);
                final WebViewHomeFragment webViewHomeFragment = (WebViewHomeFragment) this.owner;
                final LinkedHashMap cache = webViewHomeFragment.cache;
                // Stops the pull-to-refresh spinner; an unset lateinit field throws here, and
                // nothing in this method catches it.
                final SwipeRefreshLayout swipeRefreshWebview = webViewHomeFragment.swipeRefreshWebview;
                if (swipeRefreshWebview == null) {
                    Checks.throwUninitialized("swipeRefreshWebview");
                    throw null;
                }
                swipeRefreshWebview.setRefreshing(false);
                final Account account = webViewHomeFragment.account;
                // The label is Terverifikasi only for status APPROVED, so a null account shows
                // Belum Terverifikasi.
                final String role = Checks.areEqual(account != null ? account.getAccount_verified_status() : null, "APPROVED")
                        ? "Terverifikasi" : "Belum Terverifikasi";
                // The premium label starts empty and takes the user's premium value only when the
                // client, its user info and the value are all present.
                final ApplicationClient client = (ApplicationClient) webViewHomeFragment.getHolder().getApplicationClient().getValue();
                String premium = "";
                if (client != null) {
                    final UserClient userInfo = client.getUserInfo();
                    if (userInfo != null) {
                        final String userPremium = userInfo.getPremium();
                        if (userPremium != null) {
                            premium = userPremium;
                        }
                    }
                }
                // A Member label is blanked when the application's add-on flag for premium members
                // is on: Member with the flag set shows an empty MOBILE_ROLE.
                if (premium.equals("Member")) {
                    final Application application = webViewHomeFragment.application;
                    if (application != null) {
                        final ApplicationAddOn dataAddon = application.getDataAddon();
                        if (dataAddon != null && dataAddon.getMIX_ADDON_MEMBER_PREMIUM()) {
                            premium = "";
                        }
                    }
                }
                long balanceValue = 0L;
                // Both branches fill the same element ids with the same values; they differ only
                // in how the script finds each feature's enclosing link and in the flag given to
                // EvaluateCallback.
                if (Build.VERSION.SDK_INT <= 29) {
                    final ConfigHolder config = AppConfig.INSTANCE;
                    final Account commissionAccount = webViewHomeFragment.account;
                    long commissionValue;
                    final String komisi;
                    // The commission must be a plain decimal integer string, such as 15000, for
                    // parseLong; a missing account or value gives 0.
                    if (commissionAccount != null && (komisi = commissionAccount.getKomisi()) != null) {
                        commissionValue = Long.parseLong(komisi);
                    } else {
                        commissionValue = 0L;
                    }
                    final String format = CurrencyFormatter.format(commissionValue, true);
                    final Account nameAccount = webViewHomeFragment.account;
                    String agentName;
                    // A missing account or name leaves the agent field empty rather than the text
                    // null.
                    if (nameAccount == null || (agentName = nameAccount.getName()) == null) {
                        agentName = "";
                    }
                    final Account balanceAccount = webViewHomeFragment.account;
                    if (balanceAccount != null) {
                        final String balanceText = balanceAccount.getBalance();
                        if (balanceText != null) {
                            // The balance is parsed the same way as the commission and stays 0
                            // when absent.
                            balanceValue = Long.parseLong(balanceText);
                        }
                    }
                    final String balance = CurrencyFormatter.format(balanceValue, true);
                    // Transaction counts come from the fragment's cache keyed by type; a missing
                    // key shows 0, so an empty cache displays 0 for all four counts.
                    final Integer totalCount = (Integer) cache.get("");
                    final int totalTransactions = totalCount != null ? totalCount.intValue() : 0;
                    final Integer prabayarCount = (Integer) cache.get("prabayar");
                    final int prabayarTransactions = prabayarCount != null ? prabayarCount.intValue() : 0;
                    final Integer pascabayarCount = (Integer) cache.get("pascabayar");
                    final int pascabayarTransactions = pascabayarCount != null ? pascabayarCount.intValue() : 0;
                    final Integer sendMoneyCount = (Integer) cache.get("send_money");
                    final int sendMoneyTransactions = sendMoneyCount != null ? sendMoneyCount.intValue() : 0;
                    final Account outletAccount = webViewHomeFragment.account;
                    final String outletName = outletAccount != null ? outletAccount.getName() : null;
                    // The script sets innerText of each listed element that exists, then returns
                    // text and href pairs for elements whose id starts with MOBILE_FEATURE and
                    // that sit inside a link; evaluateJavascript delivers that array as a JSON
                    // string to the callback.
                    webView.evaluateJavascript(ScriptFormatter.format(StringBuilders.buildString("\n                    (function() {\n                        var dataMapping = [\n                            { id: 'MOBILE_COMMISSION', value: '",
                            format, "' },\n                            { id: 'MOBILE_AGEN', value: '", escapeJs(agentName),
                            "' },\n                            { id: 'MOBILE_BALANCE', value: '").append(balance)
                            .append("' },\n                            { id: 'MOBILE_TOTAL_TRANSACTION', value: '")
                            .append(totalTransactions)
                            .append("' },\n                            { id: 'MOBILE_TOTAL_TRANSACTION_PRABAYAR', value: '")
                            .append(prabayarTransactions)
                            .append("' },\n                            { id: 'MOBILE_TOTAL_TRANSACTION_PASCABAYAR', value: '")
                            .append(pascabayarTransactions)
                            .append("' },\n                            { id: 'MOBILE_TOTAL_TRANSACTION_TRANSFER_BANK', value: '")
                            .append(sendMoneyTransactions).append("' },\n                            { id: 'MOBILE_OUTLET', value: '")
                            .append(escapeJs(outletName))
                            .append("' },\n                            { id: 'MOBILE_VERIFICATION_ACCOUNT', value: '")
                            .append(role).append("' },\n                            { id: 'MOBILE_ROLE', value: '")
                            .append(escapeJs(premium))
                            .append("' }\n                        ];\n                        \n                        for (var i = 0; i < dataMapping.length; i++) {\n                            var element = document.getElementById(dataMapping[i].id);\n                            if (element) {\n                                element.innerText = dataMapping[i].value;\n                            }\n                        }\n                    \n                        var elements = document.querySelectorAll('[id^=\"MOBILE_FEATURE\"]');\n                        var results = [];\n                        for (var m = 0; m < elements.length; m++) {\n                            var element = elements[m];\n                            var parentAnchor = findClosestAnchor(element);\n                            if (parentAnchor) {\n                                results.push({\n                                    text: element.innerText,\n                                    href: parentAnchor.getAttribute('href')\n                                });\n                            }\n                        }\n                    \n                        return results;\n                    \n                        // Fungsi untuk menemukan elemen <a> terdekat (karena closest tidak tersedia di Android 5)\n                        function findClosestAnchor(element) {\n                            while (element && element.nodeType === 1) {\n                                if (element.tagName === 'A') {\n                                    return element;\n                                }\n                                element = element.parentNode;\n                            }\n                            return null;\n                        }\n                    })();\n                    ")
                            .toString()), new EvaluateCallback(webViewHomeFragment, 0));
                } else {
                    final ConfigHolder config = AppConfig.INSTANCE;
                    // Values are gathered exactly as in the branch above for versions after SDK
                    // 29.
                    final Account commissionAccount = webViewHomeFragment.account;
                    long commissionValue;
                    final String komisi;
                    if (commissionAccount != null && (komisi = commissionAccount.getKomisi()) != null) {
                        commissionValue = Long.parseLong(komisi);
                    } else {
                        commissionValue = 0L;
                    }
                    final String format = CurrencyFormatter.format(commissionValue, true);
                    final Account nameAccount = webViewHomeFragment.account;
                    String agentName;
                    if (nameAccount == null || (agentName = nameAccount.getName()) == null) {
                        agentName = "";
                    }
                    final Account balanceAccount = webViewHomeFragment.account;
                    if (balanceAccount != null) {
                        final String balanceText = balanceAccount.getBalance();
                        if (balanceText != null) {
                            balanceValue = Long.parseLong(balanceText);
                        }
                    }
                    final String balance = CurrencyFormatter.format(balanceValue, true);
                    final Integer totalCount = (Integer) cache.get("");
                    final int totalTransactions = totalCount != null ? totalCount.intValue() : 0;
                    final Integer prabayarCount = (Integer) cache.get("prabayar");
                    final int prabayarTransactions = prabayarCount != null ? prabayarCount.intValue() : 0;
                    final Integer pascabayarCount = (Integer) cache.get("pascabayar");
                    final int pascabayarTransactions = pascabayarCount != null ? pascabayarCount.intValue() : 0;
                    final Integer sendMoneyCount = (Integer) cache.get("send_money");
                    final int sendMoneyTransactions = sendMoneyCount != null ? sendMoneyCount.intValue() : 0;
                    final Account outletAccount = webViewHomeFragment.account;
                    final String outletName = outletAccount != null ? outletAccount.getName() : null;
                    // This script relies on forEach on the node list and on Element.closest to
                    // find the enclosing link.
                    webView.evaluateJavascript(ScriptFormatter.format(StringBuilders.buildString("\n                    (function() {\n                        var dataMapping = [\n                            { id: 'MOBILE_COMMISSION', value: '",
                            format, "' },\n                            { id: 'MOBILE_AGEN', value: '", escapeJs(agentName),
                            "' },\n                            { id: 'MOBILE_BALANCE', value: '").append(balance)
                            .append("' },\n                            { id: 'MOBILE_TOTAL_TRANSACTION', value: '")
                            .append(totalTransactions)
                            .append("' },\n                            { id: 'MOBILE_TOTAL_TRANSACTION_PRABAYAR', value: '")
                            .append(prabayarTransactions)
                            .append("' },\n                            { id: 'MOBILE_TOTAL_TRANSACTION_PASCABAYAR', value: '")
                            .append(pascabayarTransactions)
                            .append("' },\n                            { id: 'MOBILE_TOTAL_TRANSACTION_TRANSFER_BANK', value: '")
                            .append(sendMoneyTransactions).append("' },\n                            { id: 'MOBILE_OUTLET', value: '")
                            .append(escapeJs(outletName))
                            .append("' },\n                            { id: 'MOBILE_VERIFICATION_ACCOUNT', value: '")
                            .append(role).append("' },\n                            { id: 'MOBILE_ROLE', value: '")
                            .append(escapeJs(premium))
                            .append("' }\n                        ];\n                        \n                        for (var i = 0; i < dataMapping.length; i++) {\n                            var element = document.getElementById(dataMapping[i].id);\n                            if (element) {\n                                element.innerText = dataMapping[i].value;\n                            }\n                        }\n                        \n                        var elements = document.querySelectorAll('[id^=\"MOBILE_FEATURE\"]');\n                        var results = [];\n                        elements.forEach(function(element) {\n                            var parentAnchor = element.closest('a');\n                            if (parentAnchor) {\n                            results.push({\n                                    text: element.innerText,\n                                    href: parentAnchor.getAttribute('href')\n                                });\n                            }\n                        });\n                        \n                        return results;\n                    })();\n                    ")
                            .toString()), new EvaluateCallback(webViewHomeFragment, 1));
                }
                return;
            }
        }
    }

    @Override
    public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
        // Only mode 1 adds work at page start; every other mode just calls super.
        switch (this.mode) {
            case 1:
                super.onPageStarted(view, url, favicon);
                // When the header is hidden the style rule is injected through the WebView held in
                // owner; showHeader is cleared only by shouldInterceptRequest seeing a non-empty
                // noheader parameter.
                if (!((WebViewFeaturesFragment) this.extra).showHeader) {
                    ((WebView) this.owner).evaluateJavascript("(function() {\n    var style = document.createElement('style');\n    style.innerHTML = `\n        .elementor-hidden-desktop {\n            display: none !important;\n        }\n    `;\n    document.head.appendChild(style);\n})();", null);
                }
                return;
            default:
                super.onPageStarted(view, url, favicon);
                return;
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(final WebView view, final WebResourceRequest request) {
        switch (this.mode) {
            case 0: {
                final PurchaseOmniFragment fragment = (PurchaseOmniFragment) this.extra;
                if (request != null) {
                    final Uri url = request.getUrl();
                    if (url != null) {
                        final String urlString = url.toString();
                        if (urlString != null && StringMatcher.startsWith(urlString, String.valueOf(fragment.callbackUrl), false)) {
                            ((Handler) this.owner).post(new PostRunnable(10, view));
                            // A URL with no path segments gives the text null here.
                            final String lastSegment = String.valueOf(request.getUrl().getLastPathSegment());
                            final LoadingState loadingSheet = fragment.loadingSheet;
                            // The sheet is re-shown only when it exists and is not already
                            // loading: it is dismissed, made non-cancelable on both the fragment
                            // and its dialog, and shown again under the sheet_loading tag.
                            if (loadingSheet != null && !loadingSheet.isLoading()) {
                                final SheetController sheetController = fragment.loadingSheet;
                                if (sheetController != null) {
                                    sheetController.dismissSheet();
                                }
                                final SheetDialogFragment sheetDialog = fragment.loadingSheet;
                                if (sheetDialog != null) {
                                    sheetDialog.cancelable = false;
                                    final Dialog dialog = sheetDialog.dialog;
                                    if (dialog != null) {
                                        dialog.setCancelable(false);
                                    }
                                }
                                final SheetDialogFragment sheetToShow = fragment.loadingSheet;
                                if (sheetToShow != null) {
                                    sheetToShow.show(fragment.requireActivity().getSupportFragmentManager(), "sheet_loading");
                                }
                            }
                            // The last path segment is handed to a coroutine in the purchase
                            // fragment's lifecycle scope, which continues the flow after the
                            // callback.
                            CoroutineLauncher.launch(LifecycleScopes.scopeOf(fragment), null, new CallbackTask(fragment, lastSegment, null, 19), 3);
                            // An empty text/plain body is returned so the callback URL is answered
                            // locally and never fetched from the network.
                            return new WebResourceResponse("text/plain", "utf-8",
                                    new ByteArrayInputStream(Objects.requireNonNull("".getBytes(AppCharsets.UTF_8))));
                        }
                    }
                }
                return super.shouldInterceptRequest(view, request);
            }
            case 1: {
                final WebViewFeaturesFragment fragment = (WebViewFeaturesFragment) this.extra;
                if (request != null) {
                    final Uri url = request.getUrl();
                    if (url != null) {
                        // Any non-empty noheader value clears showHeader, for example ?noheader=1;
                        // nothing here sets it back to true, so the flag stays off for later
                        // pages.
                        final String noHeader = url.getQueryParameter("noheader");
                        if (noHeader != null && noHeader.length() > 0) {
                            fragment.showHeader = false;
                        }
                    }
                }
                if (request != null) {
                    final Uri url = request.getUrl();
                    if (url != null) {
                        final String title = url.getQueryParameter("title");
                        // A title parameter shows the toolbar and sets its text; both are posted
                        // to the toolbar's thread because this callback is not on the UI thread,
                        // and an unset toolbar throws here.
                        if (title != null) {
                            final View toolbarView = fragment.toolbarContainer;
                            if (toolbarView == null) {
                                Checks.throwUninitialized("toolbar");
                                throw null;
                            }
                            toolbarView.post(() -> toolbarView.setVisibility(View.VISIBLE));
                            final CpToolbar toolbar = fragment.toolbarContainer;
                            if (toolbar == null) {
                                Checks.throwUninitialized("toolbar");
                                throw null;
                            }
                            toolbar.post(() -> toolbar.setTitle(title));
                        }
                    }
                }
                // Hides the YouTube mobile header and navigation bar
                if (StringUtils.contains(String.valueOf(request != null ? request.getUrl() : null), "youtube.com") && !fragment.showHeader) {
                    final WebResourceResponse cssResponse = new WebResourceResponse("text/css", "UTF-8",
                            new ByteArrayInputStream(Objects.requireNonNull("#header-bar {\n    display: none !important;\n}\nytm-pivot-bar-renderer {\n    display: none !important;\n}"
                                    .getBytes(AppCharsets.UTF_8))));
                    // A youtube.com stylesheet is replaced entirely by the two hiding rules, but
                    // only when the URL ends with .css; a query string after .css makes it pass
                    // through unchanged.
                    if (String.valueOf(request != null ? request.getUrl() : null).endsWith(".css")) {
                        return cssResponse;
                    }
                }
                return super.shouldInterceptRequest(view, request);
            }
            default: {
                final WebViewHomeFragment fragment = (WebViewHomeFragment) this.owner;
                final Uri url;
                final String urlString;
                if (request != null && (url = request.getUrl()) != null) {
                    urlString = url.toString();
                } else {
                    urlString = null;
                }
                try {
                    // Cached page assets are served from the cache directory
                    if (urlString != null && StringUtils.contains(urlString, "webview")) {
                        // A URL ending in /css is served from cache/webview/css; when that file
                        // does not exist, null is returned and the WebView loads the URL normally.
                        if (urlString.endsWith("/css")) {
                            final Context context = fragment.getContext();
                            final File file = new File(context != null ? context.getCacheDir() : null, "webview/css");
                            WebResourceResponse response = null;
                            if (file.exists()) {
                                response = new WebResourceResponse("text/css", "UTF-8", new FileInputStream(file));
                            }
                            return response;
                        }
                        // Same for /js, served from cache/webview/js with a JavaScript MIME type.
                        if (urlString.endsWith("/js")) {
                            final Context context = fragment.getContext();
                            final File file = new File(context != null ? context.getCacheDir() : null, "webview/js");
                            WebResourceResponse response = null;
                            if (file.exists()) {
                                response = new WebResourceResponse("application/javascript", "UTF-8", new FileInputStream(file));
                            }
                            return response;
                        }
                        // Other URLs containing webview load normally and never reach the token
                        // branch below.
                        return super.shouldInterceptRequest(view, request);
                    }
                    // Only the tenant's own host gets the bearer token
                    if (urlString != null && urlString.startsWith(fragment.getHolder().baseUrl)
                            && (urlString.endsWith("/css") || urlString.endsWith("/js"))) {
                        // Content type and encoding come from the response headers. An error
                        // status makes getInputStream throw, and any exception here, including a
                        // null base URL, is swallowed so the request loads normally.
                        final HttpURLConnection connection = (HttpURLConnection) new URL(urlString).openConnection();
                        connection.setRequestProperty("Authorization", "Bearer " + fragment.token);
                        connection.connect();
                        return new WebResourceResponse(connection.getContentType(), connection.getContentEncoding(),
                                connection.getInputStream());
                    }
                } catch (Exception ignored) {
                }
                return super.shouldInterceptRequest(view, request);
            }
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView webView, final WebResourceRequest webResourceRequest) {
        // Only modes 1 and 2 change navigation; mode 0 and any value above 2 use the default
        // behavior.
        switch (this.mode) {
            case 1: {
                // A null request becomes the text null, which has no web scheme and is handled as
                // external.
                final String url = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
                boolean handled = false;
                // Non-web links step the owner WebView back and open an ACTION_VIEW intent; they
                // are always consumed, even when no app can open them, while http and https links
                // return false and load in place.
                if (!StringMatcher.startsWith(url, "http://", false) && !StringMatcher.startsWith(url, "https://", false)) {
                    try {
                        ((WebView) this.owner).goBack();
                        final Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(url));
                        ((WebViewFeaturesFragment) this.extra).requireActivity().startActivity(intent);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    handled = true;
                }
                return handled;
            }
            case 2: {
                String path = null;
                if (webResourceRequest != null) {
                    final Uri url = webResourceRequest.getUrl();
                    if (url != null) {
                        path = url.getPath();
                    }
                }
                if (path == null) {
                    path = "";
                }
                return this.handleUrl(path, webResourceRequest);
            }
            default:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView webView, final String url) {
        switch (this.mode) {
            case 2:
                return this.handleUrl(url == null ? "" : url, null);
            default:
                return super.shouldOverrideUrlLoading(webView, url);
        }
    }
}
