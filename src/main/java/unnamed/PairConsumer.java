/*
 * Holds a SnapshotKey and DecoderCounters pair, and hands both to recordPair on each
 * TransferListener it is given.
 */
package unnamed;

public final class PairConsumer implements ErrorCallback3 {
  public final SnapshotKey first;
  public final DecoderCounters second;

  public PairConsumer(SnapshotKey first, DecoderCounters counters) {
    this.first = first;
    this.second = counters;
  }

  @Override
  public final void accept(Object listener) {
    ((TransferListener) listener).recordPair(first, second);
  }
}
