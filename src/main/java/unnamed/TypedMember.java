package unnamed;

/**
 * ContainingType must extend ExtendableType, and the class declares no members.
 */
public class TypedMember<ContainingType extends ExtendableType, Type> {

}
