/*
 * Contract for a collection with a non-null item list, an optional summary and a ready flag, plus
 * a holder of empty marker methods annotated with SinceKotlin.
 */
package unnamed;

import java.util.List;
import kotlin.SinceKotlin;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ItemCollection extends AnnotationHolder {

    public static final class VersionMarkers {

        @SinceKotlin(version = "1.1")
        public static void markStableApi() {
        }

        @SinceKotlin(version = "1.1")
        public static void markExperimentalApi() {
        }
    }

    @NotNull
    List<Item> getItems();

    @Nullable
    ItemSummary getSummary();

    boolean isReady();
}
