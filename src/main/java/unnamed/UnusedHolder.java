package unnamed;

/**
 * This class itself does nothing.
 */

public final class UnusedHolder {}
