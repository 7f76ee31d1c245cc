/*
 * Gathers touch statistics from MotionEvents and combines them with subclass-built recorders into
 * encoded signal strings. trackTouch and trackCustomEvent update shared counters, path distance
 * and a short list of recent up events under the instance lock. getSignalWithView,
 * getSignalWithActivity, getSignalWithViewAndActivity and getSignalFromContextOnly route to
 * collectSignals with request type 3, 2, 3 or 1. A type-3 request sets pendingReset, so the next
 * trackTouch clears counters and recycles stored events before counting. Subclasses supply the
 * recorder builders, stack hashing and per-event value mapping.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Abstract base class for touch signal collectors.
 */
public abstract class TouchSignalCollector2 implements TouchSignalCollector {

  /**
   * Static and volatile, so it is shared by every collector. collectSignals reads its event logger
   * only when latency logging is on, and a null value means nothing is logged.
   */
  public static volatile Config signalLogger;

  /**
   * Stays null when the stack-trace flag was off at construction or construction failed first.
   * reportStackTrace skips a null reporter.
   */
  @Nullable
  public ItemBuffer stackTraceReporter;

  /**
   * Holds owned copies of up to six recent ACTION_UP events, oldest at the head. Each copy is
   * recycled when evicted or on reset.
   */
  public final LinkedList recentEvents = new LinkedList();
  /**
   * Either the newest ACTION_UP copy, also held in recentEvents, or a synthetic event from
   * trackCustomEvent that is not in the list.
   */
  public MotionEvent lastEvent;
  public DisplayMetrics displayMetrics;
  
  public long downCount = 0;
  public long moveCount = 0;
  public long upCount = 0;
  public long cancelCount = 0;
  public long lastStackHash = 0;
  public long rawTouchSum = 0;
  public long rawStackSum = 0;
  
  public double totalDistance;
  public float downX;
  public float downY;
  public float downRawX;
  public float downRawY;
  public double lastRawX;
  public double lastRawY;
  public boolean pendingReset = false;
  public boolean hasEvent = false;

  public TouchSignalCollector2(Context context) {
    // Any failure here is swallowed, leaving displayMetrics or stackTraceReporter null. Later code
    // checks both before use.
    try {
      PayloadCodec.startWorkerOnce();
      displayMetrics = context.getResources().getDisplayMetrics();
      stackTraceReporter =
          (Boolean) ConfigManager.getInstance().get(AdFlags.STACK_TRACE_REPORTING)
              ? new ItemBuffer()
              : null;
    } catch (Throwable e) {
      // swallow!
    }
  }

  @Override
  public void trackView(View v) {
    // no-op by default
  }

  @Override
  public final synchronized void trackCustomEvent(
      int x, int y, int currentTimeMillis) {
    // The previous event is released before it is replaced. With the reset flag, reset recycles
    // everything. Otherwise only an event outside recentEvents is recycled here, since list
    // members are recycled on eviction or reset.
    if (lastEvent != null) {
      if ((Boolean) ConfigManager.getInstance().get(AdFlags.RESET_ON_CUSTOM_EVENT)) {
        reset();
      } else if (!recentEvents.contains(lastEvent)) {
        lastEvent.recycle();
      }
    }
    if (displayMetrics != null) {
      // Coordinates are scaled by screen density, e.g. x=100 at density 2.5 gives 250. The int
      // millis value becomes the event time, with a down time of 0. Without display metrics, no
      // synthetic event is kept.
      lastEvent = MotionEvent.obtain(
          0L, currentTimeMillis, MotionEvent.ACTION_UP,
          x * displayMetrics.density,
          y * displayMetrics.density,
          0.0f, 0.0f, 0, 0.0f, 0.0f, 0, 0);
    } else {
      lastEvent = null;
    }
    // Cleared here and set again at the end of each trackTouch.
    hasEvent = false;
  }

