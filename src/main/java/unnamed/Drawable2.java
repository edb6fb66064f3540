package unnamed;

/**
 * Told when an animated value it listens to changes.
 */
public interface Drawable2 {
    void onValueChanged();
}
