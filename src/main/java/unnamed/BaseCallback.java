/*
 * Abstract subtype of AbstractCallback that adds no members of its own.
 */
package unnamed;

public abstract class BaseCallback extends AbstractCallback {}
