/*
 * Mutable holder for a content and a parent view group, a width and height, and visibility and
 * animation flags.
 */
package unnamed;

import android.view.ViewGroup;

public final class ViewTransitionInfo {
    public ViewGroup contentView;
    public int height;
    public boolean isAnimating;
    public boolean isVisible;
    public ViewGroup parentView;
    public int width;
}
