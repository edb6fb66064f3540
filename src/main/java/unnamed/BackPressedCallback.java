package unnamed;

import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

import id.lanmerio.whitelabel.view.mainmenu.webview.WebViewHomeFragment;

/**
 * Back handling of a fragment. 5: the home steps back in its web view's history, else lets the
 * host go back.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final int type;
    public final WebViewHomeFragment fragment;

    public BackPressedCallback(int type, WebViewHomeFragment fragment) {
        super(true);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        WebView webView = this.fragment.webviewHome;
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        OnBackPressedDispatcher dispatcher = this.fragment.requireActivity().getOnBackPressedDispatcher();
        setEnabled(false);
        dispatcher.onBackPressed();
        setEnabled(true);
    }
}
