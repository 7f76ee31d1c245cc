package unnamed;

/** Marker type with a nested marker type, both extending {@link BaseHandler}. */
public interface Handler2 extends BaseHandler {

  /**
   * Declares no members of its own.
   */
  interface Callback extends BaseHandler {}
}
