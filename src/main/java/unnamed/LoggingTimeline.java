package unnamed;

import java.util.Objects;

/**
 * Forwarding timeline that marks each window as dynamic and each period as playing.
 */
public final class LoggingTimeline extends ForwardingTimeline3 {

	/**
	 * Creates a timeline for a given media source.
	 *
	 * @param mediaSource The media source.
	 * @param baseTimeline The timeline to wrap.
	 */
	public LoggingTimeline(UriMediaSource mediaSource, MediaTimeline baseTimeline) {
		super(baseTimeline);
		Objects.requireNonNull(mediaSource);
	}

	@Override
	public final Window getWindow(int windowIndex, Window window, long defaultPositionUs) {
		timeline.getWindow(windowIndex, window, defaultPositionUs);
		window.isDynamic = true;
		return window;
	}

	@Override
	public final PlaybackState2 getPeriod(int periodIndex, PlaybackState2 period, boolean setIds) {
		timeline.getPeriod(periodIndex, period, setIds);
		period.isPlaying = true;
		return period;
	}
}
