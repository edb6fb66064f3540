/*
 * Serializes a network connection value as two named fields through an ObjectEncoderContext, using
 * one shared instance and two static field descriptors.
 */
package unnamed;

import java.io.IOException;

public final class NetworkInfoEncoder implements ObjectEncoder {
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
    /**
     * Each descriptor name is the key the context writes under, so renaming one changes the
     * encoded output.
     */
    public static final FieldDescriptor networkTypeKey = FieldDescriptor.of("networkType");
    public static final FieldDescriptor mobileSubtypeKey = FieldDescriptor.of("mobileSubtype");

    /**
     * Writes networkType, then mobileSubtype. The value must be a NetworkConnectionInfoValue or the cast
     * throws ClassCastException.
     */
    @Override
    public final void encode(Object value, Object context) throws IOException {
        NetworkConnectionInfoValue networkInfo = (NetworkConnectionInfoValue) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        encoderContext.add(networkTypeKey, networkInfo.networkType);
        encoderContext.add(mobileSubtypeKey, networkInfo.mobileSubtype);
    }
}
