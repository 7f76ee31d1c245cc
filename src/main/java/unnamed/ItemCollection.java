package unnamed;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ItemCollection extends AnnotationHolder {

    public static final class VersionMarkers {

        @SinceVersion(version = "1.1")
        public static void markStableApi() {
        }

        @SinceVersion(version = "1.1")
        public static void markExperimentalApi() {
        }
    }

    /**
     * Annotated as never null, unlike getSummary, which callers must null-check.
     */
    @NotNull
    List<Item> getItems();

    @Nullable
    ItemSummary getSummary();

    boolean isReady();
}
