/*
 * Builds the track list for one group of video formats and flags each format that fits within a
 * pixel cap derived from the viewport. The viewport is the preferred size if given, otherwise the
 * configured viewport. For each format, the viewport is fitted to the format's aspect ratio, and
 * the smallest format that still covers at least 98% of that fitted size on both sides sets the
 * cap. Every format is added as a VideoTrackInfo with the group's entry from sizes, the ad unit
 * id, its own entry from availableFormats and the within-cap flag.
 */
package unnamed;

import android.graphics.Point;

import java.util.List;

public final class VideoResolutionSelector implements ListSource {
  public final TrackSelectionParameters config;
  public final String adUnitId;
  public final int[] sizes;
  public final Point preferredSize;

  public VideoResolutionSelector(
      TrackSelectionParameters config,
      String adUnitId,
      int[] sizes,
      Point preferredSize) {
    this.config = config;
    this.adUnitId = adUnitId;
    this.sizes = sizes;
    this.preferredSize = preferredSize;
  }

  @Override
  public final List createTrackList(int groupIndex, Format2 formats, int[] availableFormats) {
    int maxPixels = ChunkConstants.DEFAULT_INT;
    Point optimalDimension = preferredSize;
    int minBitrate = sizes[groupIndex];
    Point viewportSize = optimalDimension != null ? optimalDimension : new Point(config.viewportWidth, config.viewportHeight);
    int viewportWidth = viewportSize.x;
    int viewportHeight = viewportSize.y;
    boolean forceLandscape = config.orientationMayChange;
    int maxAllowedPixels = Integer.MAX_VALUE;
    // A viewport side of Integer.MAX_VALUE means there is no limit, so the cap stays
    // Integer.MAX_VALUE and every format counts as within it.
    if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
      int tracksCount = Integer.MAX_VALUE;
      for (int i = 0; i < formats.length; i++) {
        Event4 format = formats.getFormat(i);
        int width = format.width;
        if (width > 0) {
          int height = format.height;
          if (height > 0) {
            int maxWidth;
            int maxHeight;
            // swap the viewport sides when the video and viewport orientations differ
            if (forceLandscape && (width > height) != (viewportWidth > viewportHeight)) {
              maxWidth = viewportHeight;
              maxHeight = viewportWidth;
            } else {
              maxHeight = viewportHeight;
              maxWidth = viewportWidth;
            }
            int scaledByHeight = width * maxHeight;
            int scaledByWidth = height * maxWidth;
            Point multiplier;
            // Fits to the width when the format is relatively wider, otherwise to the height,
            // rounding up with (a + b - 1) / b. E.g. for a 1280x720 viewport and a 1920x1080
            // format, 1920*720 = 1080*1280 = 1382400, so the fit is (1280, 720); the thresholds
            // are then 1254 and 705.
            if (scaledByHeight >= scaledByWidth) {
              String label = PlatformUtil.LABEL;
              multiplier = new Point(maxWidth, (scaledByWidth + width - 1) / width);
            } else {
              String label = PlatformUtil.LABEL;
              multiplier = new Point((scaledByHeight + height - 1) / height, maxHeight);
            }
            int targetWidth = multiplier.x;
            int targetHeight = multiplier.y;
            int threshold = width * height;
            // Only formats covering about 98% of the fitted size compete, and the smallest pixel
            // count wins. In the 1280x720 example, 1920x1080 (2073600) loses to 1280x720 (921600),
            // while 854x480 fails 854 >= 1254. If no format qualifies, the cap stays
            // Integer.MAX_VALUE.
            if (width >= ((int)((float)targetWidth * 0.98F)) && height >= ((int)((float)targetHeight * 0.98F)) && threshold < tracksCount) {
              tracksCount = threshold;
            }
          }
        }
      }
      maxAllowedPixels = tracksCount;
    }
    int defaultResolution = ListConstants.INITIAL_SIZE;
    ListBuilder selectedTracks = new ListBuilder();
    for (int i = 0; i < formats.length; i++) {
      int bandwidth = formats.getFormat(i).getPixelCount();
      // A format reporting -1 pixels is allowed only when there is no cap.
      boolean withinLimit = maxAllowedPixels == Integer.MAX_VALUE || (bandwidth != -1 && bandwidth <= maxAllowedPixels);
      String trackReason = adUnitId;
      int trackBitrate = availableFormats[i];
      selectedTracks.add(new VideoTrackInfo(groupIndex, formats, i, config, trackBitrate, trackReason, minBitrate, withinLimit));
    }
    return selectedTracks.build();
  }
}
