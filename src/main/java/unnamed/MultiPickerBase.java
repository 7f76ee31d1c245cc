/*
 * Common base for media pickers hosted by an Activity, a platform Fragment or an androidx
 * Fragment. Each constructor sets one host, then reads the debug flag through initFeature.
 * getContext and startPicker take the first non-null host in the order activity, supportFragment,
 * fragment. Subclasses supply the media type and the intent setup, while mode chooses the output
 * directory through PickerDirectories. setMode makes the default mode, 100, require both storage
 * permissions.
 */
package unnamed;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.OpenableColumns;

import java.io.File;
import java.util.UUID;

/*
 *  Base class for pickers
 * */
public abstract class MultiPickerBase {

  public static final String TAG = "WH";

  /**
   * Static, so the initFeature call of each new picker overwrites the value that every instance
   * sees.
   */
  public static boolean debugEnabled;

  public int requestId;

  public boolean allowMultiple;

  /**
   * Chooses the branch taken in getDirectory; 100 is the default and the only mode for which
   * setMode checks permissions.
   */
  public int mode = 100;

  public Activity activity;

  public Fragment fragment;

  public androidx.fragment.app.Fragment supportFragment;

  public final int requestCode;

  public Bundle savedState;

  public abstract String getMediaType() throws FileLoadException;

  public abstract void configureIntent(Intent intent);

  public MultiPickerBase(Activity activity, int requestCode) {
    this.activity = activity;
    this.requestCode = requestCode;
    initFeature();
  }

  public MultiPickerBase(androidx.fragment.app.Fragment fragment, int requestCode) {
    this.supportFragment = fragment;
    this.requestCode = requestCode;
    initFeature();
  }

  public MultiPickerBase(Fragment fragment, int requestCode) {
    this.fragment = fragment;
    this.requestCode = requestCode;
    initFeature();
  }

