/*
 * Receives a byte-array slice, given by offset and length, together with its TimeOffset and
 * DataItem.
 */
package unnamed;

public interface DataHandler {
  void handle(byte[] data, int offset, int length, TimeOffset preload, DataItem item);
}
