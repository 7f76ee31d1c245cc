/*
 * Helpers that place files under a base directory, write bytes to them and delete whole trees.
 * resolveFile builds baseDir/parentName/fileName and creates the parent directory as a side
 * effect, while empty names give null. Writing and deleting report success as a boolean instead of
 * throwing.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import androidx.annotation.NonNull;
import com.google.android.gms.common.util.IOUtils;

public final class FileUtils {

  public static File resolveFile(
      String parentName, String fileName, @NonNull File baseDir) {
    if (TextUtils.isEmpty(parentName) || TextUtils.isEmpty(fileName)) {
      return null;
    }

    // For example, parent "cache" and file "a.bin" under /data give /data/cache/a.bin, and
    // /data/cache is made if it is absent.
    return new File(ensureSubDirectory(parentName, baseDir), fileName);
  }

  public static boolean writeBytes(@NonNull File dest, @NonNull byte[] data) {
    FileOutputStream fos = null;
    try {
      fos = new FileOutputStream(dest);
      // On API 34 and later the file is marked read-only; the open stream can still write to it.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        dest.setReadOnly();
      }
      fos.write(data);
      fos.flush();
      return true;
    } catch (IOException e) {
      // A failure in open, write or flush returns false, and the finally block closes the stream
      // in both cases.
      return false;
    } finally {
      IOUtils.closeQuietly(fos);
    }
  }

  public static File ensureSubDirectory(String childName, @NonNull File parent) {
    if (TextUtils.isEmpty(childName)) {
      return null;
    }

    File child = new File(parent, childName);
    // deleteIfNeeded is false here, so a plain file that already sits at this path is returned as
    // it is.
    return ensureDirectory(child, false);
  }

  public static File ensureDirectory(@NonNull File dir, boolean deleteIfNeeded) {
    // Only with deleteIfNeeded set is a plain file at dir removed, so a directory can take its
    // place.
    if (deleteIfNeeded && dir.exists() && !dir.isDirectory()) {
      dir.delete();
    }

    if (!dir.exists()) {
      // The mkdirs result is not checked, so callers get dir back whether or not it was created.
      dir.mkdirs();
    }

    return dir;
  }

  public static boolean deleteRecursively(@NonNull File path) {
    if (!path.exists()) {
      // A path that does not exist counts as deleted.
      return true;
    }

    boolean allContentsDeleted = true;
    File[] children = path.listFiles();
    if (children != null) {
      for (int i = 0; i < children.length; i++) {
        File child = children[i];
        // A null entry counts as a failed deletion.
        if (child == null) {
          allContentsDeleted = false;
        } else {
          allContentsDeleted &= deleteRecursively(child);
        }
      }
    }
    // Children go first because delete fails on a directory that is not empty; the path itself is
    // still tried when a child failed.
    return path.delete() && allContentsDeleted;
  }
}
