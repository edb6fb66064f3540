/*
 * Static helpers that read colours, points and floats from a streaming JsonReader, and scale
 * points by a factor the caller supplies. They dispatch on peek().ordinal(), which follows Gson's
 * JsonToken order: 0 is BEGIN_ARRAY, 2 is BEGIN_OBJECT and 6 is NUMBER. parsePoints feeds inner
 * arrays to parsePoint, which also uses parseFloat for the fields of an object. Unknown tokens are
 * passed to Logger.invalidInput.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import com.google.gson.stream.JsonToken;

import java.util.ArrayList;

public abstract class ValueParsers {
    public static final JsonReader.Options POINT_NAMES = JsonReader.Options.of("x", "y");

    public static int parseColor(JsonReader jsonReader) {
        jsonReader.beginArray();
        // Each channel is a 0–1 fraction scaled to 0–255 and truncated, so [1, 0.5, 0] gives 255,
        // 127, 0. Any further elements are skipped, and alpha is always 255.
        int B = (int) (jsonReader.nextDouble() * 255.0d);
        int B2 = (int) (jsonReader.nextDouble() * 255.0d);
        int B3 = (int) (jsonReader.nextDouble() * 255.0d);
        while (jsonReader.hasNext()) {
            jsonReader.skipValue();
        }
        jsonReader.endArray();
        return Color.argb(255, B, B2, B3);
    }

    public static PointF parsePoint(JsonReader jsonReader, float f) {
        int u = jsonReader.peek().ordinal();
        if (u == 0) {
            jsonReader.beginArray();
            float B = (float) jsonReader.nextDouble();
            float B2 = (float) jsonReader.nextDouble();
            // Elements after the second are skipped before the array is closed. For example, [3,
            // 4, 9] with f=2 gives (6, 8).
            while (jsonReader.peek() != JsonToken.END_ARRAY) {
                jsonReader.skipValue();
            }
            jsonReader.endArray();
            return new PointF(B * f, B2 * f);
        }
        if (u == 2) {
            jsonReader.beginObject();
            float f2 = 0.0f;
            float f3 = 0.0f;
            while (jsonReader.hasNext()) {
                // selectName returns 0 for x and 1 for y. Any other key is skipped along with its
                // value, and a missing key stays 0, so {"x":2} with f=3 gives (6, 0).
                int O = jsonReader.selectName(POINT_NAMES);
                if (O != 0) {
                    if (O != 1) {
                        jsonReader.skipName();
                        jsonReader.skipValue();
                    } else {
                        f3 = parseFloat(jsonReader);
                    }
                } else {
                    f2 = parseFloat(jsonReader);
                }
            }
            jsonReader.endObject();
            return new PointF(f2 * f, f3 * f);
        } else if (u != 6) {
            Logger.invalidInput("Unknown point starts with ".concat(jsonReader.peek().name()));
            // If invalidInput returns, the caller receives a null point.
            return null;
        } else {
            // Here the caller has already entered the array, as parsePoints does. This reads two
            // numbers, skips the rest and leaves endArray to the caller.
            float B3 = (float) jsonReader.nextDouble();
            float B4 = (float) jsonReader.nextDouble();
            while (jsonReader.hasNext()) {
                jsonReader.skipValue();
            }
            return new PointF(B3 * f, B4 * f);
        }
    }

    public static ArrayList parsePoints(JsonReader jsonReader, float f) {
        ArrayList arrayList = new ArrayList();
        jsonReader.beginArray();
        // Reads inner arrays until the next token is not BEGIN_ARRAY, so [[1,2],[3,4]] yields two
        // points, and an empty outer array yields an empty list.
        while (jsonReader.peek() == JsonToken.BEGIN_ARRAY) {
            jsonReader.beginArray();
            arrayList.add(parsePoint(jsonReader, f));
            jsonReader.endArray();
        }
        jsonReader.endArray();
        return arrayList;
    }

    public static float parseFloat(JsonReader jsonReader) {
        JsonToken token = jsonReader.peek();
        int u = token.ordinal();
        // An array yields its first number and skips the rest. A bare number is returned as it is,
        // and any other token gives 0.0 after logging.
        if (u == 0) {
            jsonReader.beginArray();
            float B = (float) jsonReader.nextDouble();
            while (jsonReader.hasNext()) {
                jsonReader.skipValue();
            }
            jsonReader.endArray();
            return B;
        } else if (u == 6) {
            return (float) jsonReader.nextDouble();
        } else {
            Logger.invalidInput("Unknown value for token of type ".concat(token.name()));
            return 0.0f;
        }
    }
}
