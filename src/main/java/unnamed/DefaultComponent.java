/*
 * Joins superclass bp2 with the Component interface and adds no members.
 */
package unnamed;

public class DefaultComponent extends bp2 implements Component {
}
