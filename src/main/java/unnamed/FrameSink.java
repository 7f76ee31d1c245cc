package unnamed;

import java.util.Objects;

/** Releases frames through a {@link Pipeline}. */
public final class FrameSink {
  /** The most recent output format. */
  public Format inputFormat;

  /** Pipeline used to output frames. */
  public final Pipeline pipeline;

  public FrameSink(Pipeline pipeline, byte[] surface) {
    Objects.requireNonNull(pipeline);
    this.pipeline = pipeline;
  }

  /**
   * Builds a raw video format for the new size and notifies about it on the pipeline's executor.
   */
  public void queueFrame(AdError frame) {
    // A new format is built on every call, carrying only the size and the raw MIME type.
    RequestBuilder16 builder = new RequestBuilder16();
    builder.setWidth(frame.width);
    builder.setHeight(frame.height);
    builder.setSampleMimeType("video/raw");
    inputFormat = builder.build();
    // The notification runs on the pipeline's executor, so it may happen after this method
    // returns.
    pipeline.getExecutor().execute(new PingSpeedContext(this, frame));
  }

  /**
   * Releases the next frame handler for rendering at {@code releaseTimeNs}.
   *
   * <p>If {@code render} is set and the pipeline has a listener, a notification is posted to the
   * pipeline's executor first.
   */
  public void releaseOutput(long releaseTimeNs, long presentationTimeUs, boolean render) {
    if (render) {
      if( pipeline.getListener() != null){
        pipeline.getExecutor().execute(new NewEventRecorder(this));

      }
    }

    // Before any frame has been queued, a default-built format is passed, so the listener never
    // receives a null format.
    Format inputFormat = this.inputFormat;
    inputFormat=
        inputFormat == null
            ?         new RequestBuilder16()
                    .build()
            : inputFormat;
    pipeline
            .getFrameMetadataListener()
            .onFrameAboutToBeRendered(
                    presentationTimeUs,
                    releaseTimeNs,
                    inputFormat,
                    null);

    // Each call consumes exactly one frame handler, so releases must stay in step with queued
    // frames.
    pipeline.getFrameHandlers().remove().render(releaseTimeNs);
  }
}
