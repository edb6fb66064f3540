package unnamed;

import android.view.View;
import android.webkit.WebView;

import id.lanmerio.whitelabel.view.purchase.PurchaseOmniFragment;

/**
 * Work posted to the main thread by the omni payment page. 9: the page finished, its progress bar
 * goes; 10: the web view stops loading.
 */
public final class PostRunnable implements Runnable {
    public final int type;
    public final Object target;

    public PostRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 9:
                ((PurchaseOmniFragment) this.target).progressBar.setVisibility(View.GONE);
                return;
            default:
                ((WebView) this.target).stopLoading();
                return;
        }
    }
}
