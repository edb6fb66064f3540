/*
 * Receives the home's page HTML, starts two background downloads of its css and js into
 * cacheDir/webview, then posts a task to the main looper that loads the page into the fragment's
 * web view with url as base URL. The downloads run on GlobalScope and are not awaited, so the page
 * can show before its assets are cached. The page is kept in a field between invoke and run.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import id.lanmerio.whitelabel.view.mainmenu.webview.WebViewHomeFragment;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Takes the home's template page: starts caching its css and js (url + "/css", "/js") under
 * cacheDir/webview, then shows the page in webviewHome on the main thread.
 */
public final class WebViewLoader implements Function1, Runnable {
    public final WebViewModel webViewModel;
    public final String url;
    public final String token;
    public final WebViewHomeFragment fragment;
    private String page;

    /**
     * url is both the page's base URL and the prefix for the asset URLs. For example, HOST +
     * "/api/webview" gives HOST + "/api/webview/css" and HOST + "/api/webview/js".
     */
    public WebViewLoader(WebViewModel webViewModel, String url, String token, WebViewHomeFragment fragment) {
        this.webViewModel = webViewModel;
        this.url = url;
        this.token = token;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object page) {
        this.page = (String) page;
        File directory = new File(this.fragment.requireContext().getCacheDir(), "webview");
        // The result of mkdirs is ignored, so an existing directory is fine.
        directory.mkdirs();
        for (String asset : new String[] {"css", "js"}) {
            // There is one coroutine per asset, so css and js download in parallel on the IO
            // dispatcher. Each coroutine writes to the file named after its asset.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new ApiCallContinuation(this.url + "/" + asset, this.token, new File(directory, asset), null, 16));
        }
        // invoke may run off the main thread, while the WebView must be touched on the main
        // thread, so the load runs in run() via the main looper.
        new Handler(Looper.getMainLooper()).post(this);
        return Unit.INSTANCE;
    }

    @Override
    public void run() {
        WebView webView = this.fragment.webviewHome;
        // If the view was never set, the view is reported by name. The throw null stops the load
        // from running with a null view.
        if (webView == null) {
            Checks.throwUninitialized("webviewHome");
            throw null;
        }
        webView.loadDataWithBaseURL(this.url, this.page, "text/html", "UTF-8", null);
    }
}
