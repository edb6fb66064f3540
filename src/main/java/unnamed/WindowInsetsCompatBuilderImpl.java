package unnamed;

import androidx.core.graphics.Insets;

/**
 * Builds compat window insets from the insets set on it. insetsByType holds insets set by type, in
 * the order of the setters setSystemWindowInsets, setSystemGestureInsets,
 * setMandatorySystemGestureInsets, setTappableElementInsets and setStableInsets; applyInsetTypes()
 * applies those that are set.
 */
public abstract class WindowInsetsCompatBuilderImpl {
    public final WindowInsetsCompat insets;
    public Insets[] insetsByType;

    public WindowInsetsCompatBuilderImpl() {
        this(null);
    }

    public WindowInsetsCompatBuilderImpl(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public final void applyInsetTypes() {
        if (this.insetsByType == null) {
            return;
        }
        if (this.insetsByType[0] != null) {
            setSystemWindowInsets(this.insetsByType[0]);
        }
        if (this.insetsByType[1] != null) {
            setSystemGestureInsets(this.insetsByType[1]);
        }
        if (this.insetsByType[2] != null) {
            setMandatorySystemGestureInsets(this.insetsByType[2]);
        }
        if (this.insetsByType[3] != null) {
            setTappableElementInsets(this.insetsByType[3]);
        }
        if (this.insetsByType[4] != null) {
            setStableInsets(this.insetsByType[4]);
        }
    }

    public abstract WindowInsetsCompat build();

    public abstract void setSystemWindowInsets(Insets insets);

    public abstract void setSystemGestureInsets(Insets insets);

    public abstract void setMandatorySystemGestureInsets(Insets insets);

    public abstract void setTappableElementInsets(Insets insets);

    public abstract void setStableInsets(Insets insets);
}
