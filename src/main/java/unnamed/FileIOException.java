/*
 * An IOException that holds the file involved, an optional second file and an optional detail
 * text. Its message is built once from all three by ExceptionMessages.buildMessage.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * IOException that carries a source file and optional target file, used when
 * an error happens during an I/O operation.
 */
public class FileIOException extends IOException {
    @NotNull
    public final File file;
    @Nullable
    public final File otherFile;
    @Nullable
    public final String detail;

    @NotNull public final File getFile() {
        return this.file;
    }

    @Nullable public final File getOtherFile() {
        return this.otherFile;
    }

    @Nullable public final String getDetail() {
        return this.detail;
    }

    public FileIOException(@NotNull File file, @Nullable File otherFile, @Nullable String detail) {
        super(ExceptionMessages.buildMessage(file, otherFile, detail));
        this.file = file;
        this.otherFile = otherFile;
        this.detail = detail;
    }

    /**
     * Applies a Kotlin default-argument mask: bit value 2 replaces otherFile with null and 4
     * replaces detail, so mask 6 nulls both, while the marker is ignored.
     */
    public FileIOException(File file, File otherFile, String detail, int mask, DefaultConstructorMarker marker) {
        this(file, (mask & 2) != 0 ? null : otherFile, (mask & 4) != 0 ? null : detail);
    }
}
