/*
 * Implements DocumentFile over a java.io.File. Most queries go straight to the File, and child
 * files and directories are wrapped in new instances whose parent is this one. MIME types come
 * from file-name extensions through MimeTypeMap. Delete and rename change the file system, and a
 * successful rename also repoints this instance at the new File. Failures come back as false or
 * null results, with warnings logged, rather than as exceptions.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import androidx.annotation.Nullable;

public class LocalDocumentFile extends DocumentFile {
  public File file;

  public LocalDocumentFile(@Nullable DocumentFile parent, File file) {
    super(parent);
    this.file = file;
  }

  public static String getMimeType(String url) {
    // Uses the text after the last dot, so "a.tar.GZ" gives "gz" once lowercased. Names without a
    // dot, or with an unknown extension, fall back to the generic octet-stream type.
    int lastDot = url.lastIndexOf('.');
    if (lastDot >= 0) {
      String extension = url.substring(lastDot + 1).toLowerCase();
      String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
      if (mime != null) {
        return mime;
      }
    }

    return "application/octet-stream";
  }

  /**
   * Recursion empties each subdirectory before delete() is called on it, because File.delete fails
   * on a non-empty directory. The loop keeps going after a failure to remove what it can, but then
   * reports false. dir itself is left in place. When listFiles returns null (dir is not a readable
   * directory), the result is true.
   */
  public static boolean deleteContents(File dir) {
    File[] files = dir.listFiles();
    boolean success = true;
    if (files != null) {
      for (File file : files) {
        if (file.isDirectory()) {
          success &= deleteContents(file);
        }
        if (!file.delete()) {
          Log.w("DocumentFile", "Failed to delete " + file);
          success = false;
        }
      }
    }
    return success;
  }

  @Override
  public boolean canRead() {
    return file.canRead();
  }

  @Override
  public boolean canWrite() {
    return file.canWrite();
  }

  @Override
  @Nullable
  public DocumentFile createDirectory(String displayName) {
    File target = new File(file, displayName);
    // An existing directory counts as success and is wrapped and returned. If a plain file already
    // has that name, mkdir fails and null is returned.
    if (target.isDirectory() || target.mkdir()) {
      return new LocalDocumentFile(this, target);
    }
    return null;
  }

  @Override
  @Nullable
  public DocumentFile createFile(String mimeType, String displayName) {
    // Tack on extension when valid MIME type provided
    String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
    if (extension != null) {
      displayName += "." + extension;
    }

    File target = new File(file, displayName);
    try {
      // A false result from createNewFile (the file already exists) is ignored, so an existing
      // file is wrapped and returned as well.
      target.createNewFile();
      return new LocalDocumentFile(this, target);
    } catch (IOException e) {
      Log.w("DocumentFile", "Failed to createFile: " + e);
      return null;
    }
  }

  @Override
  public boolean exists() {
    return file.exists();
  }

  @Override
  public boolean delete() {
    // The contents are removed first so the directory can be deleted. The result reflects only
    // whether this file itself was removed.
    deleteContents(file);
    return file.delete();
  }

  @Override
  public String getName() {
    return file.getName();
  }

  @Override
  public Uri getUri() {
    return Uri.fromFile(file);
  }

  @Override
  @Nullable
  public String getType() {
    if (file.isDirectory()) {
      return null;
    } else {
      return getMimeType(file.getName());
    }
  }

  @Override
  public boolean isDirectory() {
    return file.isDirectory();
  }

  @Override
  public boolean isVirtual() {
    return false;
  }

  @Override
  public boolean isFile() {
    return file.isFile();
  }

  @Override
  public long lastModified() {
    return file.lastModified();
  }

  @Override
  public DocumentFile[] listFiles() {
    ArrayList<DocumentFile> results = new ArrayList<>();
    File[] files = file.listFiles();
    if (files != null) {
      for (File file : files) {
        results.add(new LocalDocumentFile(this, file));
      }
    }
    return results.toArray(new DocumentFile[results.size()]);
  }

  @Override
  public long length() {
    return file.length();
  }

  @Override
  public boolean renameTo(String displayName) {
    // The new name stays in the same parent directory. The file field is updated only when the
    // rename succeeds, so a failed rename leaves this instance unchanged.
    File target = new File(file.getParentFile(), displayName);
    if (file.renameTo(target)) {
      file = target;
      return true;
    } else {
      return false;
    }
  }
}
