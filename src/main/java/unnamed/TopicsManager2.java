package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TopicsManager2 {

    @NotNull
    public static final TopicsManager2.Companion INSTANCE = new TopicsManager2.Companion(null);

    /**
     * Returns the TopicsManager implementation that fits the extension version present on the
     * device, or null when no implementation is available.
     */
    @CompatibilityAnnotation
    @Nullable
    @SuppressLint({"NewApi", "ClassVerificationFailure"})
    public static final TopicsManager2 obtain(@NotNull final Context context) {
        return INSTANCE.create(context);
    }

    /**
     * Returns the topics for the given request.
     */
    @NeedsPermission("android.permission.ACCESS_ADSERVICES_TOPICS")
    @Nullable
    public abstract Object getTopics(@NotNull TopicsRequest request, @NotNull Continuation2<? super Topics> callback);

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @CompatibilityAnnotation
        @SuppressLint({"NewApi", "ClassVerificationFailure"})
        @Nullable
        public final TopicsManager2 create(@NotNull final Context context) {
            SdkLevel sdkLevel = SdkLevel.INSTANCE;
            if (sdkLevel.getExtensionVersion() >= 5) {
                return new TopicsManagerV5(context);
            } else if (sdkLevel.getExtensionVersion() == 4) {
                return new TopicsManagerV4(context);
            }
            // Lower extension versions have no implementation.
            return null;
        }

        public Companion() {
        }
    }
}
