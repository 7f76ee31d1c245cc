/*
 * Turns a Topics response into a TopicListProto, serializes it, and returns the Base64 text as
 * EncodedTopics in an already-completed future; a null response yields empty text.
 */
package unnamed;

import android.util.Base64;
import com.google.common.util.concurrent.ListenableFuture;

public final class Base64Encoder implements DataSource {
  /** Instance. */
  public static final Base64Encoder INSTANCE = new Base64Encoder();

  /** {@inheritDoc} */
  @Override
  public final ListenableFuture process(Object topics) {
    Topics response = (Topics) topics;
    if (response == null) {
      return CompletedFutures.of(new EncodedTopics("", 1, null));
    }
    TopicListProtoBuilder listBuilder = TopicListProto.newBuilder();
    for (Topic topic : response.getTopics()) {
      TopicProtoBuilder topicBuilder = TopicProto.newBuilder();
      topicBuilder.setTopicId(topic.getTopicId());
      topicBuilder.setTaxonomyVersion(topic.getTaxonomyVersion());
      topicBuilder.setModelVersion(topic.getModelVersion());
      listBuilder.addTopics((TopicProto) topicBuilder.build());
    }
    // Flag value 1 is Android's Base64.NO_PADDING, so the output has no trailing '=' characters
    // but keeps the default line wrapping.
    String encoded = Base64.encodeToString(((TopicListProto) listBuilder.build()).toByteArray(), 1);
    return CompletedFutures.of(new EncodedTopics(encoded, 1, null));
  }
}
