package id.lanmerio.whitelabel.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One row of a transaction detail: a label, its value, whether it is the bold total row and
 * whether it is shown.
 */
public final class Detail {
    private final String title;
    private final String value;
    private final Boolean bold;
    private final Boolean visible;

    public Detail(String title, String value, Boolean bold, Boolean visible) {
        this.title = title;
        this.value = value;
        this.bold = bold;
        this.visible = visible;
    }

    // Kotlin's default-argument constructor: bit 4 of mask leaves bold at FALSE.
    public Detail(String title, String value, Boolean bold, Boolean visible, int mask, DefaultConstructorMarker marker) {
        this(title, value, (mask & 4) != 0 ? Boolean.FALSE : bold, visible);
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public Boolean getBold() {
        return bold;
    }

    public Boolean getVisible() {
        return visible;
    }
}
