/*
 * Static hook methods that take a StreamEventListener plus event details. Every body here is
 * empty, so calling any of them has no effect and all arguments are ignored.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.io.IOException;

public final class StreamEventHooks {

	/**
	 * Takes the same parameters as onHeaderWritten, and both accept a null resourceKey.
	 */
	public static void onHeaderRead(StreamEventListener receiver, SnapshotKey target, Event4 event, @Nullable ResourceKey resourceKey) {
	}

	public static void onError(StreamEventListener receiver, SnapshotKey target, LayoutRecord record) {
	}

	public static void onPairEvent(StreamEventListener receiver, SnapshotKey target, PositionState oldPosition, PositionState newPosition, int index) {
	}

	public static void onProgress(StreamEventListener receiver, SnapshotKey target, int size, long durationMs, long elapsedMs) {
	}

	public static void onValue(StreamEventListener receiver, SnapshotKey target, Object value, long timeMs) {
	}

	public static void onSize(StreamEventListener receiver, SnapshotKey target, int count, long elapsedMs) {
	}

	/**
	 * The only hook without a SnapshotKey target; it takes a MediaPlayerApi and an
	 * IndexedItemTable instead.
	 */
	public static void onMessage(StreamEventListener receiver, MediaPlayerApi player, IndexedItemTable table) {
	}

	public static void onRecord(StreamEventListener receiver, SnapshotKey target, RecordInfo record) {
	}

	public static void onConfig(StreamEventListener receiver, SnapshotKey target, PlaybackFailure failure) {
	}

	public static void onCode(StreamEventListener receiver, SnapshotKey target, int code) {
	}

	public static void onState(StreamEventListener receiver, SnapshotKey target, StateCounters counters) {
	}

	public static void onHeaderWritten(StreamEventListener receiver, SnapshotKey target, Event4 event, @Nullable ResourceKey resourceKey) {
	}

	/**
	 * Carries the most detail of any hook: a data spec, a layout record, the IOException and a
	 * canceled flag.
	 */
	public static void onFailure(StreamEventListener receiver, SnapshotKey target, DataSpec3 dataSpec, LayoutRecord record, IOException error, boolean canceled) {
	}

}
