/*
 * Declares an abstract subclass of AbstractMessageBase that adds no members.
 */
package unnamed;

public abstract class AbstractSchema2 extends AbstractMessageBase {
}
