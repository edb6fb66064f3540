package unnamed;

/**
 * The drop-shadow effect of a layer's model that DropShadowLayer animates: colour, opacity,
 * direction, distance and blur radius.
 */
public final class DropShadowEffect {
    public AnimatableColor color;
    public AnimatableFloat opacity;
    public AnimatableFloat direction;
    public AnimatableFloat distance;
    public AnimatableFloat radius;
}
