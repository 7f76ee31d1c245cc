/*
 * Reports nine counters. It reads them from the stats map by short keys, substitutes -1 where a
 * value is missing, and passes them with the Sink ordinal to a reflected method. The first eight
 * Longs it returns are then written into the ClientAnalyticsBuilder under that builder's lock.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

public final class StatsReporter extends MethodInvocationBase {

    public final Map stats;

    public final Sink mode;

    public StatsReporter(final ClientAnalyticsBuilder mv, final ConfigSource2 jsonConfig,
                         final Sink mode, final Map stats, final TraceLogger packageConfig) {
        // Only the scope derived from packageConfig is kept; packageConfig itself is not stored.
        super("3C7tmJb0d5pf/hRmYEQpQhCs2Y4SBBA10WaO0lPIp990JBb4RAj6ScHtvOa/01Zj",
                "hlKqTZC3ErvjmmmepJ9Kbv+irMeVbw+4qVxtmegbn/s=",
                mv, jsonConfig, packageConfig.newScope(122));
        // The map is held by reference, so report sees whatever it contains at call time.
        this.stats = stats;
        this.mode = mode;
    }

    @Override
    public final void report(final Method method, final ClientAnalyticsBuilder mv)
            throws IllegalAccessException, InvocationTargetException {
        final Long[] params = new Long[9];
        Arrays.fill(params, -1L);
        // A non-Long value under a key throws ClassCastException here.
        params[0] = (Long) Defaults.valueOrDefault((Long) this.stats.get("tcq"), -1L);
        params[1] = (Long) Defaults.valueOrDefault((Long) this.stats.get("tpq"), -1L);
        params[2] = (Long) Defaults.valueOrDefault((Long) this.stats.get("tcv"), -1L);
        params[3] = (Long) Defaults.valueOrDefault((Long) this.stats.get("tpv"), -1L);
        params[4] = (Long) Defaults.valueOrDefault((Long) this.stats.get("tchv"), -1L);
        params[5] = (Long) Defaults.valueOrDefault((Long) this.stats.get("tphv"), -1L);
        params[6] = (Long) Defaults.valueOrDefault((Long) this.stats.get("tcc"), -1L);
        params[7] = (Long) Defaults.valueOrDefault((Long) this.stats.get("tpc"), -1L);
        params[8] = (Long) Defaults.valueOrDefault((Long) this.stats.get("tst"), -1L);
        // Guarantees no null reaches the invoked method, even if valueOrDefault returns null.
        for (int i = 0; i < params.length; i++) {
            if (params[i] == null) {
                params[i] = -1L;
            }
        }
        // Invoked with "" as the receiver. The result must be a non-null Long[] with at least
        // eight entries, or requireNonNull, the cast or the indexing throws.
        final Object result = method.invoke("", params, this.mode.ordinal());
        final Long[] info = (Long[]) Objects.requireNonNull(result);
        // Locking mv makes the eight setters appear together to other code that synchronizes on
        // the same builder; info[8] is not written back.
        synchronized (mv) {
            mv.setTcq(info[0]);
            mv.setTpq(info[1]);
            mv.setTcv(info[2]);
            mv.setTpv(info[3]);
            mv.setTchv(info[4]);
            mv.setTphv(info[5]);
            mv.setTcc(info[6]);
            mv.setTpc(info[7]);
        }
    }

}
