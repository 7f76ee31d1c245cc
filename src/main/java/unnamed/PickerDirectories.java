package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import me.lam.calculatorvault.R;
import me.lam.calculatorvault.StoragePaths;

/**
 * Where the pickers put the files they copy, by picker mode. The default mode (100) is the app's
 * own storage: pictures go to the role's vault folder, movies to its documents folder.
 */
public final class PickerDirectories {

    public static String getDefaultDirectory(String mediaType, Context context) {
        StoragePaths paths = StoragePaths.getInstance();
        File directory = Environment.DIRECTORY_MOVIES.equals(mediaType)
                ? paths.getDocumentsDirectory(context) : paths.getVaultDirectory(context);
        return directory.getAbsolutePath();
    }

    public static String getAlbumDirectory(String mediaType, Context context) {
        File directory = new File(Environment.getExternalStoragePublicDirectory(mediaType), context.getString(R.string.app_name));
        directory.mkdirs();
        return directory.getAbsolutePath();
    }

    public static String getPhotosDirectory(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    public static String getGalleryDirectory(Context context) {
        return context.getExternalCacheDir() != null ? context.getExternalCacheDir().getAbsolutePath() : context.getCacheDir().getAbsolutePath();
    }
}
