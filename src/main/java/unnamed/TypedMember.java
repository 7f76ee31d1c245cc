package unnamed;

import com.google.protobuf.MessageLite;

/**
 * ContainingType must extend MessageLite, and the class declares no members.
 */
public class TypedMember<ContainingType extends MessageLite, Type> {

}
