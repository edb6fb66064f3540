/*
 * Routes each home callback to one action chosen by type and always returns Unit, as Kotlin's
 * Function1 expects. The dialog types build an AccountActivity intent that carries the page, the
 * token and the user info. They pass it to the main view model rather than starting it here. The
 * observer types copy incoming values into the fragment's caches and fields.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.modelnetwork.Account;
import id.lanmerio.whitelabel.view.account.AccountActivity;
import id.lanmerio.whitelabel.view.mainmenu.webview.WebViewHomeFragment;

import java.util.Collection;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The home's listeners. Dialog buttons (true: the first button): 0 the premium add-on notice and
 * 3 the downline prompt open the upgrade page, 1 the notice and 2 the transfer prompt open the
 * verification page; the second button only closes. Observers: 4 home data (product groups,
 * banners), 5 loading, 6 account, 7 transaction counts, 8 error message.
 */
public final class ActionListener implements Function1 {
    public final WebViewHomeFragment fragment;
    public final int type;

    public ActionListener(WebViewHomeFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public Object invoke(Object value) {
        WebViewHomeFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
            case 3:
                // Boolean.TRUE.equals treats null or any non-Boolean value like the second button,
                // so only a true first-button click opens a page.
                if (Boolean.TRUE.equals(value)) {
                    openAccountPage(R.id.nav_upgrade);
                }
                break;
            case 1:
            case 2:
                if (Boolean.TRUE.equals(value)) {
                    openAccountPage(R.id.nav_document);
                }
                break;
            case 4:
                // The pair's first member holds the product groups and its second the banners.
                // Each cache is cleared before it is refilled, so a reload replaces the old
                // entries instead of appending to them.
                Pair home = (Pair) value;
                fragment.cachedItems.clear();
                fragment.cachedItems.addAll((Collection) home.getFirst());
                fragment.banners.clear();
                fragment.banners.addAll((Collection) home.getSecond());
                break;
            case 5:
                SwipeRefreshLayout swipeRefreshWebview = fragment.swipeRefreshWebview;
                if (swipeRefreshWebview == null) {
                    Checks.throwUninitialized("swipeRefreshWebview");
                    throw null;
                }
                // Unboxing throws if a null loading value arrives.
                swipeRefreshWebview.setRefreshing(((Boolean) value).booleanValue());
                break;
            case 6:
                fragment.account = (Account) value;
                break;
            case 7:
                // putAll merges the counts, so keys missing from the new map keep their old
                // values.
                fragment.cache.putAll((Map) value);
                break;
            default:
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(fragment.requireContext(), (String) value, 0).show();
                break;
        }
        return Unit.INSTANCE;
    }

    private void openAccountPage(int page) {
        Intent intent = new Intent(this.fragment.getContext(), AccountActivity.class);
        intent.putExtra("page", page);
        // The token and user info are read from the fragment's holder at click time, so the
        // account page gets the current session values.
        intent.putExtra("token", this.fragment.getHolder().token);
        intent.putExtra("userInfoString", this.fragment.getHolder().userInfo);
        this.fragment.getMainViewModel().startIntent(intent);
    }
}