  /**
   * For file URIs the size is the file's length; for content URIs it is the SIZE column of the
   * first row of the query. Any other scheme, a null or empty cursor, and any exception during the
   * query all give 0, and the cursor is closed on every path.
   */
  public static long getSizeOfUri(Uri uri, Context context) {
    if (uri.toString().startsWith("file")) {
      File file = new File(uri.getPath());
      return file.length();
    } else if (uri.toString().startsWith("content")) {
      Cursor cursor = null;
      try {
        cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
          int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
          return cursor.getLong(sizeIndex);
        }
      } catch (Exception e) {
        return 0;
      } finally {
        if (cursor != null) {
          cursor.close();
        }
      }
    }
    return 0;
  }

  /* Generate a random filename using Java's VM generator
   * format is 'filepath/random_UUID.extension'
   * */
  public String generateFileName(String extension, String mediaType)
      throws FileLoadException {

    // Example: extension "mp4" with directory "/d" gives "/d/<random UUID>.mp4", so names differ
    // from call to call without any check for existing files.
    String basepath = getDirectory(mediaType);
    return basepath
        + File.separator
        + UUID.randomUUID().toString()
        + "."
        + extension;
  }

  public final void checkPermissions() {

    // checkCallingOrSelfPermission tells whether the calling process or this one holds the
    // permission; both results are logged before any failure is raised.
    boolean writeInManifest =
        (getContext().checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED);

    Logger3.logDebug(
        TAG,
        "checkIfPermissionsAvailable: In Manifest(" + Manifest.permission.WRITE_EXTERNAL_STORAGE +
            "): " + writeInManifest);

    boolean readInManifest =
        (getContext().checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED);

    Logger3.logDebug(
        TAG,
        "checkIfPermissionsAvailable: In Manifest(" + Manifest.permission.READ_EXTERNAL_STORAGE +
            "): " + readInManifest);

    // Each missing permission is logged on its own line, then a single RuntimeException covers
    // both cases.
    if ((!writeInManifest || !readInManifest)) {
      if (!writeInManifest) Logger3.logError(
          TAG,
          Manifest.permission.WRITE_EXTERNAL_STORAGE + " permission is missing in manifest file");

      if (!readInManifest) Logger3.logError(
          TAG,
          Manifest.permission.READ_EXTERNAL_STORAGE + " permission is missing in manifest file");

      throw new RuntimeException("Permissions required in Manifest");
    }
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public Context getContext() {
    // A fragment host gives its activity, which is null while the fragment is detached; with no
    // host at all this returns null.
    if (activity != null) {
      return activity;
    } else if (supportFragment != null) {
      return supportFragment.getActivity();
    } else if (fragment != null) {
      return fragment.getActivity();
    }
    return null;
  }

  public String getFileProviderAuthority() {
    // Example: package "com.example.app" gives "com.example.app.multipicker.fileprovider".
    return (getContext().getPackageName() + ".multipicker.fileprovider");
  }

  public String getDirectory(String mediaType) throws FileLoadException {

    // Modes 100 and 200 also pass on the media type; any mode value outside 100, 200, 300 and 400
    // returns null.
    switch (mode) {
      case 100:
        return PickerDirectories.getDefaultDirectory(mediaType,
            getContext());

      case 300:
        return PickerDirectories.getPhotosDirectory(getContext());
      case 400:
        return PickerDirectories.getGalleryDirectory(getContext());
      case 200:
        return PickerDirectories.getAlbumDirectory(mediaType,
            getContext());
    }
    return null;
  }

  /*
   * Builds an output path for the given extension inside the app's files directory,
   * in a 'movies' or 'pictures' folder depending on the media type.
   * */
  public String buildOutputPath(String extension, String mediaType) throws FileLoadException {
    // Media types other than movies or pictures leave the tail empty, so the file goes directly
    // into the files directory.
    String tail = "";
    if (mediaType.equals(Environment.DIRECTORY_MOVIES)) {
      tail = "movies";
    } else if (mediaType.equals(Environment.DIRECTORY_PICTURES)) {
      tail = "pictures";
    }
    File streams = new File(getContext().getFilesDir(), tail);
    // Creates the folder first, so the parent of the returned path exists.
    streams.mkdirs();
    String path = streams.getAbsolutePath()
        + File.separator
        + UUID.randomUUID().toString()
        + "."
        + extension;
    return new File(path).getAbsolutePath();
  }

  public final void initFeature() {
    MultiPickerFeatures features = new MultiPickerFeatures(getContext());
    this.debugEnabled = features.isEnabled();
  }

  public boolean canPick() {
    return true;
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public void startPicker(Intent intent, int requestCode) {

    // The multiple-selection extra is added only when allowMultiple is set.
    if (allowMultiple) {
      intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
    }

    // Uses the same host order as getContext; with no host, no activity is started.
    if (activity != null) {
      activity.startActivityForResult(intent, requestCode);
    } else if (supportFragment != null) {
      supportFragment.startActivityForResult(intent, requestCode);
    } else if (fragment != null) {
      fragment.startActivityForResult(intent, requestCode);
    }
  }

  public void setMode(int mode) {
    this.mode = mode;
    // Only mode 100 checks permissions, and that check can throw RuntimeException after the new
    // mode has already been stored.
    if (this.mode == 100) checkPermissions();
  }

  public void setAllowMultiple(boolean allowMultiple) {
    MultiPickerFeatures multiPickerFeatures = new MultiPickerFeatures(getContext());
    multiPickerFeatures.setEnabled(allowMultiple);
  }

  @Deprecated
  public void setTitle(String title) {
    MultiPickerFeatures multiPickerFeatures = new MultiPickerFeatures(getContext());
    multiPickerFeatures.setTitle(title);
  }

  public void setExtras(Bundle bundle) {
    this.savedState = bundle;
  }

  public void setRequestId(int requestId) {
    this.requestId = requestId;
  }
}
