/*
 * Abstract base for parameter classes that adds no members to the message base.
 */
package unnamed;

public abstract class AbstractParameters extends AbstractMessageBase {
}
