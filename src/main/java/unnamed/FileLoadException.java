package unnamed;

import android.content.ActivityNotFoundException;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Checked exception that carries either a message or a wrapped cause. There is one constructor per
 * cause type: ActivityNotFoundException, FileNotFoundException or any IOException.
 */
public class FileLoadException extends Exception {
   public FileLoadException(String message) {
      super(message);
   }

   public FileLoadException(ActivityNotFoundException e) {
      super(e);
   }

   public FileLoadException(FileNotFoundException e) {
      super(e);
   }

   public FileLoadException(IOException e) {
      super(e);
   }
}
