package unnamed;

import android.util.SparseArray;

public final class FragmentState {
  public final int trackId;
  public final int flags;
  public final SparseArray fragmentsById;
  public final SparseArray runsById;
  public final SparseArray fragmentOffsetsById;
  public final SparseArray sampleCountsById;
  public final SparseArray sampleOffsetsById;
  public @Fy uK0 sampleEncryption;
  public @Fy sK0 encryption;

  public FragmentState(int trackId, int flags) {
    this.trackId = trackId;
    this.flags = flags;
    fragmentsById = new SparseArray<>();
    runsById = new SparseArray<>();
    fragmentOffsetsById = new SparseArray<>();
    sampleCountsById = new SparseArray<>();
    sampleOffsetsById = new SparseArray<>();
  }
}
