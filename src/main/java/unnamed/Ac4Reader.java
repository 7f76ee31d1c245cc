/*
 * Splits an AC-4 byte stream into samples for one track output using a three-value state: 0 scans
 * for the two sync bytes, 1 gathers a 16-byte header and parses it with NE0.parseHeader, and 2
 * copies the rest of the frame. apply must run before write so trackOutput exists. onEvent must
 * supply a start time before the first frame completes. flush drops any partial frame and returns
 * to scanning with no time set.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class Ac4Reader implements SyncListener {
	/**
	 * The header bytes are shared: headerBuffer wraps this reader's array, so bytes copied into
	 * headerBuffer are read back as bits here.
	 */
	public final BitReader headerBits = new BitReader(new byte[16], 16);
	public final BQ1 headerBuffer;
	@Nullable
	public final String trackId;
	public final int trackIndex;
	public final String trackLabel;
	/**
	 * 0 means scanning for sync, 1 means filling the header, and 2 means copying the payload.
	 */
	public int state;
	/**
	 * Counts bytes of the current frame, including the header, so in state 2 it starts at 16 and
	 * stops at frameSize.
	 */
	public int bytesWritten;
	public boolean syncByteSeen;
	public boolean hasCrc;
	public long sampleTimeUs;
	public rG0 trackOutput;
	public String language;
	public Event4 format;
	public int frameSize;
	public long frameDurationUs;

	public Ac4Reader(@Nullable String trackId, int trackIndex, String trackLabel) {
		this.headerBuffer = new BQ1(this.headerBits.buffer);
		this.state = 0;
		this.bytesWritten = 0;
		this.syncByteSeen = false;
		this.hasCrc = false;
		// The lowest long value marks "no timestamp yet".
		this.sampleTimeUs = -9223372036854775807L;
		this.trackId = trackId;
		this.trackIndex = trackIndex;
		this.trackLabel = trackLabel;
	}

	@Override
	public final void flush() {
		this.state = 0;
		this.bytesWritten = 0;
		this.syncByteSeen = false;
		this.hasCrc = false;
		this.sampleTimeUs = -9223372036854775807L;
	}

	@Override
	public final void apply(ChannelSource channelSource, BM0 idGenerator) {
		idGenerator.resetPeek();
		this.language = idGenerator.getFormatId();
		this.trackOutput = channelSource.openChannel(idGenerator.generateTrackId(), 1);
	}

	@Override
	public final void setEnabled(boolean enabled) {
	}

	@Override
	public final void write(BQ1 data) {
		// Calling getClass on a null reference throws, so write fails fast if apply has not opened
		// trackOutput.
		this.trackOutput.getClass();

		while(data.bytesLeft() > 0) {
			int value = this.state;
			byte[] header;
			boolean flag;
			if(value == 0) {
				// Scan for the 0xAC sync byte followed by 0x40 or 0x41
				while(data.bytesLeft() > 0) {
					if(!this.syncByteSeen) {
						if(data.readUnsignedByte() == 172) {
							flag = true;
						} else {
							flag = false;
						}

						// Remembering a 0xAC lets a sync word split across two write calls still
						// be found.
						this.syncByteSeen = flag;
					} else {
						value = data.readUnsignedByte();
						if(value == 172) {
							flag = true;
						} else {
							flag = false;
						}

						// Re-arming on a repeated 0xAC means input such as 0xAC 0xAC 0x40 still
						// syncs on the second pair.
						this.syncByteSeen = flag;
						if(value == 64) {
							flag = false;
						} else if(value == 65) {
							flag = true;
						} else {
							continue;
						}

						this.hasCrc = flag;
						this.state = 1;
						header = this.headerBuffer.getData();
						// Rebuilds the two sync bytes at the start of the header so they are
						// parsed and emitted with the rest.
						header[0] = (byte)-84;
						header = this.headerBuffer.getData();
						byte secondByte;
						if(true == this.hasCrc) {
							secondByte = (byte)65;
						} else {
							secondByte = (byte)64;
						}

						header[1] = secondByte;
						// The two sync bytes already count toward the 16-byte header, so state 1
						// reads only 14 more.
						this.bytesWritten = 2;
						break;
					}
				}
			} else if(value != 1) {
				// Copy frame payload until the whole frame has been written
				value = Math.min(data.bytesLeft(), this.frameSize - this.bytesWritten);
				this.trackOutput.sampleData(data, value);
				this.bytesWritten += value;
				if(this.bytesWritten == this.frameSize) {
					// A complete frame needs a start time, so this check fails unless onEvent has
					// run since construction or the last flush.
					if(this.sampleTimeUs != -9223372036854775807L) {
						flag = true;
					} else {
						flag = false;
					}

					Checks2.checkState(flag);
					this.trackOutput.sampleMetadata(this.sampleTimeUs, 1, this.frameSize, 0, null);
					// Each frame advances the clock by one frame duration, so later frames get
					// times without further onEvent calls.
					this.sampleTimeUs += this.frameDurationUs;
					this.state = 0;
				}
			} else {
				// Fill the 16-byte header, then parse it
				header = this.headerBuffer.getData();
				value = Math.min(data.bytesLeft(), 16 - this.bytesWritten);
				data.readBytes(header, this.bytesWritten, value);
				this.bytesWritten += value;
				if(this.bytesWritten == 16) {
					BitReader bits = this.headerBits;
					bits.setBitPosition(0);
					ChunkEntry frameInfo = NE0.parseHeader(bits);
					Event4 currentFormat = this.format;
					// The format is rebuilt and resent only when none exists or the sample rate or
					// type changed, so steady streams send it once.
					if(currentFormat == null || currentFormat.channelCount != 2 || frameInfo.index != currentFormat.sampleRate || !"audio/ac4".equals(currentFormat.mimeType)) {
						FormatBuilder builder = new FormatBuilder();
						builder.setText(this.language);
						builder.setEncodedBody(this.trackLabel);
						builder.setEncodedSignature("audio/ac4");
						builder.setEndIndex(2);
						builder.setMode(frameInfo.index);
						builder.setTag(this.trackId);
						builder.setSize(this.trackIndex);
						currentFormat = builder.build();
						this.format = currentFormat;
						this.trackOutput.format(currentFormat);
					}

					this.frameSize = frameInfo.count;
					// Integer microseconds from the parsed size and the rate, for example 2048 *
					// 1000000 / 48000 = 42666.
					this.frameDurationUs = (long)frameInfo.size * 1000000L / this.format.sampleRate;
					this.headerBuffer.setPosition(0);
					// The 16 header bytes are emitted as sample data too, which is why frameSize
					// counts them.
					this.trackOutput.sampleData(this.headerBuffer, 16);
					this.state = 2;
				}
			}
		}

	}

	@Override
	public final void onEvent(long timeUs, int type) {
		this.sampleTimeUs = timeUs;
	}
}
