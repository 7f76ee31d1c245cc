/*
 * Converter that ignores the Result4 it receives and always returns null.
 */
package unnamed;

public final class NullAdapter implements ResultHandler.Converter {
  @Override
  public final Object convert(Result4 websocketResponse) {
    return null;
  }
}
