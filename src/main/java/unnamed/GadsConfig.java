/*
 * Declares one long flag whose default value is -1.
 */
package unnamed;

public final class GadsConfig {
  public static final Flag SEQUENTIAL_CACHE_DELAY_SECONDS =
      Flag.ofLong("gads:sequential_cache_delay_to_load_seconds", -1L);
}
