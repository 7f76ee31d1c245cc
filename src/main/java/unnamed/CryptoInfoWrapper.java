/*
 * Wraps a MediaCodec.CryptoInfo with one reusable encryption Pattern, starting at 0 and 0, which
 * setPattern updates in place and reattaches to the CryptoInfo; the data argument is unused.
 */
package unnamed;

import android.media.MediaCodec;

@RequiresApiLevel(24)
public final class CryptoInfoWrapper {

    public final MediaCodec.CryptoInfo cryptoInfo;

    public final MediaCodec.CryptoInfo.Pattern pattern;

    public CryptoInfoWrapper(MediaCodec.CryptoInfo cryptoInfo, byte[] data) {
        this.cryptoInfo = cryptoInfo;
        this.pattern = PatternFactory.create(0, 0);
    }

    public final void setPattern(int blocksToEncrypt, int blocksToSkip) {
        MediaCodec.CryptoInfo.Pattern pattern = this.pattern;
        pattern.set(blocksToEncrypt, blocksToSkip);
        this.cryptoInfo.setPattern(pattern);
    }
}
