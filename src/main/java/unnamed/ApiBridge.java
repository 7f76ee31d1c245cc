/*
 * Declares a final class that adds nothing to the members it inherits from ApiBridgeBase.
 */
package unnamed;

public final class ApiBridge extends ApiBridgeBase {}
