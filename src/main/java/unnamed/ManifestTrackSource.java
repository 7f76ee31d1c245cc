package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import androidx.annotation.Nullable;

public final class ManifestTrackSource extends BaseManifestSource {

    public final Uri uri;
    public final DataSource.Factory dataSourceFactory;

    /** The track indices in the stream. Used to map from the key */
    public int[] trackIndices;

    public BasePlaylist manifest;

    /** Constructs a new instance. */
    public ManifestTrackSource(Uri uri, DataSource.Factory dataSourceFactory) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    /**
     * Must run before getManifest, getType or getTrackGroups, since each of those checks that
     * manifest is set.
     */
    @Override
    public void load() throws IOException {
        DataSource dataSource = dataSourceFactory.createDataSource();
        manifest = ManifestLoader.load(dataSource, new ManifestParser(), uri,
            4);
    }

    public BasePlaylist getManifest() {
        Assertions.checkNotNull(manifest);
        return manifest;
    }

    @Override
    public int getType() {
        Assertions.checkNotNull(manifest);
        return 1;
    }

    /**
     * Rebuilds trackIndices on every call, so parseManifestWithKeys maps keys against the layout
     * from the latest call.
     */
    @Override
    public TrackGroupArray getTrackGroups(int index) {
        Assertions.checkNotNull(manifest);
        // A media playlist yields no groups and an empty trackIndices, so any key mapped
        // afterwards fails its lookup.
        if (manifest instanceof HlsMediaPlaylist) {
            trackIndices = new int[0];
            return TrackGroupArray.EMPTY;
        }
        StreamManifest streamManifest = (StreamManifest) manifest;
        int groupIndex = 0;
        // For example, with no variants but audios and subtitles present, the groups are [audios,
        // subtitles] and trackIndices is [1, 2, 0].
        TrackGroup[] trackGroupArray = new TrackGroup[3];
        trackIndices = new int[3];
        // Only non-empty lists get a group; trackIndices records which list each group came from.
        if (!streamManifest.variants.isEmpty()) {
            trackIndices[groupIndex] = 0;
            trackGroupArray[groupIndex] = new TrackGroup(toFormats(streamManifest.variants));
            groupIndex++;
        }
        if (!streamManifest.audios.isEmpty()) {
            trackIndices[groupIndex] = 1;
            trackGroupArray[groupIndex] = new TrackGroup(toFormats(streamManifest.audios));
            groupIndex++;
        }
        if (!streamManifest.subtitles.isEmpty()) {
            trackIndices[groupIndex] = 2;
            trackGroupArray[groupIndex] = new TrackGroup(toFormats(streamManifest.subtitles));
            groupIndex++;
        }
        // Trims the unused trailing slots so the array holds no null groups.
        return new TrackGroupArray(Arrays.copyOf(trackGroupArray, groupIndex));
    }

    /**
     * Keeps list order, so a format's position in the group equals its StreamInfo's index.
     */
    public static Format[] toFormats(List<StreamInfo> streamInfos) {
        Format[] formats = new Format[streamInfos.size()];
        for (int i = 0; i < streamInfos.size(); i++) {
            formats[i] = streamInfos.get(i).format;
        }
        return formats;
    }

    /**
     * key.second is a group position and key.third passes through unchanged. A position outside
     * trackIndices throws ArrayIndexOutOfBoundsException.
     */
    public static List<StreamKey> toTrackKeys(List<IntTriple3> keys, int[] trackIndices) {
        List<StreamKey> trackKeys = new ArrayList<>(keys.size());
        for (int i = 0; i < keys.size(); i++) {
            IntTriple3 key = keys.get(i);
            trackKeys.add(new StreamKey(trackIndices[key.second], key.third));
        }
        return trackKeys;
    }

    /**
     * Builds a result for the manifest uri and the given data.
     * @param data the data to pass along
     */
    @Override
    public ManifestResult parseManifest(@Nullable byte[] data) {
        return ManifestResult.fromBytes(uri, data);
    }

    /**
     * Builds a result for the manifest uri, the given data and the given keys, with each key's
     * group position mapped through the track indices.
     * @param data the data to pass along
     * @param keys the keys to map
     */
    @Override
    public ManifestResult parseManifestWithKeys(@Nullable byte[] data, List<IntTriple3> keys) {
        // trackIndices is set only by getTrackGroups, so that must have been called first.
        Assertions.checkNotNull(trackIndices);
        return ManifestResult.fromBytesWithKeys(uri, data, toTrackKeys(keys, trackIndices));
    }
}
