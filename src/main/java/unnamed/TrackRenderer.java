/*
 * A renderer's capability queries (overall capabilities, support for a Format, readiness), where
 * the last two may throw RendererException, plus shared int constants.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

public interface TrackRenderer
{
    /**
     * Some constants repeat values: BIT_SHIFT_32 equals BIT_SHIFT_32_ALT, and CODE_ZERO, FLAG_NONE
     * and FLAG_ZERO_ALT are all 0.
     */
    int MASK_LOW3 = 7;
    int BIT_SHIFT_32 = 32;
    int FLAG_ONE = 1;
    int CODE_FOUR = 4;
    int CODE_THREE = 3;
    int CODE_TWO = 2;
    int CODE_ZERO = 0;
    int SHIFT_24 = 24;
    int SHIFT_8 = 8;
    int SHIFT_16 = 16;
    int FLAG_NONE = 0;
    int BIT_SHIFT_32_ALT = 32;
    int FLAG_ZERO_ALT = 0;
    
    int getCapabilities();
    
    int supportsFormat(final Format format) throws RendererException;
    
    int isReady() throws RendererException;
}
