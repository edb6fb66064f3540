package unnamed;

import java.io.IOException;

public final class NetworkInfoEncoder implements z02 {
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
    public static final yp0 networkTypeKey = yp0.a("networkType");
    public static final yp0 mobileSubtypeKey = yp0.a("mobileSubtype");

    /**
     * Writes networkType and then mobileSubtype. The value must be an sg instance, or the cast
     * throws ClassCastException.
     */
    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        xy1 networkInfo = (xy1) obj;
        a12 encoderContext = (a12) obj2;
        wy1 networkType = ((sg) networkInfo).a;
        encoderContext.a(networkTypeKey, networkType);
        vy1 mobileSubtype = ((sg) networkInfo).b;
        encoderContext.a(mobileSubtypeKey, mobileSubtype);
    }
}
