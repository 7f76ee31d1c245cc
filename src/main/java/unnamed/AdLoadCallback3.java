package unnamed;

/**
 * Base class for ad loading callbacks.
 */
public abstract class AdLoadCallback3 extends AdCallbackBase<AdResponse6> {}
