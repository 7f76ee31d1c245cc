package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import net.xpece.android.support.preference.RingtonePreference;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class RingtonePlayer {

  /**
   * Marks that no stream type was set.
   */
  public static final int NO_STREAM_TYPE = Integer.MIN_VALUE;

  public static final String TAG;

  /**
   * Asks only for the id column, because the rows of the query are never read.
   */
  public static final String[] PROJECTION;

  static {
    TAG = "jU";
    PROJECTION = new String[] {"_id"};
  }

  /**
   * While this is NO_STREAM_TYPE, getRingtone leaves the ringtone's stream type unchanged.
   */
  public int streamType = NO_STREAM_TYPE;

  public Ringtone ringtone;

  public final Context context;

  public final Uri uri;

  /**
   * Creates object.
   *
   * @param context Context.
   * @param uri     Ringtone Uri.
   */
  public RingtonePlayer(@NonNull Context context, @Nullable Uri uri) {
    this.context = context;
    this.uri = uri;
  }

  /**
   * Creates object and sets stream type.
   *
   * @param context     Context.
   * @param uri         Ringtone Uri.
   * @param streamType  Stream type.
   */
  @NonNull
  public static RingtonePlayer createWithStreamType(@NonNull Context context, @Nullable Uri uri, int streamType) {
    // Stores the application context, not the context passed in.
    final RingtonePlayer helper = new RingtonePlayer(context.getApplicationContext(), uri);
    // Goes through setStreamType, so any value below -1 throws here.
    helper.setStreamType(streamType);
    return helper;
  }

  /**
   * Reports every Uri as supported.
   *
   * @param context Context.
   * @param uri     Ringtone Uri.
   * @return Always true.
   */
  public static boolean isSupported(@NonNull Context context, @Nullable Uri uri) {
    return true;
  }

  /**
   * Returns true if the Uri is not null.
   *
   * @param context Context.
   * @param uri     Ringtone Uri.
   * @return True if the Uri is not null.
   */
  public static boolean isUriPresent(@NonNull Context context, @Nullable Uri uri) {
    return uri != null;
  }

  /**
   * Creates new {@link RingtonePlayer}.
   * @param context     Context.
   * @param uri         Ringtone Uri.
   * @return New {@link RingtonePlayer}.
   */
  @NonNull
  public static RingtonePlayer createFor(@NonNull Context context, @Nullable Uri uri) {
    return new RingtonePlayer(context.getApplicationContext(), uri);
  }

  /**
   * Follows a settings Uri to the actual default ringtone; any other Uri is queried once
   * and the cursor closed.
   *
   * @param context Context.
   * @param uri     Ringtone Uri.
   */
  public static void resolveSettingsUri(@NonNull Context context, @NonNull Uri uri) {
    final String authority = uri.getAuthority();
    // A settings Uri names a default, not a sound. It is resolved to the actual ringtone and the
    // method recurses, because the result could be another settings Uri. A null result ends the
    // walk.
    if ("settings".equals(authority)) {
      final int type = RingtoneManager.getDefaultType(uri);
      final Uri resolved = RingtoneManager.getActualDefaultRingtoneUri(context, type);
      if (resolved != null) {
        resolveSettingsUri(context, resolved);
      }
    } else {
      // The query result is discarded and the cursor closed at once. A null cursor is ignored.
      final Cursor cursor = context.getContentResolver().query(uri, PROJECTION, null, null, null);
      if (cursor != null) {
        cursor.close();
      }
    }
  }

  /**
   * Returns true if this Uri is supported.
   *
   * @return Always true.
   */
  public boolean isSupported() {
    return isSupported(this.context, this.uri);
  }

  /**
   * Returns true if this Uri is not null.
   *
   * @return True if this Uri is not null.
   */
  public boolean isUriPresent() {
    return isUriPresent(this.context, this.uri);
  }

  /**
   * Returns the ringtone title, or a fallback title from {@link RingtonePreference} if the
   * ringtone can't be loaded.
   *
   * @return ringtone title
   */
  @NonNull
  public String getTitle() {
    final Ringtone ringtone = getRingtone();
    if (ringtone != null) {
      return ringtone.getTitle(context);
    } else {
      Log.w(TAG, "Cannot get title of ringtone at " + this.uri + ".");
      // When the ringtone can't be loaded, this returns a fallback title from RingtonePreference
      // instead of null.
      return RingtonePreference.o00O00oO(context);
    }
  }

  @Nullable
  public final Ringtone getRingtone() {
    // The ringtone is loaded once and cached. A null result is not cached, so the next call tries
    // the lookup again.
    if (this.ringtone == null) {
      final Ringtone ringtone = RingtoneManager.getRingtone(this.context, this.uri);
      // The stream type is applied at load time. Later changes reach the ringtone through
      // setStreamType.
      if (ringtone != null && this.streamType != NO_STREAM_TYPE) {
        ringtone.setStreamType(this.streamType);
      }
      this.ringtone = ringtone;
    }
    return this.ringtone;
  }

  /**
   * Returns true if there's a {@link Ringtone} playing.
   *
   * @return True if there's a {@link Ringtone} playing.
   */
  public boolean isPlaying() {
    // Returns false if nothing is loaded yet, and never triggers a load.
    return this.ringtone != null && this.ringtone.isPlaying();
  }

  /**
   * Plays the ringtone.
   */
  public void play() {
    // A null Uri is never passed to RingtoneManager. Both failure paths only log a warning.
    if (this.isUriPresent()) {
      final Ringtone ringtone = getRingtone();
      if (ringtone != null) {
        ringtone.play();
      } else {
        Log.w(TAG, "Ringtone at " + this.uri + " cannot be played.");
      }
    } else {
      Log.w(TAG, "Ringtone at " + this.uri + " cannot be played.");
    }
  }

  /**
   * Sets playback stream type.
   *
   * @param streamType Stream type.
   */
  public void setStreamType(int streamType) {
    // -1 is allowed. Anything lower throws, and that includes NO_STREAM_TYPE itself.
    if (streamType < -1) {
      throw new IllegalArgumentException("Invalid stream type: " + streamType);
    }
    this.streamType = streamType;
    // Updates a ringtone that is already loaded. Otherwise getRingtone applies the stored value
    // when it loads one.
    if (this.ringtone != null) {
      this.ringtone.setStreamType(streamType);
    }
  }

  /**
   * Stops playing the ringtone, if it is playing.
   */
  public void stop() {
    // Does nothing if the ringtone was never loaded.
    if (this.ringtone != null) {
      this.ringtone.stop();
    }
  }
}
