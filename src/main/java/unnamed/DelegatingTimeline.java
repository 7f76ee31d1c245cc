package unnamed;

/**
 * Base for timelines that wrap another MediaTimeline: each of the ten overridden queries passes
 * its arguments unchanged to the delegate and returns its answer, so a subclass overrides only the
 * queries it wants to change.
 */
public abstract class DelegatingTimeline extends MediaTimeline {
   /**
    * Set once in the constructor; window and period indices seen by callers are the delegate's
    * own, since no call here remaps them.
    */
   public final MediaTimeline delegate;

   public DelegatingTimeline(MediaTimeline delegate) {
      this.delegate = delegate;
   }

   @Override
   public int getWindowCount() {
      return this.delegate.getWindowCount();
   }

   @Override
   public int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
      return this.delegate.getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
   }

   @Override
   public int getPeriodCount() {
      return this.delegate.getPeriodCount();
   }

   @Override
   public Object getUidOfPeriod(int periodIndex) {
      return this.delegate.getUidOfPeriod(periodIndex);
   }

   /**
    * Returns whatever object the delegate returns for the passed period holder, with nothing added
    * here.
    */
   @Override
   public MediaTimeline.Period getPeriod(int periodIndex, MediaTimeline.Period period, boolean setIds) {
      return this.delegate.getPeriod(periodIndex, period, setIds);
   }

   /**
    * The position projection value reaches the delegate unchanged.
    */
   @Override
   public MediaTimeline.Window getWindow(int windowIndex, MediaTimeline.Window window, boolean setTag, long defaultPositionProjectionUs) {
      return this.delegate.getWindow(windowIndex, window, setTag, defaultPositionProjectionUs);
   }

   @Override
   public int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
      return this.delegate.getPreviousWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
   }

   @Override
   public int getIndexOfPeriod(Object uid) {
      return this.delegate.getIndexOfPeriod(uid);
   }

   @Override
   public int getFirstWindowIndex(boolean shuffleModeEnabled) {
      return this.delegate.getFirstWindowIndex(shuffleModeEnabled);
   }

   @Override
   public int getLastWindowIndex(boolean shuffleModeEnabled) {
      return this.delegate.getLastWindowIndex(shuffleModeEnabled);
   }
}
