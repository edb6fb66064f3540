package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import java.util.ArrayList;

public abstract class ValueParsers {
    public static final d70 POINT_NAMES = d70.J("x", "y");

    /**
     * Reads three 0–1 fractions and truncates each times 255, so 0.5 gives 127. Any further values
     * are skipped, and alpha is always 255.
     */
    public static int parseColor(ue1 jsonReader) {
        jsonReader.c();
        int B = (int) (jsonReader.B() * 255.0d);
        int B2 = (int) (jsonReader.B() * 255.0d);
        int B3 = (int) (jsonReader.B() * 255.0d);
        while (jsonReader.t()) {
            jsonReader.Q();
        }
        jsonReader.j();
        return Color.argb(255, B, B2, B3);
    }

    /**
     * The token ordinal picks the form: 0 reads two leading values, 2 reads named x and y, and 6
     * reads two bare numbers. Coordinates are multiplied by f, and other forms are logged and
     * yield null.
     */
    public static PointF parsePoint(ue1 jsonReader, float f) {
        int u = StringBuilders.ordinalOf(jsonReader.M());
        if (u == 0) {
            jsonReader.c();
            float B = (float) jsonReader.B();
            float B2 = (float) jsonReader.B();
            while (jsonReader.M() != 2) {
                jsonReader.Q();
            }
            jsonReader.j();
            return new PointF(B * f, B2 * f);
        }
        if (u == 2) {
            jsonReader.e();
            // A missing x or y stays 0, and unknown names are skipped.
            float f2 = 0.0f;
            float f3 = 0.0f;
            while (jsonReader.t()) {
                int O = jsonReader.O(POINT_NAMES);
                if (O != 0) {
                    if (O != 1) {
                        jsonReader.P();
                        jsonReader.Q();
                    } else {
                        f3 = parseFloat(jsonReader);
                    }
                } else {
                    f2 = parseFloat(jsonReader);
                }
            }
            jsonReader.o();
            return new PointF(f2 * f, f3 * f);
        } else if (u != 6) {
            Logger.invalidInput("Unknown point starts with ".concat(ApiFactory.nameOf(jsonReader.M())));
            return null;
        } else {
            float B3 = (float) jsonReader.B();
            float B4 = (float) jsonReader.B();
            while (jsonReader.t()) {
                jsonReader.Q();
            }
            return new PointF(B3 * f, B4 * f);
        }
    }

    /**
     * A null from parsePoint is added to the list unchanged.
     */
    public static ArrayList parsePoints(ue1 jsonReader, float f) {
        ArrayList arrayList = new ArrayList();
        jsonReader.c();
        while (jsonReader.M() == 1) {
            jsonReader.c();
            arrayList.add(parsePoint(jsonReader, f));
            jsonReader.j();
        }
        jsonReader.j();
        return arrayList;
    }

    /**
     * Ordinal 0 reads the first value and skips the rest, and 6 reads a bare number. Anything else
     * is logged and yields 0.
     */
    public static float parseFloat(ue1 jsonReader) {
        int M = jsonReader.M();
        int u = StringBuilders.ordinalOf(M);
        if (u == 0) {
            jsonReader.c();
            float B = (float) jsonReader.B();
            while (jsonReader.t()) {
                jsonReader.Q();
            }
            jsonReader.j();
            return B;
        } else if (u == 6) {
            return (float) jsonReader.B();
        } else {
            Logger.invalidInput("Unknown value for token of type ".concat(ApiFactory.nameOf(M)));
            return 0.0f;
        }
    }
}
