/*
 * Builds a Bundle and then runs a caller-supplied action against it, wrapped in a
 * SavedStateWriter, before returning that same Bundle. savedState copies an existing Bundle first,
 * so the action changes only the copy. savedStateFromMap builds a fresh Bundle from a map's
 * entries. The $default variants fill in omitted arguments from a bit mask and then repeat the
 * same steps.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nSavedState.android.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SavedState.android.kt\nandroidx/savedstate/SavedStateKt__SavedState_androidKt\n+ 2 _Maps.kt\nkotlin/collections/MapsKt___MapsKt\n+ 3 ArraysJVM.kt\nkotlin/collections/ArraysKt__ArraysJVMKt\n+ 4 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 5 SavedState.kt\nandroidx/savedstate/SavedStateKt__SavedStateKt\n*L\n1#1,47:1\n126#2:48\n153#2,3:49\n37#3,2:52\n1#4:54\n106#5:55\n106#5:56\n*S KotlinDebug\n*F\n+ 1 SavedState.android.kt\nandroidx/savedstate/SavedStateKt__SavedState_androidKt\n*L\n35#1:48\n35#1:49,3\n35#1:52,2\n38#1:55\n45#1:56\n*E\n")
public final class SavedStateBundles {
    @NotNull
    public static final Bundle savedState(@NotNull Bundle bundle, @NotNull Function1<? super SavedStateWriter, UnitSingleton> actionBlock) {
        Intrinsics.checkNotNullParameter(bundle, "initialState");
        Intrinsics.checkNotNullParameter(actionBlock, "builderAction");
        // The action writes into a copy, which leaves the caller's Bundle unchanged. Bundle's copy
        // constructor is shallow, so nested objects are still shared.
        Bundle bundle2 = new Bundle(bundle);
        // The action runs before the return, and whatever it returns is ignored. The Bundle it
        // wrote into is the one returned.
        actionBlock.invoke(SavedStateWriter.wrap(SavedStateWriter.checkSource(bundle2)));
        return bundle2;
    }

    @NotNull
    public static final Bundle savedStateFromMap(@NotNull Map<String, ? extends Object> map, @NotNull Function1<? super SavedStateWriter, UnitSingleton> actionBlock) {
        Intrinsics.checkNotNullParameter(map, "initialState");
        Intrinsics.checkNotNullParameter(actionBlock, "builderAction");
        // Starting from an empty array lets an empty map produce an empty Bundle without
        // allocating a list.
        Pair2[] pairArr = new Pair2[0];
        if (!map.isEmpty()) {
            Collection arrayListCollection = new ArrayList(map.size());
            // Entries become pairs in the map's iteration order. Each key must be a String, or the
            // cast throws ClassCastException.
            for (Map.Entry next : map.entrySet()) {
                arrayListCollection.add(TuplesKt.pairOf((String) next.getKey(), next.getValue()));
            }
            pairArr = (Pair2[]) arrayListCollection.toArray(new Pair2[0]);
        }
        // The pairs are copied into a new array and passed as varargs to bundleOf.
        Bundle bundle = BundleFactory.bundleOf(Arrays.copyOf(pairArr, pairArr.length));
        actionBlock.invoke(SavedStateWriter.wrap(SavedStateWriter.checkSource(bundle)));
        return bundle;
    }

    public static Bundle savedState$default(Bundle bundle, Function1 actionBlock, int i, Object obj) {
        // Bit 2 marks the action as omitted, and it is replaced by EmptyStateBuilder. With mask 2,
        // whatever action was passed is ignored.
        if ((i & 2) != 0) {
            actionBlock = EmptyStateBuilder.INSTANCE;
        }
        // The null checks run after the defaults are filled in, so a null passed for an omitted
        // argument does not throw.
        Intrinsics.checkNotNullParameter(bundle, "initialState");
        Intrinsics.checkNotNullParameter(actionBlock, "builderAction");
        Bundle bundle2 = new Bundle(bundle);
        actionBlock.invoke(SavedStateWriter.wrap(SavedStateWriter.checkSource(bundle2)));
        return bundle2;
    }

    public static Bundle savedStateFromMap$default(Map map, Function1 actionBlock, int i, Object obj) {
        // Bit 1 replaces the map with an empty one, and bit 2 replaces the action with
        // EmptyStateConfigurator. Mask 3 therefore returns an empty Bundle that the action does
        // not change.
        if ((i & 1) != 0) {
            map = Maps.emptyMap();
        }
        if ((i & 2) != 0) {
            actionBlock = EmptyStateConfigurator.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(map, "initialState");
        Intrinsics.checkNotNullParameter(actionBlock, "builderAction");
        Pair2[] pairArr = new Pair2[0];
        if (!map.isEmpty()) {
            Collection arrayListCollection = new ArrayList(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                arrayListCollection.add(TuplesKt.pairOf((String) entry.getKey(), entry.getValue()));
            }
            pairArr = (Pair2[]) arrayListCollection.toArray(new Pair2[0]);
        }
        Bundle bundle = BundleFactory.bundleOf(Arrays.copyOf(pairArr, pairArr.length));
        actionBlock.invoke(SavedStateWriter.wrap(SavedStateWriter.checkSource(bundle)));
        return bundle;
    }
}
