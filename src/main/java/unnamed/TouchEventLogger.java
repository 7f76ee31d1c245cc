/*
 * Collects touch measurements into an analytics builder. invoke reflectively calls the given
 * method with a MotionEvent from params and the display metrics, then copies each non-null Long it
 * returns into an event builder. Holding the analytics builder's lock, it runs a second method
 * found through lookup and copies its values and the TouchData counts. It also adds drag distances
 * converted to dp, attaches the event builder and adds one event per recorded motion point.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.MotionEvent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public final class TouchEventLogger extends MethodInvocationBase {
    public final Map params;
    public final DisplayMetrics metrics;
    public final ConfigSource2 lookup;

    /**
     * Guards every pixel-to-dp conversion below, since a zero density would divide by zero.
     */
    public static boolean hasDensity(DisplayMetrics m) {
        return m != null && m.density != 0.0F;
    }

    /**
     * Divides by density and rounds to the nearest whole dp. For example, 30 px at density 2.0
     * gives 15, and 3 px gives 2 because Math.round(1.5) rounds up.
     */
    public static long pxToDp(double px, DisplayMetrics m) {
        return Math.round(px / m.density);
    }

    @Override
    public final void invoke(Method method, ClientAnalyticsBuilder analytics) throws IllegalAccessException, InvocationTargetException {
        MotionEvent motionEvent = (MotionEvent) this.params.get("");
        Object[] evaluated = (Object[]) method.invoke("", motionEvent, this.metrics);
        // Dereferences the result, so a null array fails here with a NullPointerException.
        evaluated.getClass();
        ByteArrayBuilder evbuilder = EventType.newBuilder();
        // The first two values are copied only as a pair; if either is null, neither is set.
        if (evaluated[0] != null && evaluated[1] != null) {
            evbuilder.setTimestampB((Long) evaluated[0]);
            evbuilder.setTimestampA((Long) evaluated[1]);
        }
        if (evaluated[2] != null) {
            evbuilder.setTimestampH((Long) evaluated[2]);
        }
        if (evaluated[3] != null) {
            evbuilder.setTimestampE((Long) evaluated[3]);
        }
        if (evaluated[4] != null) {
            evbuilder.setTimestampC((Long) evaluated[4]);
        }
        if (evaluated[5] != null) {
            // The value becomes 2 when nonzero and 1 when zero.
            evbuilder.setCountA(((Long) evaluated[5]).longValue() != 0L ? 2 : 1);
        }
        if (evaluated[6] != null) {
            evbuilder.setTimestampI((Long) evaluated[6]);
        }
        if (evaluated[7] != null) {
            evbuilder.setTimestampG((Long) evaluated[7]);
        }
        if (evaluated[8] != null) {
            evbuilder.setCountB(((Long) evaluated[8]).longValue() != 0L ? 2 : 1);
        }

        // Everything written to analytics below happens under its monitor, so loggers sharing one
        // builder do not interleave their writes.
        synchronized (analytics) {
            ConfigSource2 vinfo = this.lookup;
            Method method2 = vinfo.findMethod("", "");
            // A missing method or a null result ends with a NullPointerException.
            if (method2 == null) { throw null; }
            Object[] derivedData = (Object[]) method2.invoke("", (MotionEvent) this.params.get(""), this.metrics);
            if (derivedData == null) { throw null; }
            if (derivedData[0] != null) {
                analytics.setMetric0((Long) derivedData[0]);
            }
            if (derivedData[1] != null) {
                analytics.setMetric1((Long) derivedData[1]);
            }
            if (derivedData[2] != null) {
                analytics.setMetric2((Long) derivedData[2]);
            }
            if (derivedData[3] != null) {
                analytics.setMetric3((Long) derivedData[3]);
            }
            if (derivedData[4] != null) {
                analytics.setMetric4((Long) derivedData[4]);
            }
            TouchData eventData = (TouchData) this.params.get("");
            if (eventData != null) {
                // Only positive counts are copied; zero or negative counts leave those limits
                // unset.
                if (eventData.countA > 0) {
                    analytics.setLimitA(eventData.countA);
                }
                if (eventData.countB > 0) {
                    analytics.setLimitB(eventData.countB);
                }
                if (eventData.countC > 0) {
                    analytics.setLimitC(eventData.countC);
                }
                if (eventData.countD > 0) {
                    analytics.setLimitD(eventData.countD);
                }
            }

            TouchData touchData = (TouchData) this.params.get("");
            if (touchData != null) {
                // Distances are converted only when countA is nonzero and density is usable;
                // startX - endX of 120 - 40 = 80 px at density 2.0 becomes 40 dp.
                if (touchData.countA != 0 && TouchEventLogger.hasDensity(this.metrics)) {
                    evbuilder.setValue(pxToDp(touchData.size, this.metrics));
                    evbuilder.setTimestampL(pxToDp(touchData.startX - touchData.endX, this.metrics));
                    evbuilder.setTimestampK(pxToDp(touchData.startY - touchData.endY, this.metrics));
                    evbuilder.setTimestampP(pxToDp(touchData.endX, this.metrics));
                    evbuilder.setTimestampO(pxToDp(touchData.endY, this.metrics));
                    MotionEvent touchEvent = (MotionEvent) this.params.get("");
                    if (touchEvent != null) {
                        // getRawX minus getX gives the view's horizontal offset on screen, so the
                        // drag distance endX - startX is shifted by it before conversion; a zero
                        // result is not recorded.
                        long displacementX = TouchEventLogger.pxToDp(touchData.endX - touchData.startX + touchEvent.getRawX() - touchEvent.getX(), this.metrics);
                        if (displacementX != 0L) {
                            evbuilder.setTimestampM(displacementX);
                        }
                        long displacementY = TouchEventLogger.pxToDp(touchData.endY - touchData.startY + touchEvent.getRawY() - touchEvent.getY(), this.metrics);
                        if (displacementY != 0L) {
                            evbuilder.setTimestampN(displacementY);
                        }
                    }
                }
            }
            analytics.setEventBuilder(evbuilder);
            MotionPoint[] points = (MotionPoint[]) this.params.get("");
            if (points != null && TouchEventLogger.hasDensity(this.metrics)) {
                // The loop stops at length - 2, so the last point never becomes an event; arrays
                // of zero or one point add nothing.
                for (int i = 0; i <= points.length - 2; i++) {
                    MotionPoint mp = points[i];
                    ByteArrayBuilder builder = EventType.newBuilder();
                    builder.setTimestampB(TouchEventLogger.pxToDp(mp.x, this.metrics));
                    builder.setTimestampA(TouchEventLogger.pxToDp(mp.y, this.metrics));
                    analytics.addEvent((EventType) builder.build());
                }
            }
        }
    }

    public TouchEventLogger(
            ClientAnalyticsBuilder builder,
            ConfigSource2 infoService,
            Map params,
            DisplayMetrics metrics,
            TraceLogger callerRegistry) {
        super("", "", builder, infoService, callerRegistry.newScope(123));
        this.lookup = infoService;
        this.params = params;
        this.metrics = metrics;
    }
}
