package unnamed;

/**
 * A camera's dynamic range: standard, HLG, HDR10, HDR10+ and Dolby Vision at 10 or 8 bits.
 */
public enum DynamicRange {
    STANDARD,
    HLG10,
    HDR10,
    HDR10_PLUS,
    DOLBY_VISION_10B,
    DOLBY_VISION_8B
}
