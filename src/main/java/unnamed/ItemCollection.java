package unnamed;

import java.util.List;
import kotlin.SinceKotlin;
import org.jetbrains.annotations.NotNull;

public interface ItemCollection extends AnnotationHolder {

    public static final class VersionMarkers {

        @SinceKotlin(version = "1.1")
        public static void markStableApi() {
        }

        @SinceKotlin(version = "1.1")
        public static void markExperimentalApi() {
        }
    }

    /**
     * Annotated as never null, unlike getSummary, which callers must null-check.
     */
    @NotNull
    List<Item> getItems();

    @Nullable2
    ItemSummary getSummary();

    boolean isReady();
}
