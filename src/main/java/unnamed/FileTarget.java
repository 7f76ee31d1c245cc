package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.io.File;

public final class FileTarget extends FileIOException {
   // Bits 2 and 4 of the mask select the default (null) target and reason.
   public FileTarget(File file, File target, String reason, int mask, SyntheticMarker marker) {
      this(file, (mask & 2) != 0 ? null : target, (mask & 4) != 0 ? null : reason);
   }

   public FileTarget(@NonNull File file, @Nullable File target, @Nullable String reason) {
      super(file, target, reason);
      Checks.paramNotNull(file, "file");
   }

}
