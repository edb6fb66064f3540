/*
 * A suspend lambda that makes one UI change when it runs and never suspends. Type 3 reveals the
 * omni payment fragment's web view, and any other type hides the features fragment's progress bar.
 */
package unnamed;

import android.view.View;

import id.lanmerio.whitelabel.view.mainmenu.webview.WebViewFeaturesFragment;
import id.lanmerio.whitelabel.view.purchase.PurchaseOmniFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body run when a page finished loading. 3: the omni payment page, its web view is
 * shown; 6: the features page, its progress bar goes.
 */
public final class CoroutineTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object target;
    public final int type;

    public CoroutineTask(Object target, Continuation continuation, int type) {
        super(2, continuation);
        this.target = target;
        this.type = type;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies target and type into a fresh instance bound to the new continuation; invoke then
        // runs that instance at once with Unit.
        return new CoroutineTask(this.target, continuation, this.type);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CoroutineTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in on resume before any view is touched.
        ResultKt.throwOnFailure(obj);
        switch (this.type) {
            case 3:
                ((PurchaseOmniFragment) this.target).webView.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            // Every type but 3 lands here, so target must be a WebViewFeaturesFragment or the cast
            // throws ClassCastException.
            default:
                ((WebViewFeaturesFragment) this.target).progressBar.setVisibility(View.GONE);
                return Unit.INSTANCE;
        }
    }
}
