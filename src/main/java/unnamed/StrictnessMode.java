/*
 * Declaration order fixes ordinals: LENIENT 0, LEGACY_STRICT 1, STRICT 2.
 */
package unnamed;

/** Strictness levels. */
public enum StrictnessMode {
  LENIENT,

  LEGACY_STRICT,

  STRICT;
}
