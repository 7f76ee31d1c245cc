/*
 * Declares six constants: vibrant variants first, then muted ones.
 */
package unnamed;

/**
 * Swatch categories.
 */
public enum SwatchType {
    VIBRANT,
    LIGHT_VIBRANT,
    DARK_VIBRANT,
    MUTED,
    LIGHT_MUTED,
    DARK_MUTED
}
