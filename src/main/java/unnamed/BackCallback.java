/*
 * Abstract back-press handler: subclasses implement handleOnBackPressed and may override the
 * gesture hooks onBackStarted, onBackProgressed and onBackCancelled. An enabled flag is set at
 * construction and through setEnabled, and it is paired with an optional Deferred that is awaited
 * each time the flag is set. Cancellables registered through addCancellable are held in a
 * thread-safe list, and remove() cancels all of them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.JvmName;

@SourceDebugExtension({"SMAP\nOnBackPressedCallback.kt\nKotlin\n*S Kotlin\n*F\n+ 1 OnBackPressedCallback.kt\nandroidx/activity/OnBackPressedCallback\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,115:1\n1855#2,2:116\n*S KotlinDebug\n*F\n+ 1 OnBackPressedCallback.kt\nandroidx/activity/OnBackPressedCallback\n*L\n67#1:116,2\n*E\n"})
public abstract class BackCallback {
    public boolean enabled;
    @Nullable
    public Deferred<UnitSingleton> enabledChangedCallback;
    // Copy-on-write, so the loop in remove() runs over a snapshot and the list can change during
    // that loop without a ConcurrentModificationException.
    @NotNull
    public final CopyOnWriteArrayList<Cancellable> cancellables = new CopyOnWriteArrayList<>();

    public BackCallback(boolean enabled) {
        this.enabled = enabled;
    }

    @ApiMarker3
    public final boolean isEnabled() {
        return this.enabled;
    }

    // The new value is stored before the callback is awaited, so the callback sees the updated
    // isEnabled. With no callback set, only the flag changes.
    @ApiMarker3
    public final void setEnabled(final boolean value) {
        this.enabled = value;
        Deferred<UnitSingleton> deferred = this.enabledChangedCallback;
        if (deferred != null) {
            deferred.await();
        }
    }

    @Nullable
    public final Deferred<UnitSingleton> getEnabledChangedCallback() {
        return this.enabledChangedCallback;
    }

    public final void setEnabledChangedCallback(@Nullable Deferred<UnitSingleton> enabledChangedCallback) {
        this.enabledChangedCallback = enabledChangedCallback;
    }

    @ApiMarker3
    public abstract void handleOnBackPressed();

    @JvmName(name = "addCancellable")
    public final void addCancellable(@NotNull Cancellable cancellable) {
        Intrinsics.checkNotNullParameter(cancellable, "cancellable");
        this.cancellables.add(cancellable);
    }

    @JvmName(name = "removeCancellable")
    public final void removeCancellable(@NotNull Cancellable cancellable) {
        Intrinsics.checkNotNullParameter(cancellable, "cancellable");
        this.cancellables.remove(cancellable);
    }

    // Cancels every registered Cancellable in registration order. It does not clear the list
    // itself.
    @ApiMarker3
    public final void remove() {
        Iterator<Cancellable> it = this.cancellables.iterator();
        while (it.hasNext()) {
            it.next().cancel();
        }
    }

    // Default no-op hooks for the start, progress and cancel of a back gesture. Here only the
    // non-null check on backEvent runs.
    @ApiMarker3
    public void onBackStarted(@NotNull BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
    }

    @ApiMarker3
    public void onBackProgressed(@NotNull BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
    }

    @ApiMarker3
    public void onBackCancelled() {
    }
}
