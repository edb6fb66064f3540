package id.lanmerio.whitelabel.view.mainmenu.webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.component.CpToolbar;

import unnamed.AppWebViewClient;
import unnamed.BaseFragment;

/**
 * A feature page of the home template (nav_webview): argument "url" in a web view, titled by
 * argument "title"; the page's `noheader` and `title` queries hide its header and show the toolbar.
 */
public final class WebViewFeaturesFragment extends BaseFragment {
    public boolean showHeader = true;
    public CpToolbar toolbarContainer;
    public WebView webView;
    public ProgressBar progressBar;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_webview_features, container, false);
        this.toolbarContainer = view.findViewById(R.id.toolbar);
        this.progressBar = view.findViewById(R.id.progress_features);
        this.webView = view.findViewById(R.id.webview_features);
        Bundle arguments = requireArguments();
        this.toolbarContainer.setTitle(arguments.getString("title"));
        WebSettings settings = this.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        this.webView.setWebViewClient(new AppWebViewClient(1, this.webView, this));
        this.webView.loadUrl(arguments.getString("url"));
        return view;
    }
}
