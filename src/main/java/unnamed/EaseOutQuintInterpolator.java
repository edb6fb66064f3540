/*
 * Ease-out quintic interpolator computing (t-1)^5+1, which starts fast and slows into the end.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class EaseOutQuintInterpolator implements Interpolator {
    public final int easing;

    public EaseOutQuintInterpolator(int i) {
        this.easing = i;
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float timeInput) {
        switch (this.easing) {
            default:
                // Every easing value takes this curve. For example, t=0.5 gives 1-0.03125=0.96875,
                // and t=0 and t=1 map to 0 and 1.
                float timeInput2 = timeInput - 1.0f;
                return ((((timeInput2 * timeInput2) * timeInput2) * timeInput2) * timeInput2) + 1.0f;
        }
    }
}
