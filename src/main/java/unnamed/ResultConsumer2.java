/*
 * Casts the accepted object to TransferListener, so any other type throws ClassCastException. The
 * constructor arguments are not kept.
 */
package unnamed;

public final class ResultConsumer2 implements ErrorCallback3 {
  public ResultConsumer2(SnapshotKey loggingGroup, String snapshotKey, long subsampleId, long subsampleSize) {}

  @Override
  public final void accept(Object downloadListener) {
    TransferListener listener = (TransferListener) downloadListener;
  }
}
