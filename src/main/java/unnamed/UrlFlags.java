/*
 * Declares URL configuration flags with defaults: separate generation on, and a URL cache size
 * limit of 200.
 */
package unnamed;

public final class UrlFlags {

  public static final Flag separateUrlGeneration =
      Flag.ofBoolean("gads:separate_url_generation:enabled", true);

  public static final Flag urlCacheMaxSize = Flag.ofLong("gads:url_cache:max_size", 200L);

  static {
    // Registered without keeping a reference.
    Flag.ofBoolean("gads:use_request_id_as_url_cache_key:enabled", true);
  }
}