  @Override
  public final synchronized void trackTouch(@Nullable MotionEvent currentMotionEvent) {
    if (currentMotionEvent == null) {
      return;
    }

    // A reset requested by a type-3 collectSignals runs before this event is counted, so the next
    // gesture starts from zero counts.
    if (pendingReset) {
      reset();
      pendingReset = false;
    }

    // The first switch measures path length in raw screen coordinates; the second updates counts,
    // positions and snapshots.
    switch(currentMotionEvent.getAction()) {
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_MOVE: {
        double rawX = currentMotionEvent.getRawX();
        double rawY = currentMotionEvent.getRawY();
        double dx = rawX - lastRawX;
        double dy = rawY - lastRawY;
        // Adds the straight-line step from the last raw point, e.g. moving from (0,0) to (3,4)
        // adds 5. ACTION_DOWN zeroes the total and resets the anchor, so distance is measured per
        // gesture.
        totalDistance += Math.sqrt((dx * dx) + (dy * dy));
        lastRawX = rawX;
        lastRawY = rawY;
        break;
      }
      case MotionEvent.ACTION_DOWN:
        totalDistance = 0;
        lastRawX = currentMotionEvent.getRawX();
        lastRawY = currentMotionEvent.getRawY();
        break;

      default:
        break;
    }

    switch(currentMotionEvent.getAction()) {
      case MotionEvent.ACTION_DOWN:
        downX = currentMotionEvent.getX();
        downY = currentMotionEvent.getY();
        downRawX = currentMotionEvent.getRawX();
        downRawY = currentMotionEvent.getRawY();
        ++downCount;
        break;
      case MotionEvent.ACTION_MOVE:
        // Batched historical samples count as well, so a move carrying 3 history entries adds 4.
        moveCount += 1 + currentMotionEvent.getHistorySize();
        try {
          LongValueMap valueMap = toValueMap(currentMotionEvent);
          // Each sum is added only when both of its values are present, and the value4/value7 sum
          // also needs displayMetrics. A ProcessException from the mapping skips both sums.
          if (valueMap.value3 != null && valueMap.value6 != null) {
            rawTouchSum += valueMap.value3 + valueMap.value6;
          }
          if (displayMetrics != null &&
              valueMap.value4 != null && valueMap.value7 != null) {
            rawStackSum += valueMap.value4 + valueMap.value7;
          }
        } catch (ProcessException e) {
          // skip
        }
        break;
      case MotionEvent.ACTION_UP:
        // obtain makes an owned copy, and this class is responsible for recycling it later.
        lastEvent = MotionEvent.obtain(currentMotionEvent);
        recentEvents.add(lastEvent);

        // Keeps the list at six entries by removing and recycling the oldest copy.
        if (recentEvents.size() > 6) {
          ((MotionEvent) recentEvents.remove()).recycle();
        }

        ++upCount;
        try {
          // A fresh Throwable captures the current call stack for the subclass hash. If hashing
          // fails, the previous hash is kept.
          StackTraceElement[] stackTraceElements =
              new Throwable().getStackTrace();
          lastStackHash = hashStack(stackTraceElements);
        } catch (ProcessException e) {
          // skip
        }
        break;
      case MotionEvent.ACTION_CANCEL:
        ++cancelCount;
        break;
    }
    
    hasEvent = true;
  }

  @Override
  public final String getSignalFromContext(Context context) {
    return "19";
  }

  @Override
  public final String getSignalWithViewAndActivity(
      Context context, @Nullable String signal, @Nullable View view,
      @Nullable Activity clickedActivity) {
    return collectSignals(
        context, signal, 3, view, clickedActivity, null /* adSignalsProto */);
  }

  @Override
  public final void reportStackTrace(StackTraceElement[] traceElements) {
    if ((Boolean) ConfigManager.getInstance().get(AdFlags.STACK_TRACE_REPORTING)
        && stackTraceReporter != null) {
      stackTraceReporter.setItems(Arrays.asList(traceElements));
    }
  }

  @Override
  public final String getSignalFromContextOnly(Context context) {
    // Main-thread callers get an IllegalStateException before any collection work starts.
    if (ThreadUtils.isMainThread()) {
      throw new IllegalStateException(
          "The caller must not be called from the UI thread.");
    }
    return collectSignals(
        context, null /* signal */, 1, null /* view */,
        null /* activity */, null /* adSignalsProto */);
  }

  @Override
  public final String getSignalWithView(
      Context context, @Nullable String signal, @Nullable View view) {
    return collectSignals(
        context, signal, 3, view, null /* activity */,
        null /* adSignalsProto */);
  }

  @Override
  public final String getSignalWithActivity(
      Context context, @Nullable View view,
      @Nullable Activity clickedActivity) {
    return collectSignals(
        context, null /* signal */, 2, view, clickedActivity,
        null /* adSignalsProto */);
  }

  /**
   * Reset counters.
   */
  public final void reset() {
    // Counters and stored events are cleared, but totalDistance, the down coordinates, the last
    // raw point and hasEvent are kept.
    lastStackHash = 0;
    downCount = 0;
    moveCount = 0;
    upCount = 0;
    cancelCount = 0;
    rawTouchSum = 0;
    rawStackSum = 0;
    
    // List members are recycled and the list cleared. lastEvent is recycled on its own only when
    // the list is empty.
    if (!recentEvents.isEmpty()) {
      Iterator eventItr = recentEvents.iterator();
      while (eventItr.hasNext()) {
        MotionEvent e = (MotionEvent) eventItr.next();
        e.recycle();
      }
      recentEvents.clear();
    } else if (lastEvent != null) {
      lastEvent.recycle();
    }
    lastEvent = null;
  }

