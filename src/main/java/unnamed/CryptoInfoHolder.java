/*
 * Keeps a MediaCodec.CryptoInfo together with the values last written into it. set stores every
 * field on both the holder and the CryptoInfo. On API 24 and later it also passes the encrypted
 * and clear block counts to a CryptoInfoWrapper built around the same CryptoInfo. addClearBytes
 * then enlarges the first subsample's clear byte count in the array that both objects share.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Build;
import androidx.annotation.Nullable;

public final class CryptoInfoHolder {

  public final MediaCodec.CryptoInfo cryptoInfo;

  @Nullable
  public final CryptoInfoWrapper patternHolder;
  public int numSubSamples;

  @Nullable
  public int[] numBytesOfClearData;

  @Nullable
  public int[] numBytesOfEncryptedData;

  @Nullable
  public byte[] key;

  @Nullable
  public byte[] iv;

  public int mode;

  public int encryptedBlocks;

  public int clearBlocks;

  public CryptoInfoHolder() {
    MediaCodec.CryptoInfo codecInfo = new MediaCodec.CryptoInfo();
    this.cryptoInfo = codecInfo;
    this.patternHolder = Build.VERSION.SDK_INT >= 24 ? new CryptoInfoWrapper(codecInfo, null) : null;
  }

  public final void set(int numSubSamples, int[] numBytesOfClearData, int[] numBytesOfEncryptedData, byte[] key, byte[] iv, int mode, int encryptedBlocks, int clearBlocks) {
    int newNumSubSamples = numSubSamples;
    int[] clearBytes = numBytesOfClearData;
    int[] encryptedBytes = numBytesOfEncryptedData;
    int encryptedBlocksCount = encryptedBlocks;
    int clearBlocksCount = clearBlocks;

    this.numSubSamples = newNumSubSamples;
    // The arrays are assigned by reference, so the holder and the CryptoInfo point at the caller's
    // arrays, and later changes to them show through.
    this.numBytesOfClearData = clearBytes;
    this.numBytesOfEncryptedData = encryptedBytes;
    this.key = key;
    this.iv = iv;
    this.mode = mode;
    this.encryptedBlocks = encryptedBlocksCount;
    this.clearBlocks = clearBlocksCount;

    MediaCodec.CryptoInfo cryptoInfo = this.cryptoInfo;
    cryptoInfo.numSubSamples = newNumSubSamples;
    cryptoInfo.numBytesOfClearData = clearBytes;
    cryptoInfo.numBytesOfEncryptedData = encryptedBytes;
    cryptoInfo.key = key;
    cryptoInfo.iv = iv;
    cryptoInfo.mode = mode;

    if (Build.VERSION.SDK_INT >= 24) {
      CryptoInfoWrapper patternHolder = this.patternHolder;
      // getClass throws NullPointerException if the wrapper were null, before setPattern is
      // reached.
      patternHolder.getClass();
      patternHolder.setPattern(encryptedBlocksCount, clearBlocksCount);
    }
  }

  public final MediaCodec.CryptoInfo getCryptoInfo() {
    return this.cryptoInfo;
  }

  /**
   * With no clear-data array, addClearBytes(5) installs {5} on both the holder and the CryptoInfo,
   * and a following addClearBytes(3) makes it {8}. A size of 0 changes nothing.
   */
  public final void addClearBytes(int size) {
    if (size == 0) return;

    int[] clearData = this.numBytesOfClearData;
    if (clearData == null) {
      clearData = new int[1];
      this.numBytesOfClearData = clearData;
      this.cryptoInfo.numBytesOfClearData = clearData;
    }
    clearData[0] += size;
  }
}
