package unnamed;

import android.view.animation.Transformation;

import java.util.ArrayList;
import java.util.List;

/**
 * A layer: the animations it runs, its own transform, and what it does when a value changes.
 */
public abstract class LayerHost implements Drawable2 {
    public final Transformation transform = new Transformation();
    public final List<Animation> animations = new ArrayList<>();

    public void addAnimation(Animation animation) {
        this.animations.add(animation);
    }
}
