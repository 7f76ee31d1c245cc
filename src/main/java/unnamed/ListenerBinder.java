package unnamed;

/**
 * Attaches the given listener to a {@link ListenerSink} when notified.
 */
public final class ListenerBinder
    implements ProgressListener3 {

  public final ProtoMessage4 listener;

  public ListenerBinder(ProtoMessage4 listener) {
    this.listener = listener;
  }

  @Override
  public final void
      onProgressChanged(ListenerSink listenerSink) {
    listenerSink.attach(listener);
  }
}
