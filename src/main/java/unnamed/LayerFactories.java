package unnamed;

/**
 * Three roles under one name: the lazy view model of a fragment (ClassRef, store, factory, extras ->
 * getValue), the request builder of configureWebView (setUrl, addHeader) and the drop-shadow effect
 * that DropShadowLayer animates (color, opacity, direction, distance, radius).
 */
public final class LayerFactories {
    public Object color;
    public Object opacity;
    public Object direction;
    public Object distance;
    public Object radius;
}
