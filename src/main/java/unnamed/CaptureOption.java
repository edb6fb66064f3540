/*
 * Value object that pairs a string id, a required value class and an optional CaptureRequest key
 * token, and compares them field by field.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

public final class CaptureOption {
    public final String id;
    public final Object token;
    public final Class valueClass;

    public CaptureOption(String str, Class cls, CaptureRequest.Key obj) {
        this.id = str;
        if (cls != null) {
            this.valueClass = cls;
            this.token = obj;
            return;
        }
        // A null valueClass is rejected: nullArgument gets the message and, if it returns, throw
        // null raises NullPointerException.
        Functions.nullArgument("Null valueClass");
        throw null;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CaptureOption) {
            CaptureOption captureOption = (CaptureOption) obj;
            // id must be non-null because equals and hashCode dereference it directly; the token
            // comparison treats two null tokens as equal.
            return this.id.equals(captureOption.id) && this.valueClass.equals(captureOption.valueClass) && (this.token != null ? this.token.equals(captureOption.token) : captureOption.token == null);
        }
        return false;
    }

    public final int hashCode() {
        Object obj = this.token;
        // Mixes the same three fields that equals compares using the constant 1000003, so equal
        // options hash equally; a null token adds 0.
        return (((((this.id.hashCode() ^ 1000003) * 1000003) ^ this.valueClass.hashCode()) * 1000003) ^ (obj == null ? 0 : obj.hashCode()));
    }

    public final String toString() {
        return "Option{id=" + this.id + ", valueClass=" + this.valueClass + ", token=" + this.token + "}";
    }
}
