/*
 * Callback that reports a position discontinuity to a PlayerEventListener2, using the source
 * position, target position and index captured at construction.
 */
package unnamed;

public final class RecordConsumer
implements ErrorCallback3 {
    public final int index;
    public final PositionInfo source;
    public final PositionInfo target;

    public RecordConsumer(int n, PositionInfo positionInfo, PositionInfo positionInfo2) {
        this.index = n;
        this.source = positionInfo;
        this.target = positionInfo2;
    }

    @Override
    public final void accept(Object object) {
        PlayerEventListener2 object2 = (PlayerEventListener2)object;
        int n = AudioController.defaultState;
        object2.onPositionDiscontinuity(this.source, this.target, this.index);
    }
}