  /**
   * Builds the signal message for the given request type and encodes it.
   *
   * @return the encoded signal, or an error code when no signal could be produced.
   */
  public final String collectSignals(Context context, String signal,
                                int type, View view, Activity clickedActivity, byte[] adSignalsProto) {
    // Runs two timed phases: building the recorder, then serializing and encoding it. When latency
    // logging is on and a logger exists, each phase logs a success or failure code for the request
    // type along with its elapsed millis.
    final long startAssembleTime = System.currentTimeMillis();
    final boolean measurePerformance =
        (Boolean) ConfigManager.getInstance().get(AdFlags.SIGNAL_LATENCY_LOGGING);
    Recorder recorderMessage = null;
    EventLogger eventLogger;
    String iteration;
    if (measurePerformance) {
      eventLogger = signalLogger != null ? signalLogger.getEventLogger() : null;
      iteration = "";
    } else {
      eventLogger = null;
      iteration = null;
    }

    try {
      int eventCode;
      // Type 3 uses buildWithView with code 1002 and type 2 uses buildWithActivity with 1008.
      // Every other type, including 1, uses buildBasic with 1000.
      switch (type) {
        case 3:
          recorderMessage = buildWithView(context, view, clickedActivity);
          // Makes the next trackTouch clear the accumulated counters and stored events.
          pendingReset = true;
          eventCode = 1002;
          break;
        case 2:
          recorderMessage = buildWithActivity(
              context, view, clickedActivity);
          eventCode = 1008;
          break;
        default:
          recorderMessage = buildBasic(context, null);
          eventCode = 1000;
          break;
      }
      if (measurePerformance && eventLogger != null) {
        eventLogger.logEvent(
            eventCode,
            -1,
            System.currentTimeMillis() - startAssembleTime,
            iteration, null);
      }
    } catch (Exception e) {
      // A builder failure is only logged here. recorderMessage stays null, so the next phase
      // returns "5".
      if (measurePerformance && eventLogger != null) {
        int errorType;
        switch (type) {
          case 3:
            errorType = 1003;
            break;
          case 2:
            errorType = 1009;
            break;
          default:
            errorType = 1001;
            break;
        }
        eventLogger.logEvent(
            errorType,
            -1, System.currentTimeMillis() - startAssembleTime, iteration, e);
      }
    }

    final long startSignalsFormattingTime = System.currentTimeMillis();
    String result;

    try {
      // build is called once for the size check and again for the bytes. An empty serialized
      // message returns "5" instead of an encoding.
      if (recorderMessage != null &&
          ((ClientAnalyticsMessage) recorderMessage.build()).getSerializedSize() !=
             0) {
        final byte[] adSignals =
            ((ClientAnalyticsMessage) recorderMessage.build())
                .toByteArray();
        // PayloadCodec combines the serialized signals with the optional caller-supplied signal
        // string.
        result = PayloadCodec.encodeMessage(adSignals, signal);

        if (measurePerformance && eventLogger != null) {
          eventLogger.logEvent(
              ((type == 3)
                  ? 1006
                  : ((type == 2)
                      ? 1010
                      : 1004)),
              -1,
              System.currentTimeMillis()
                  - startSignalsFormattingTime, iteration, null);
        }
      } else {
        result = Integer.toString(5);
      }
    } catch (Exception e) {
      // Any exception while building, serializing or encoding in this phase makes the result "7".
      result = Integer.toString(7);
      if (measurePerformance && eventLogger != null) {
        int errorType;
        switch (type) {
          case 3:
            errorType = 1007;
            break;
          case 2:
            errorType = 1011;
            break;
          default:
            errorType = 1005;
            break;
        }
        eventLogger.logEvent(errorType, -1,
            System.currentTimeMillis() - startSignalsFormattingTime, iteration, e);
      }
    }
    return result;
  }

  /**
   * Subclass hooks: buildBasic serves type 1 and any unknown type, buildWithActivity type 2 and
   * buildWithView type 3. collectSignals catches any exception they throw.
   */
  public abstract Recorder buildBasic(Context context,
                                         ProtoMessageB adSignalsProto);

  public abstract Recorder buildWithView(
      Context context, View view, Activity activity);

  public abstract Recorder buildWithActivity(
      Context context, View v, Activity activity);

  /**
   * ProcessException from hashStack or toValueMap is caught in trackTouch, which then skips just
   * that update.
   */
  public abstract long hashStack(StackTraceElement[] stackTraceElements)
      throws ProcessException;

  public abstract LongValueMap toValueMap(MotionEvent e)
      throws ProcessException;


}
