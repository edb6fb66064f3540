/*
 * Unit-tests a set of small components one at a time, each built directly with fakes around it.
 * The shared `seen` list records what the fakes receive (handler arguments, executors, constraint
 * callbacks, change notifications), so tests can assert both the identity and the order of
 * forwarded values. JUnit makes a new instance for each test, so `seen` starts empty every time.
 * `json` wraps text for the value parsers, `constraint` builds recording constraints, and
 * `FakeSession` returns a distinct number from each forwarding target, so a result shows which
 * session method was reached.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Insets;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.hardware.camera2.params.OutputConfiguration;
import android.os.Binder;
import android.os.Handler;
import android.view.Surface;
import android.view.WindowInsets;

import androidx.constraintlayout.solver.LinearSystem;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import okio.Buffer;
import okio.ByteString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    /**
     * Collects every value the fakes receive, in arrival order.
     */
    private final List<Object> seen = new ArrayList<>();

    @Test
    public void baseEventHandler() {
        // handle passes the event and context on to process, in that order; the third argument is
        // null here.
        Event event = new Event() { };
        EventContext context = new EventContext() { };
        new BaseEventHandler() {
            @Override
            public void process(Event e, EventContext c) {
                seen.addAll(Arrays.asList(e, c));
            }
        }.handle(event, context, null);
        assertEquals(Arrays.asList(event, context), seen);
    }

    @Test
    public void binderToken() {
        Binder binder = new Binder();
        // The constructor stores its binder, descriptor and generation as given; the binder is the
        // same instance, not a copy.
        BinderToken token = new BinderToken(binder, "svc", 3);
        assertSame(binder, token.binder);
        assertEquals("svc", token.descriptor);
        assertEquals(3, token.serviceGeneration);
    }

    @Test
    public void burstCaptureSession() throws Exception {
        // A method reference that runs tasks on the calling thread. Each session call should reach
        // the matching executor-based method of the wrapped session, returning 1, 2 and 3 and
        // passing this same executor each time.
        RequestHandler executor = Runnable::run;
        BurstCaptureSession session = new BurstCaptureSession(new FakeSession(), null);
        assertEquals(1, session.setRepeatingBurst(new ArrayList(), executor, null));
        assertEquals(2, session.setSingleRepeating(null, executor, null));
        assertEquals(3, session.captureBurst(new ArrayList(), executor, null));
        assertEquals(Arrays.asList(executor, executor, executor), seen);
    }

    @Test
    public void captureOption() {
        // Equality and hash code cover id, value class and key. A null key makes an otherwise
        // equal option unequal, and a null value class is rejected with a NullPointerException
        // naming the field.
        CaptureOption option = new CaptureOption("zoom", Float.class, CaptureRequest.CONTROL_ZOOM_RATIO);
        CaptureOption same = new CaptureOption("zoom", Float.class, CaptureRequest.CONTROL_ZOOM_RATIO);
        assertEquals(same, option);
        assertEquals(same.hashCode(), option.hashCode());
        assertNotEquals(new CaptureOption("zoom", Float.class, null), option);
        assertTrue(option.toString().startsWith("Option{id=zoom, valueClass=class java.lang.Float"));
        assertEquals("Null valueClass", assertThrows(NullPointerException.class, () -> new CaptureOption("zoom", null, null)).getMessage());
    }

    @Test
    public void dropShadowLayer() {
        // The owner records each animation the layer registers and logs every value change it is
        // told about.
        LayerHost owner = new LayerHost() {
            @Override
            public void onValueChanged() {
                seen.add("changed");
            }
        };
        DropShadowEffect effect = new DropShadowEffect();
        effect.color = new AnimatableColor(Color.RED);
        effect.opacity = new AnimatableFloat(255f);
        effect.direction = new AnimatableFloat(90f);
        effect.distance = new AnimatableFloat(10f);
        effect.radius = new AnimatableFloat(30f);
        // The layer registers one animation per effect property, five in all.
        DropShadowLayer layer = new DropShadowLayer(owner, owner, effect);
        assertEquals(5, owner.animations.size());
        // With direction 90 and distance 10, the whole offset lands on x (dx 10, dy 0), and radius
        // 30 comes out as 9.9. With opacity 255, the layer alpha of 128 becomes the shadow
        // colour's alpha.
        ShadowValues shadow = layer.buildShadow(new Matrix(), 128);
        assertEquals(10f, shadow.dx, 0.001f);
        assertEquals(0f, shadow.dy, 0.001f);
        assertEquals(9.9f, shadow.radius, 0.001f);
        assertEquals(Color.argb(128, 255, 0, 0), shadow.color);
        // A single value change notifies the owner exactly once.
        layer.distanceAnimation.setValue(20f);
        assertEquals(Arrays.asList("changed"), seen);
        // A callback returning 50 makes the alpha 127.5, which is 50 percent of 255, while the
        // rotation stays at 90.
        layer.setValueCallback(value -> 50f);
        assertEquals(127.5f, layer.alphaAnimation.getFloatValue(), 0.001f);
        assertEquals(90f, layer.rotationAnimation.getFloatValue(), 0f);
    }

    @Test
    public void dynamicRangeMapping() {
        // The array follows the platform's triple layout of profile, compatible profiles and
        // latency, and declares two profiles. The lookup finds 128 for DOLBY_VISION_10B and
        // returns null for HDR10, which has no entry here.
        DynamicRangeProfiles profiles = new DynamicRangeProfiles(new long[] {32, 32, 0, 128, 128, 0});
        assertEquals(Long.valueOf(128), DynamicRangeMapping.findSupportedProfile(DynamicRange.DOLBY_VISION_10B, profiles));
        assertNull(DynamicRangeMapping.findSupportedProfile(DynamicRange.HDR10, profiles));
    }

    @Test
    public void easeOutQuintInterpolator() {
        // Follows 1 − (1 − t)^5, so t = 0.5 gives 1 − 1/32 = 0.96875, and the endpoints map to 0
        // and 1.
        EaseOutQuintInterpolator interpolator = new EaseOutQuintInterpolator(0);
        assertEquals(0f, interpolator.getInterpolation(0f), 0f);
        assertEquals(0.96875f, interpolator.getInterpolation(0.5f), 0f);
        assertEquals(1f, interpolator.getInterpolation(1f), 0f);
    }

    @Test
    public void intentLaunchAction() {
        Application app = RuntimeEnvironment.getApplication();
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from an application
        // context rather than an activity.
        Intent intent = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A null intent executes without starting anything, so only one started activity is
        // recorded and the second lookup returns null.
        new IntentLaunchAction(null, new ActionContext(app)).execute();
        new IntentLaunchAction(intent, new ActionContext(app)).execute();
        assertSame(intent, shadowOf(app).getNextStartedActivity());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void lazyValueSubject() {
        InitialState initial = new InitialState();
        // Until a source is attached, the subject exposes the initial state it was built with.
        LazyValueSubject subject = new LazyValueSubject(initial);
        assertSame(initial, subject.getValue());
        MutableLiveData<Object> source = new MutableLiveData<>();
        source.setValue("ready");
        // The source is attached through the static helper, because the public addSource is
        // blocked with UnsupportedOperationException. The observer receives only the source's
        // "ready", not the initial state.
        LazyValueSubject.attachSource(subject, source);
        subject.observeForever(seen::add);
        assertEquals("ready", subject.getValue());
        assertEquals(Arrays.asList("ready"), seen);
        assertThrows(UnsupportedOperationException.class, () -> subject.addSource(source, null));
    }

    @Test
    public void networkInfoEncoder() throws IOException {
        StringWriter out = new StringWriter();
        // The encoder writes its two fields into an object the caller has already opened, so the
        // test opens and closes the object around it.
        JsonWriter writer = new JsonWriter(out).beginObject();
        NetworkInfoEncoder.INSTANCE.encode(new NetworkConnectionInfoValue(NetworkType.MOBILE, MobileSubtype.LTE), new ObjectEncoderContext(writer));
        writer.endObject();
        assertEquals("{\"networkType\":\"MOBILE\",\"mobileSubtype\":\"LTE\"}", out.toString());
    }

    @Test
    public void operationInvoker() {
        Request request = new Request() { };
        Continuation<Object> continuation = new Continuation<Object>() {
            public EmptyCoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object result) {
            }
        };
        // The member's result is the return value of addAll, which is true, so invoke returns
        // whatever the member returns.
        Member member = (r, c) -> seen.addAll(Arrays.asList(r, c));
        Object answer = new OperationInvoker(2, member, Member.class, "handle", "handle(Lunnamed/Request;)Ljava/lang/Object;", 0, 0, 0).invoke(request, continuation);
        assertEquals(true, answer);
        assertEquals(Arrays.asList(request, continuation), seen);
    }

    @Test
    public void singleKeyframeTrack() {
        // The keyframe's start and end values are 0 and 1, and it covers progress 0.25 to 0.75.
        SingleKeyframeTrack track = new SingleKeyframeTrack(Arrays.asList(new Keyframe(0f, 1f, 0.25f, 0.75f)));
        assertEquals(0.25f, track.getStartProgress(), 0f);
        assertEquals(0.75f, track.getEndProgress(), 0f);
        // The first query at a progress caches it, so the same progress asked again reports as
        // cached.
        assertFalse(track.isCachedProgress(0.5f));
        assertTrue(track.isCachedProgress(0.5f));
        assertTrue(track.isValueChanged(0.5f));
        // A keyframe whose start and end values are equal never reports its value as changed.
        assertFalse(new SingleKeyframeTrack(Arrays.asList(new Keyframe(1f, 1f, 0f, 1f))).isValueChanged(0.5f));
    }

    @Test
    public void solverVariable() {
        // Adding a twice and then removing it once leaves only b to be notified. updateClients
        // stores the computed value and empties the client list.
        SolverVariable variable = new SolverVariable(1);
        Constraint a = constraint("a");
        Constraint b = constraint("b");
        variable.addClient(a);
        variable.addClient(a);
        variable.addClient(b);
        variable.removeClient(a);
        variable.updateClients(new LinearSystem(), 4f);
        assertEquals(Arrays.asList("b:variable"), seen);
        assertEquals(4f, variable.computedValue, 0f);
        assertEquals(0, variable.clientCount);
        variable.addClient(a);
        // updateClientsFrom tells each remaining client about the given constraint, so a's
        // constraint callback runs.
        variable.updateClientsFrom(new LinearSystem(), b);
        assertEquals(Arrays.asList("b:variable", "a:constraint"), seen);
        variable.id = 7;
        // reset puts the id back to −1 and the type to 5.
        variable.reset();
        assertEquals(-1, variable.id);
        assertEquals(5, variable.type);
    }

    @Test
    public void fullClientArrayDoubles() {
        SolverVariable variable = new SolverVariable(1);
        // Seventeen clients outgrow the starting array, which is enlarged to 32 slots.
        for (int i = 0; i < 17; i++) {
            variable.addClient(constraint("c" + i));
        }
        assertEquals(17, variable.clientCount);
        assertEquals(32, variable.clients.length);
    }

    @Test
    public void sourceReader() throws IOException {
        // The bytes start with a UTF-16LE byte-order mark. The reader honours it over the UTF-8
        // default, so the text decodes to "hé" and does not come out garbled.
        Buffer bytes = new Buffer().write(ByteString.decodeHex("fffe")).writeString("hé", StandardCharsets.UTF_16LE);
        SourceReader reader = new SourceReader(new ByteSource(bytes), StandardCharsets.UTF_8);
        char[] chars = new char[8];
        assertEquals("hé", new String(chars, 0, reader.read(chars, 0, 8)));
        reader.close();
        // After close, any read fails with "Stream closed".
        assertEquals("Stream closed", assertThrows(IOException.class, () -> reader.read(chars, 0, 8)).getMessage());
    }

    @Test
    public void tokenResultBuilder() {
        TokenResultBuilder builder = new TokenResultBuilder();
        // The build error lists every missing required property in a fixed order. The token is not
        // among them, so it is optional.
        assertEquals("Missing required properties: registrationStatus expiresInSecs tokenCreationEpochInSecs",
                assertThrows(IllegalStateException.class, builder::build).getMessage());
        builder.registrationStatus = 2;
        builder.expiresInSecs = 3600L;
        builder.tokenCreationEpochInSecs = 100L;
        builder.token = "t";
        TokenResult result = builder.build();
        assertEquals("t", result.token);
        assertEquals(2, result.registrationStatus);
        assertEquals(Long.valueOf(100), result.tokenCreationEpochInSecs);
    }

    @Test
    public void valueParsers() {
        // Colour components in 0..1 are scaled by 255, so 0.5 gives 127. Points are multiplied by
        // the scale, so [1, 2] at 2 gives (2, 4), and a third array element is ignored.
        assertEquals(Color.rgb(127, 255, 0), ValueParsers.parseColor(json("[0.5, 1, 0, 1]")));
        assertEquals(new PointF(2, 4), ValueParsers.parsePoint(json("[1, 2, 9]"), 2f));
        // In object form, x may be wrapped in an array and unknown keys such as z are skipped.
        assertEquals(new PointF(2, 4), ValueParsers.parsePoint(json("{\"x\": [1], \"z\": {}, \"y\": 2}"), 2f));
        assertEquals(Arrays.asList(new PointF(1, 2), new PointF(3, 4)), ValueParsers.parsePoints(json("[[1, 2], [3, 4]]"), 1f));
        // A float can be a plain number or the first element of an array.
        assertEquals(1.5f, ValueParsers.parseFloat(json("[1.5, 3]")), 0f);
        assertEquals(2f, ValueParsers.parseFloat(json("2")), 0f);
    }

    @Test
    public void unknownJsonTokenIsLogged() {
        // An unsupported token returns null for a point and 0 for a float, and each case is logged
        // under the "Logger" tag in call order.
        assertNull(ValueParsers.parsePoint(json("\"p\""), 1f));
        assertEquals(0f, ValueParsers.parseFloat(json("true")), 0f);
        assertEquals("Unknown point starts with STRING", ShadowLog.getLogsForTag("Logger").get(0).msg);
        assertEquals("Unknown value for token of type BOOLEAN", ShadowLog.getLogsForTag("Logger").get(1).msg);
    }

    @Test
    public void windowInsetsCompatBuilderApi29() {
        // The seed insets carry stable insets of 1, which must survive the builder's other
        // changes.
        WindowInsets seed = new WindowInsets.Builder().setStableInsets(Insets.of(1, 1, 1, 1)).build();
        WindowInsetsCompatBuilderApi29 builder = new WindowInsetsCompatBuilderApi29(WindowInsetsCompat.toWindowInsetsCompat(seed, null));
        builder.setSystemWindowInsets(androidx.core.graphics.Insets.of(1, 2, 3, 4));
        builder.setTappableElementInsets(androidx.core.graphics.Insets.of(5, 6, 7, 8));
        // Setting the system-window and tappable-element insets replaces only those two kinds; the
        // stable insets from the seed are kept.
        WindowInsets built = builder.build().toWindowInsets();
        assertEquals(Insets.of(1, 2, 3, 4), built.getSystemWindowInsets());
        assertEquals(Insets.of(5, 6, 7, 8), built.getTappableElementInsets());
        assertEquals(Insets.of(1, 1, 1, 1), built.getStableInsets());
    }

    /**
     * Wraps literal JSON text in the reader type that the value parsers consume.
     */
    private static JsonReader json(String text) {
        return new JsonReader(new StringReader(text));
    }

    /**
     * Each constraint logs its name and which callback ran, so tests can see who was notified and
     * how.
     */
    private Constraint constraint(String name) {
        return new Constraint() {
            public void updateFromVariable(LinearSystem system, SolverVariable variable, boolean remove) {
                seen.add(name + ":variable");
            }

            public void updateFromConstraint(LinearSystem system, Constraint constraint, boolean remove) {
                seen.add(name + ":constraint");
            }
        };
    }

    /** A capture session that answers each forwarded call with its own number and keeps the executor. */
    private final class FakeSession extends CameraCaptureSession {
        public int setRepeatingBurstRequests(List<CaptureRequest> r, Executor e, CaptureCallback c) {
            seen.add(e);
            return 1;
        }

        public int setSingleRepeatingRequest(CaptureRequest r, Executor e, CaptureCallback c) {
            seen.add(e);
            return 2;
        }

        public int captureBurstRequests(List<CaptureRequest> r, Executor e, CaptureCallback c) {
            seen.add(e);
            return 3;
        }

        /**
         * The remaining abstract members are stubbed with nulls and zeros so that the session can
         * be instantiated.
         */
        public CameraDevice getDevice() { return null; }
        public void prepare(Surface s) { }
        public void prepare(int n, Surface s) { }
        public void tearDown(Surface s) { }
        public void finalizeOutputConfigurations(List<OutputConfiguration> o) { }
        public int capture(CaptureRequest r, CaptureCallback c, Handler h) { return 0; }
        public int captureBurst(List<CaptureRequest> r, CaptureCallback c, Handler h) { return 0; }
        public int setRepeatingRequest(CaptureRequest r, CaptureCallback c, Handler h) { return 0; }
        public int setRepeatingBurst(List<CaptureRequest> r, CaptureCallback c, Handler h) { return 0; }
        public void stopRepeating() { }
        public void abortCaptures() { }
        public boolean isReprocessable() { return false; }
        public Surface getInputSurface() { return null; }
        public void close() { }
    }
}
