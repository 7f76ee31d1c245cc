/*
 * Read-only view of a playlist entry: name, enabled flag, indexed tracks with a count, DRM bytes,
 * media presence flags and three toggle states.
 */
package unnamed;

import com.google.protobuf.ByteString;
import java.util.List;

public interface PlaylistItem extends SettingsSource
{
    String getName();
    
    boolean isEnabled11();
    
    int getCount();
    
    AdFormatSettings2 getTrack(final int index);
    
    List<AdFormatSettings2> getTracks();
    
    ByteString getDrmInfo();
    
    boolean isEmpty();
    
    boolean hasAudio();
    
    boolean hasVideo();
    
    ToggleState getPrimary();
    
    ToggleState getSecondary();
    
    ToggleState getTertiary();
}
