/*
 * Declares an abstract subtype of AbstractMessageBase that adds no members of its own.
 */
package unnamed;

public abstract class AbstractSession extends AbstractMessageBase {
}
