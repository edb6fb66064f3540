/*
 * Shows an external payment page in a web view and waits for the page to reach the callback URL.
 * onCreate reads the callback from the arguments and creates the loading sheet. onCreateView runs
 * after it, so both exist before the web view loads its first page.
 */
package id.lanmerio.whitelabel.view.purchase;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import id.lanmerio.whitelabel.R;

import unnamed.AppWebViewClient;
import unnamed.BaseFragment;
import unnamed.LoadingState;

/**
 * The omni payment page: argument "url" in a web view; a request to argument "callbackUrl" ends
 * the page and checks the payment under the loading sheet.
 */
public final class PurchaseOmniFragment extends BaseFragment {
    public String callbackUrl;
    public LoadingState loadingSheet;
    public WebView webView;
    public ProgressBar progressBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments, so "callbackUrl" and "url" must both be supplied.
        this.callbackUrl = requireArguments().getString("callbackUrl");
        this.loadingSheet = new LoadingState();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_purchase_omni, container, false);
        this.progressBar = view.findViewById(R.id.progress_omni);
        this.webView = view.findViewById(R.id.webview_omni);
        WebSettings settings = this.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Client kind 0 gets a Handler on the main looper, so anything it posts from web callbacks
        // runs on the UI thread.
        this.webView.setWebViewClient(new AppWebViewClient(0, new Handler(Looper.getMainLooper()), this));
        this.webView.loadUrl(requireArguments().getString("url"));
        return view;
    }
}
