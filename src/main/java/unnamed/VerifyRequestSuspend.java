/*
 * Runs one of four blocking network calls of a verification flow as the body of a Kotlin
 * coroutine, with the tag set at construction choosing the call. create and invoke follow the
 * suspend-lambda protocol: they build a fresh instance with the same tag and the shared
 * VerifyState, then run invokeSuspend, which hands off to request. The two submit calls read the
 * method, phone, email, answer and challenge fields from that state, so they send whatever values
 * it holds when the coroutine runs. Every branch returns the Retrofit response object, not its
 * body.
 */
package unnamed;

import com.google.gson.JsonObject;

import id.lanmerio.whitelabel.modelnetwork.VerifyMethod;

import java.io.IOException;
import java.io.UncheckedIOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class VerifyRequestSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the call: 0 fetches the methods, 1 submits the request, 2 submits the confirmation,
     * and any other value fetches the challenge.
     */
    public final int tag;
    public final VerifyState state;

    public VerifyRequestSuspend(VerifyState verifyState, Continuation continuation, int i) {
        super(2, continuation);
        this.tag = i;
        this.state = verifyState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any tag above 2 is copied as 3, which request still sends to the challenge fetch, so the
        // behaviour stays the same.
        switch (this.tag) {
            case 0:
                return new VerifyRequestSuspend(this.state, continuation, 0);
            case 1:
                return new VerifyRequestSuspend(this.state, continuation, 1);
            case 2:
                return new VerifyRequestSuspend(this.state, continuation, 2);
            default:
                return new VerifyRequestSuspend(this.state, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.tag) {
            case 0:
                // All branches are the same, and the two arguments must be a CoroutineScope and a
                // Continuation or the casts throw ClassCastException.
                return ((VerifyRequestSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((VerifyRequestSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((VerifyRequestSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((VerifyRequestSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            return request(obj);
        } catch (IOException e) {
            // The original IOException stays attached as the cause, so a caller can recover it
            // through getCause.
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The call of this tag. Retrofit's execute throws IOException, which invokeSuspend can't
     * declare, so invokeSuspend rethrows it unchecked.
     */
    private Object request(Object obj) throws IOException {
        switch (this.tag) {
            case 0:
                // Rethrows if the coroutine resumed with a failed Result, before any network call
                // starts.
                ResultKt.throwOnFailure(obj);
                return this.state.api.fetchMethods().execute();
            case 1:
                ResultKt.throwOnFailure(obj);
                VerifyApi verifyApi = this.state.api;
                // Payload built from the current form state
                JsonObject jsonObject = new JsonObject();
                VerifyMethod verifyMethod = (VerifyMethod) this.state.verifyMethod.getValue();
                // If no method is chosen, Gson stores sender_id as JSON null instead of leaving it
                // out, and the other string fields do the same when their values are null.
                jsonObject.addProperty("sender_id", verifyMethod == null ? null : verifyMethod.getId());
                jsonObject.addProperty("phone_number", (String) this.state.phoneNumber.getValue());
                jsonObject.addProperty("email", (String) this.state.email.getValue());
                jsonObject.addProperty("challenge_key", this.state.challengeKey);
                jsonObject.addProperty("challenge_key_pow", this.state.challengeKeyPow);
                jsonObject.addProperty("answer", (String) this.state.answer.getValue());
                jsonObject.addProperty("solution", this.state.solution);
                // execute blocks the thread running this coroutine until the response arrives; an
                // HTTP error status still comes back as a response, while a network failure throws
                // IOException.
                return verifyApi.submitRequest(jsonObject).execute();
            case 2:
                ResultKt.throwOnFailure(obj);
                VerifyApi verifyApi2 = this.state.api;
                // Same payload as above, sent to the confirmation call
                JsonObject jsonObject2 = new JsonObject();
                VerifyMethod verifyMethod2 = (VerifyMethod) this.state.verifyMethod.getValue();
                jsonObject2.addProperty("sender_id", verifyMethod2 == null ? null : verifyMethod2.getId());
                jsonObject2.addProperty("phone_number", (String) this.state.phoneNumber.getValue());
                jsonObject2.addProperty("email", (String) this.state.email.getValue());
                jsonObject2.addProperty("challenge_key", this.state.challengeKey);
                jsonObject2.addProperty("challenge_key_pow", this.state.challengeKeyPow);
                jsonObject2.addProperty("answer", (String) this.state.answer.getValue());
                jsonObject2.addProperty("solution", this.state.solution);
                return verifyApi2.submitConfirmation(jsonObject2).execute();
            default:
                ResultKt.throwOnFailure(obj);
                return this.state.api.fetchChallenge().execute();
        }
    }
}
