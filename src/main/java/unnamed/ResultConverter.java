package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 *  Defines a method to convert an object passed as input to a
 *  ListenableFuture.
 */
@ParameterAnnotation
public interface ResultConverter extends DataSource {

  /** Converts the input object to a future. */
  ListenableFuture convert(Object input);

}
