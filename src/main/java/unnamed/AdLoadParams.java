/*
 * Holds, in final fields, a payload, a listener source and a string key that are handed together
 * to each stage call.
 */
package unnamed;

public final class AdLoadParams {
  public final Object payload;
  public final ListenerSource listener;
  public final String key;

  public AdLoadParams(Object payload, ListenerSource listener, String key) {
    this.payload = payload;
    this.listener = listener;
    this.key = key;
  }
}
