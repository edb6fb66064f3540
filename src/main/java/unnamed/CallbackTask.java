/*
 * Runs a payment check as a hand-built Kotlin suspend lambda. The first run starts the API call on
 * the IO dispatcher and may suspend. The resumed run, or an immediate result, turns the Retrofit
 * response into a toast on the fragment.
 */
package unnamed;

import android.widget.Toast;

import com.google.gson.JsonObject;

import id.lanmerio.whitelabel.view.purchase.PurchaseOmniFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import retrofit2.Response;

/**
 * Coroutine body of the omni payment page. 19: checks the payment whose code it holds
 * (ApiCallContinuation case 10, off the main thread), closes the loading sheet and shows the
 * payment's status.
 */
public final class CallbackTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object target;
    public final Object value;
    public final int type;
    private int label;

    public CallbackTask(Object target, Object value, Continuation continuation, int type) {
        super(2, continuation);
        this.target = target;
        this.value = value;
        this.type = type;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CallbackTask(this.target, this.value, continuation, this.type);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CallbackTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PurchaseOmniFragment fragment = (PurchaseOmniFragment) this.target;
        Object result = obj;
        ResultKt.throwOnFailure(obj);
        // label is the resume point. It is 0 on the first run and set to 1 before suspending, so
        // the next invokeSuspend, whose obj carries the call's result, skips straight to reading
        // the response.
        if (this.label == 0) {
            ViewModelHolder holder = fragment.getHolder();
            this.label = 1;
            result = BuildersKt.withContext(Dispatchers.getIO(),
                    new ApiCallContinuation(holder.baseUrl, holder.token, (String) this.value, null, 10), this);
            // When withContext suspends, the coroutine marker goes back to the caller, and the
            // work resumes later through this same method.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        Response response = (Response) result;
        JsonObject body = (JsonObject) response.body();
        // Retrofit leaves body() null for a non-success reply, so that case shows the HTTP code;
        // otherwise the body's status string is shown.
        String status = body == null ? "Gagal memeriksa pembayaran (" + response.code() + ")"
                : "Status pembayaran: " + body.get("status").getAsString();
        // This runs after withContext has returned, so it is on the coroutine's own dispatcher
        // rather than IO.
        fragment.loadingSheet.dismissSheet();
        Toast.makeText(fragment.requireContext(), status, 0).show();
        return Unit.INSTANCE;
    }
}
