/*
 * Produces an advertising-ID signal asynchronously. It asks the id provider for the identifier
 * info, then maps it on the executor into an AdIdInfoSignal that may carry a paid token. The whole
 * chain is bounded by a flag-set timeout run on the scheduler. Any failure is replaced by a signal
 * built from the secure android_id setting. All fields are final, set once in the constructor, and
 * read from the mapping callbacks.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AdIdSignalSource implements InfoProvider {
    public final boolean useV2;
    public final AdIdInfoProvider idProvider;
    public final ScheduledExecutorService scheduler;
    public final boolean useSecure;
    public final Context context;
    public final int idType;
    public final Executor executor;

    /**
     * i is the id type passed to the provider, z chooses which flag gates the paid token step, and
     * z2 is passed as the last argument of the token store call.
     */
    public AdIdSignalSource(AdIdInfoProvider idProvider, Context context, ScheduledExecutorService scheduledExecutorService, Executor executor, int i, boolean z, boolean z2) {
        this.idProvider = idProvider;
        this.context = context;
        this.scheduler = scheduledExecutorService;
        this.executor = executor;
        this.idType = i;
        this.useV2 = z;
        this.useSecure = z2;
    }

    @Override
    public final ResultFuture produceSignal() {
        ChainedFuture idFuture = ChainedFuture.from(this.idProvider.fetch(this.context, this.idType));
        Mapper mapper = new Mapper() {
            public final Object apply(Object obj) {
                AdIdClient.Info info = (AdIdClient.Info) obj;
                AdIdToken token = new AdIdToken();
                // The labelled block lets either flag check jump straight to the return with the
                // empty token; useV2 picks which of the two flags is read.
                paidV1:
                {
                    if (!AdIdSignalSource.this.useV2) {
                        if (!((Boolean) FlagRegistry.getInstance().getValue(AdFlags.PAID_V1_ENABLED)).booleanValue()) {
                            break paidV1;
                        }
                    } else if (!((Boolean) FlagRegistry.getInstance().getValue(AdFlags.PAID_V1_ENABLED_V2)).booleanValue()) {
                        break paidV1;
                    }
                    try {
                        SignalStore signalStore = SignalStore.getInstance(AdIdSignalSource.this.context);
                        // requireNonNull makes a null info or a null id throw
                        // NullPointerException, which the catch below does not handle, so it
                        // escapes the mapper instead of yielding an empty token.
                        String adId = ((AdIdClient.Info) Objects.requireNonNull(info)).getId();
                        Objects.requireNonNull(adId);
                        token = signalStore.fetchToken(adId, AdIdSignalSource.this.context.getPackageName(), ((Long) FlagRegistry.getInstance().getValue(AdFlags.PAID_V1_PARAM)).longValue(), AdIdSignalSource.this.useSecure);
                    } catch (IOException | IllegalArgumentException e) {
                        // Token store failures are reported and then replaced by an empty token,
                        // so the signal still carries the id info.
                        ServiceLocator.getErrorReporter().report(e, "AdIdInfoSignalSource.getPaidV1");
                        token = new AdIdToken();
                    }
                }
                return new AdIdInfoSignal(info, (String) null, token);
            }
        };
        Executor executor = this.executor;
        ChainedFuture transformed = (ChainedFuture) FutureChains.transform(idFuture, mapper, executor);
        // The AD_ID_TIMEOUT_MS flag, in milliseconds, is applied to the mapped future, so both the
        // id fetch and the token step count against it. On any Throwable, the fallback signal has
        // no id info and an empty token. It carries only the android_id string, or null when there
        // is no content resolver.
        return (ChainedFuture) FutureChains.catching((ChainedFuture) FutureChains.withTimeout(transformed, ((Long) FlagRegistry.getInstance().getValue(AdFlags.AD_ID_TIMEOUT_MS)).longValue(), TimeUnit.MILLISECONDS, this.scheduler), Throwable.class, new Mapper() {
            public final Object apply(Object obj) {
                TokenSource.checkInitialized();
                ContentResolver contentResolver = AdIdSignalSource.this.context.getContentResolver();
                return new AdIdInfoSignal((AdIdClient.Info) null, contentResolver == null ? null : Settings.Secure.getString(contentResolver, "android_id"), new AdIdToken());
            }
        }, executor);
    }

    @Override
    public final int getSignalType() {
        return 40;
    }
}
