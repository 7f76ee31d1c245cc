/*
 * Supplies the signal of type 26. produce submits a task to the executor and returns its future at
 * once; the task builds a SignalCollector from the stored request config, package info and
 * settings on the executor's thread.
 */
package unnamed;

import android.content.pm.PackageInfo;
import androidx.annotation.Nullable;
import com.google.common.util.concurrent.ListenableFuture;

public final class PackageInfoSupplier
    implements InfoProvider
{

    public PackageInfoSupplier(ListeningExecutorService2 executor,
        AdRequestConfig5 signalProvider, @Nullable PackageInfo packageInfo,
        AdSettings settings)
    {
        super();
        this.executor = executor;
        this.signalProvider = signalProvider;
        // May be null; it is handed to SignalCollector as is.
        this.packageInfo = packageInfo;
        this.settings = settings;
    }

    @Override
    public final ListenableFuture produce()
    {
        return executor.submitCallableListenable(
            () -> new SignalCollector(signalProvider, packageInfo, settings));
    }

    @Override
    public final int getSignalType()
    {
        return 26;
    }

    public final ListeningExecutorService2 executor;
    public final AdRequestConfig5 signalProvider;
    @Nullable
    public final PackageInfo packageInfo;
    public final AdSettings settings;

}
