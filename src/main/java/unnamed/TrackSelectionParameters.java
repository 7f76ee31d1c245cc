/*
 * Track selection settings held in final fields and built from a TrackSelectionParametersBuilder.
 * Several flags and the per-renderer override and disabled arrays come from the builder, while the
 * remaining flags are fixed to false. Renderers are addressed by index, and overrides map a
 * TrackGroupArray2 to a RadixConstants value. equals compares the base state, the builder-derived
 * flags and both arrays through the two private helpers. hashCode covers the base and every flag
 * but neither array, so equal objects still hash alike. buildUpon passes this instance to a new
 * builder for edits.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Map;
import java.util.Objects;
import androidx.annotation.Nullable;

public final class TrackSelectionParameters extends BaseTrackSelectionParameters {

  /** Creates a {@link TrackSelectionParameters} with default values. */
  public static final TrackSelectionParameters DEFAULT =
      new TrackSelectionParameters(new TrackSelectionParametersBuilder());

  /**
   * Field keys are the base-36 forms of the consecutive numbers 1000 through 1018, one per field.
   */
  private static final String FIELD_RENDERER_DISABLED_INDICES = Integer.toString(1000, 36);
  private static final String FIELD_OVERRIDE_KEYS = Integer.toString(1001, 36);
  private static final String FIELD_OVERRIDE_VALUES = Integer.toString(1002, 36);
  private static final String FIELD_EXCEED_AUDIO_CONSTRAINTS_IF_NECESSARY = Integer.toString(1003, 36);
  private static final String FIELD_EXCEED_VIDEO_CONSTRAINTS_IF_NECESSARY = Integer.toString(1004, 36);
  private static final String FIELD_TUNNELING_ENABLED = Integer.toString(1005, 36);
  private static final String FIELD_ALLOW_MULTIPLE_ADAPTIVE_SELECTION = Integer.toString(1006, 36);
  private static final String FIELD_ALLOW_VIDEO_MIXED_MIME_TYPE_ADAPTIVENESS = Integer.toString(1007, 36);
  private static final String FIELD_ALLOW_VIDEO_NON_SEAMLESS_ADAPTIVENESS = Integer.toString(1008, 36);
  private static final String FIELD_ALLOW_VIDEO_MIXED_DECODER_SUPPORT_ADAPTIVENESS = Integer.toString(1009, 36);
  private static final String FIELD_ALLOW_AUDIO_MIXED_MIME_TYPE_ADAPTIVENESS = Integer.toString(1010, 36);
  private static final String FIELD_ALLOW_AUDIO_MIXED_SAMPLE_RATE_ADAPTIVENESS = Integer.toString(1011, 36);
  private static final String FIELD_ALLOW_AUDIO_MIXED_CHANNEL_COUNT_ADAPTIVENESS = Integer.toString(1012, 36);
  private static final String FIELD_ALLOW_TEXT_MIXED_MIME_TYPE_ADAPTIVENESS = Integer.toString(1013, 36);
  private static final String FIELD_EXCEED_RENDERER_CAPABILITIES_IF_NECESSARY = Integer.toString(1014, 36);
  private static final String FIELD_SELECT_UNDETERMINED_TEXT_LANGUAGE = Integer.toString(1015, 36);
  private static final String FIELD_FORCE_HIGHEST_SUPPORTED_BITRATE = Integer.toString(1016, 36);
  private static final String FIELD_ALLOW_AUDIO_NON_SEAMLESS_ADAPTIVENESS = Integer.toString(1017, 36);
  private static final String FIELD_FORCE_LOWEST_BITRATE = Integer.toString(1018, 36);

  public final boolean exceedAudioConstraintsIfNecessary;
  public final boolean exceedVideoConstraintsIfNecessary;
  public final boolean tunnelingEnabled;
  public final boolean allowMultipleAdaptiveSelection;

  public final boolean allowVideoMixedMimeAdaptiveness;
  public final boolean allowVideoNonSeamlessAdaptiveness;
  public final boolean allowAudioMixedChannelCountAdaptiveness;
  public final boolean allowAudioNonSeamlessAdaptiveness;

  public final boolean forceLowestBitrate;
  public final boolean allowMixedMimeAdaptiveness;
  public final boolean allowNonSeamlessAdaptiveness;
  public final boolean selectUndeterminedTextLanguage;

  public final boolean preferredTextLanguagesIgnored;
  public final boolean preferredAudioLanguagesIgnored;
  public final boolean forceSelectDefaultTrack;

  /**
   * Keyed by renderer index; each map holds that renderer's override for each track group.
   */
  public final SparseArray<Map<TrackGroupArray2, RadixConstants>> rendererOverrides;
  /**
   * Keyed by renderer index; equals looks only at the keys, not at the stored booleans.
   */
  public final SparseBooleanArray rendererDisabledFlags;

  /**
   * The byte array is ignored; construction is the same as in the one-argument form.
   */
  public TrackSelectionParameters(TrackSelectionParametersBuilder builder, byte[] unused) {
    this(builder);
  }

  public TrackSelectionParameters(TrackSelectionParametersBuilder builder) {
    super(builder);
    tunnelingEnabled = builder.getTunnelingEnabled();
    allowMixedMimeAdaptiveness = builder.getAllowMixedMimeAdaptiveness();
    allowMultipleAdaptiveSelection = builder.getAllowMultipleAdaptiveSelection();

    allowVideoNonSeamlessAdaptiveness = builder.getAllowVideoNonSeamlessAdaptiveness();
    allowAudioNonSeamlessAdaptiveness = builder.getAllowAudioNonSeamlessAdaptiveness();
    allowVideoMixedMimeAdaptiveness = builder.getAllowVideoMixedMimeAdaptiveness();
    allowAudioMixedChannelCountAdaptiveness = builder.getAllowAudioMixedChannelCountAdaptiveness();

    // These eight flags are always false here, whatever the builder holds, so they never differ
    // between instances.
    exceedAudioConstraintsIfNecessary = false;
    exceedVideoConstraintsIfNecessary = false;
    forceLowestBitrate = false;
    allowNonSeamlessAdaptiveness = false;
    preferredAudioLanguagesIgnored = false;
    preferredTextLanguagesIgnored = false;
    selectUndeterminedTextLanguage = false;
    forceSelectDefaultTrack = false;

    rendererOverrides = builder.getRendererOverrides();
    rendererDisabledFlags = builder.getRendererDisabledFlags();
  }

  public final boolean isRendererDisabled(int rendererIndex) {
    // SparseBooleanArray.get returns false for an index that was never set, so unknown renderers
    // count as enabled.
    return rendererDisabledFlags.get(rendererIndex);
  }

  @Deprecated
  public final boolean hasOverride(int rendererIndex, TrackGroupArray2 trackGroup) {
    Map<TrackGroupArray2, RadixConstants> override = rendererOverrides.get(rendererIndex);
    // Returns false when the renderer has no map or the map lacks this group; a group mapped to
    // null still counts as present.
    return override != null && override.containsKey(trackGroup);
  }

  @Nullable
  @Deprecated
  public final RadixConstants getOverride(int rendererIndex, TrackGroupArray2 trackGroups) {
    Map<TrackGroupArray2, RadixConstants> overrides = rendererOverrides.get(rendererIndex);
    // Returns null both when no override exists and when one is stored as null; hasOverride tells
    // the two cases apart.
    return overrides != null ? overrides.get(trackGroups) : null;
  }

  /**
   * Creates a builder from this instance; the fields of this object stay unchanged.
   */
  public final TrackSelectionParametersBuilder buildUpon() { return new TrackSelectionParametersBuilder(this, null); }

  /**
   * Returns the stored array itself, so a caller's edits change this object and its equality.
   */
  public final SparseBooleanArray getRendererDisabledFlags() { return rendererDisabledFlags; }

  public final SparseArray getRendererOverrides() { return rendererOverrides; }

  @Override
  public final boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    TrackSelectionParameters other = (TrackSelectionParameters) obj;
    // The always-false flags are skipped because they cannot differ.
    return super.equals(other)
             && tunnelingEnabled == other.tunnelingEnabled
             && allowMixedMimeAdaptiveness == other.allowMixedMimeAdaptiveness
             && allowMultipleAdaptiveSelection == other.allowMultipleAdaptiveSelection
             && allowVideoNonSeamlessAdaptiveness == other.allowVideoNonSeamlessAdaptiveness
             && allowAudioNonSeamlessAdaptiveness == other.allowAudioNonSeamlessAdaptiveness
             && allowVideoMixedMimeAdaptiveness == other.allowVideoMixedMimeAdaptiveness
             && allowAudioMixedChannelCountAdaptiveness == other.allowAudioMixedChannelCountAdaptiveness
             && areRendererDisabledFlagsEqual(rendererDisabledFlags, other.rendererDisabledFlags)
             && areOverridesEqual(rendererOverrides, other.rendererOverrides);
  }

  @Override
  public final int hashCode() {
    // A 31-multiplier fold over the base hash and fifteen flags, wrapping on int overflow. With a
    // base hash of 0 and every flag false the result is 31^16. With only tunnelingEnabled true it
    // is 31^16 + 31^14, both wrapped to int.
    int result = 1;
    result = 31 * result + super.hashCode();
    result = 31 * result + (tunnelingEnabled ? 1 : 0);
    result = 31 * result + (exceedAudioConstraintsIfNecessary ? 1 : 0);
    result = 31 * result + (allowMixedMimeAdaptiveness ? 1 : 0);
    result = 31 * result + (exceedVideoConstraintsIfNecessary ? 1 : 0);
    result = 31 * result + (allowMultipleAdaptiveSelection ? 1 : 0);
    result = 31 * result + (forceLowestBitrate ? 1 : 0);
    result = 31 * result + (allowNonSeamlessAdaptiveness ? 1 : 0);
    result = 31 * result + (preferredAudioLanguagesIgnored ? 1 : 0);
    result = 31 * result + (preferredTextLanguagesIgnored ? 1 : 0);
    result = 31 * result + (allowVideoNonSeamlessAdaptiveness ? 1 : 0);
    result = 31 * result + (allowAudioNonSeamlessAdaptiveness ? 1 : 0);
    result = 31 * result + (allowVideoMixedMimeAdaptiveness ? 1 : 0);
    result = 31 * result + (selectUndeterminedTextLanguage ? 1 : 0);
    result = 31 * result + (allowAudioMixedChannelCountAdaptiveness ? 1 : 0);
    result = 31 * result + (forceSelectDefaultTrack ? 1 : 0);

    return result;
  }

  // Compares only the keys of the disabled renderer flags.
  private static boolean areRendererDisabledFlagsEqual(
      SparseBooleanArray first, SparseBooleanArray second) {
    // Equal sizes, plus every key of the first array found in the second, mean the key sets match,
    // because SparseBooleanArray keys are unique. Values are never read, so {2: true} equals {2:
    // false}.
    int firstSize = first.size();
    if (second.size() != firstSize) {
      return false;
    }
    for (int indexInFirst = 0; indexInFirst < firstSize; indexInFirst++) {
      int indexInSecond = second.indexOfKey(first.keyAt(indexInFirst));
      if (indexInSecond < 0) {
        return false;
      }
    }
    return true;
  }

  private static boolean areOverridesEqual(
      SparseArray<Map<TrackGroupArray2, RadixConstants>> first,
      SparseArray<Map<TrackGroupArray2, RadixConstants>> second) {
    // Applies the same key-set test as for the disabled flags. Then, for each renderer, the two
    // maps must have equal size and every group must be present in both, with values equal by
    // Objects.equals, which treats two nulls as equal. For example, renderer 0 mapping g to o in
    // one array and g to o2 in the other makes them unequal when o does not equal o2.
    int firstSize = first.size();
    if (second.size() != firstSize) {
      return false;
    }
    for (int indexInFirst = 0; indexInFirst < firstSize; indexInFirst++) {
      int indexInSecond = second.indexOfKey(first.keyAt(indexInFirst));
      if (indexInSecond < 0) {
        return false;
      }
      Map<TrackGroupArray2, RadixConstants> firstOverrides = first.valueAt(indexInFirst);
      Map<TrackGroupArray2, RadixConstants> secondOverrides = second.valueAt(indexInSecond);
      // A renderer mapped to a null map makes this line throw NullPointerException.
      int firstOverridesSize = firstOverrides.size();
      if (secondOverrides.size() != firstOverridesSize) {
        return false;
      }
      // Equal sizes, plus every first key found in the second map, mean the inner key sets match.
      for (Map.Entry<TrackGroupArray2, RadixConstants> override : firstOverrides.entrySet()) {
        TrackGroupArray2 trackGroup = override.getKey();
        if (!secondOverrides.containsKey(trackGroup)
            || !Objects.equals(override.getValue(), secondOverrides.get(trackGroup))) {
          return false;
        }
      }
    }
    return true;
  }

}
