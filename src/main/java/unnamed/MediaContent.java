/*
 * Holds a media type, which defaults to the DefaultMediaType singleton. It comes with a Builder
 * that collects a type and copies it into a fresh instance on build. Both the setter and the
 * Builder's setter reject null through a Kotlin null check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import media.MediaTypes;
import org.jetbrains.annotations.NotNull;

public final class MediaContent {

    @NotNull
    public MediaTypes.MediaType mediaType = MediaTypes.DefaultMediaType.INSTANCE;

    public static final class Builder {

        @NotNull
        public MediaTypes.MediaType mediaType = MediaTypes.DefaultMediaType.INSTANCE;

        @NotNull
        public final Builder setMediaType(@NotNull MediaTypes.MediaType mediaType) {
            Intrinsics.checkNotNullParameter(mediaType, "mediaType");
            this.mediaType = mediaType;
            return this;
        }

        @NotNull
        public final MediaContent build() {
            // Each build call creates a new instance, so later Builder changes do not affect
            // instances already built.
            MediaContent mediaContent = new MediaContent();
            mediaContent.setMediaType(mediaType);
            return mediaContent;
        }
    }

    @NotNull
    public final MediaTypes.MediaType getMediaType() {
        return mediaType;
    }

    public final void setMediaType(@NotNull MediaTypes.MediaType value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        mediaType = value;
    }
}
