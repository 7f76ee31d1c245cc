package unnamed;

import java.util.List;

/**
 * Wraps another {@link TrackSource}, shifting its times by an offset. The cues returned by
 * {@link #cuesAt} are not modified.
 */
public abstract class OffsetTimeline extends TimedTask implements TrackSource
{
  public TrackSource delegate;
  public long offset;

  @Override
  public int indexForTime(long time)
  {
    return delegate.indexForTime(time - offset);
  }

  @Override
  public long timeForIndex(int index)
  {
    return delegate.timeForIndex(index) + offset;
  }

  @Override
  public List<Cue> cuesAt(long time)
  {
    return delegate.cuesAt(time - offset);
  }

  @Override
  public int getTrackCount()
  {
    return delegate.getTrackCount();
  }

  @Override
  public void release()
  {
    super.release();
    delegate = null;
  }

  public void initialize(long time, TrackSource timeline, long offset)
  {
    this.timestamp = time;
    this.delegate = timeline;
    this.offset = offset != Long.MAX_VALUE ? offset : time;
  }

  @Override
  public abstract void execute();
}
