/*
 * Builds a SignalCollector7 over a set of InfoProvider signal sources: three fixed ones plus up to
 * five more, each added when its own flag is on. Flags are read from FlagStore on every call, and
 * an optional provider's get() runs only when its flag is set, so disabled sources are never
 * requested.
 */
package unnamed;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public final class SignalSetFactory implements Provider2 {
    /**
     * signalSeedObject must be a SignalSeed; any other type throws ClassCastException at the cast
     * below.
     */
    public static SignalCollector7 createSignalSet(
            Context context,
            ContextSignals contextSignal,
            EmptyMarker6 monarch,
            Object signalSeedObject,
            SignalConfig o3ContextSignal,
            ListSupplier ooContextSource,
            ObjectProvider3 defaultBuild2,
            ObjectProvider3 defaultRx2,
            ObjectProvider3 defaultO3Four,
            ObjectProvider3 defaultO3Three,
            ObjectProvider3 defaultO3One,
            ObjectProvider3 defaultOOTwo,
            ObjectProvider3 defaultOOOne,
            Executor executor,
            LoadResponse loadURL) {
        // The seed and the two fixed signal sources are always included.
        SignalSeed signalSeed = (SignalSeed) signalSeedObject;

        // A HashSet drops a provider equal to one already added and keeps no insertion order.
        Set<InfoProvider> signals = new HashSet<>();
        signals.add(signalSeed);
        signals.add(o3ContextSignal);
        signals.add(ooContextSource);

        // Enabling signals conditionally based on flags.
        if ((Boolean) FlagStore.getInstance().getValue(AdFlags.SIGNAL_FLAG_ONE)) {
            signals.add((InfoProvider) defaultBuild2.get());
        }
        if ((Boolean) FlagStore.getInstance().getValue(AdFlags.SIGNAL_FLAG_TWO)) {
            signals.add((InfoProvider) defaultRx2.get());
        }
        if ((Boolean) FlagStore.getInstance().getValue(AdFlags.SIGNAL_FLAG_THREE)) {
            // Flag three adds defaultO3Three, flag four adds defaultO3One and flag five adds
            // defaultOOOne, so these pairings do not follow the parameter order.
            signals.add((InfoProvider) defaultO3Three.get());
        }
        if ((Boolean) FlagStore.getInstance().getValue(AdFlags.SIGNAL_FLAG_FOUR)) {
            signals.add((InfoProvider) defaultO3One.get());
        }
        if ((Boolean) FlagStore.getInstance().getValue(AdFlags.SIGNAL_FLAG_FIVE)) {
            signals.add((InfoProvider) defaultOOOne.get());
        }

        // With every flag off, the set holds only the three fixed sources.
        return new SignalCollector7(
                context,
                executor,
                signals,
                loadURL);
    }

    @Override
    public final Object get() {
        throw null;
    }
}
