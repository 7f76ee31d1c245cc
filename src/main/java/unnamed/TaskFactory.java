/*
 * Builds FileBackedRequestImpl instances that all use the one executor given to the constructor.
 * The two builders differ only in the serializer: a ProtoSerializer around a message or a
 * ByteArraySerializer around raw bytes. Each call creates a new request and serializer, and the
 * file and response mapper are passed through unchanged.
 */
package unnamed;

import com.google.protobuf.MessageLite;

import java.io.File;
import java.util.concurrent.ExecutorService;

public final class TaskFactory {

  public final ExecutorService executor;

  public TaskFactory(ExecutorService executor) {
    this.executor = executor;
  }

  public final FileBackedRequest createFromStream(
      File file,
      MessageLite streamingStub,
      Mapper responseMapper) {
    return new FileBackedRequestImpl(
        file, executor, new ProtoSerializer(streamingStub), responseMapper);
  }

  public final FileBackedRequest createFromBytes(
      File file,
      byte[] data,
      Mapper responseMapper) {
    return new FileBackedRequestImpl(
        file, executor, new ByteArraySerializer(data), responseMapper);
  }

}
