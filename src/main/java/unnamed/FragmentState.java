/*
 * Per-track container: a track id and flags fixed at construction, five SparseArrays that start
 * empty, and two nullable references, sampleEncryption and encryption, that start as null.
 */
package unnamed;

import android.util.SparseArray;
import androidx.annotation.Nullable;

public final class FragmentState {
  public final int trackId;
  public final int flags;
  public final SparseArray fragmentsById;
  public final SparseArray runsById;
  public final SparseArray fragmentOffsetsById;
  public final SparseArray sampleCountsById;
  public final SparseArray sampleOffsetsById;
  public @Nullable uK0 sampleEncryption;
  public @Nullable sK0 encryption;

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
