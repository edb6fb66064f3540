package unnamed;

import android.webkit.ValueCallback;

import com.google.gson.Gson;

import id.lanmerio.whitelabel.view.mainmenu.webview.WebViewHomeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes what the home's page-data script returns (0: the script for Android 10 and older, 1: the
 * newer one; both give a JSON list of {text, href}) as the fragment's MOBILE_FEATURE items.
 */
public final class EvaluateCallback implements ValueCallback<String> {
    public final WebViewHomeFragment fragment;
    public final int type;

    public EvaluateCallback(WebViewHomeFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onReceiveValue(String value) {
        List items = new Gson().fromJson(value, List.class);
        this.fragment.items = items != null ? items : new ArrayList();
    }
}
