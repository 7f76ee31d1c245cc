/*
 * Builder contract that merges a message or serialized bytes, optionally with an extension
 * registry, into itself and then builds.
 */
package unnamed;

public interface MessageBuilder5 extends Cloneable, ProviderHolder3 {
   MessageBuilder5 mergeFrom(Message2 message);

   MessageBuilder5 mergeFrom(byte[] data) throws InvalidMessageException;

   MessageBuilder5 mergeFrom(byte[] data, ExtensionRegistry3 extensionRegistry) throws InvalidMessageException;

   Message2 build();
}
