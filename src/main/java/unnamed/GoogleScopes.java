package unnamed;

import androidx.annotation.NonNull;

/**
 * Google OAuth scope strings.
 */
public final class GoogleScopes {
    /**
     * Used to request access to the email address associated with the account.
     */
    @NonNull
    public static final String EMAIL_SCOPE = "email";

    /**
     * Used to request access to the Profile information.
     */
    @NonNull
    public static final String PROFILE_SCOPE = "profile";

    /**
     * Used to request access to your Google+ profile information.
     */
    @NonNull
    public static final String PLUS_ME_SCOPE = "https://www.googleapis.com/auth/plus.me";

    /**
     * Used to request access to the games API.
     */
    @NonNull
    public static final String GAMES_SCOPE = "https://www.googleapis.com/auth/games";

    /**
     * Used to request access to the datastoremobile scope.
     */
    @NonNull
    public static final String DATASTORE_MOBILE_SCOPE = "https://www.googleapis.com/auth/datastoremobile";

    /**
     * Used to request access to the AppState API.
     */
    @NonNull
    public static final String APP_STATE_SCOPE = "https://www.googleapis.com/auth/appstate";

    /**
     * Used to request access to the Drive API.
     */
    @NonNull
    public static final String DRIVE_FILE_SCOPE = "https://www.googleapis.com/auth/drive.file";

    /**
     * Used to request access to the Drive AppData folder.
     */
    @NonNull
    public static final String DRIVE_APPDATA_SCOPE = "https://www.googleapis.com/auth/drive.appdata";

    /**
     * Used to request access to the user's sign-in identifier.
     */
    @NonNull
    @ApiMarker7
    public static final String OPENID_SCOPE = "openid";

    /**
     * Used to request access to the email address associated with the account.
     */
    @NonNull
    @ApiMarker7
    public static final String USERINFO_EMAIL_SCOPE =
        "https://www.googleapis.com/auth/userinfo.email";

    /**
     * Used to request access to the Profile information through the plus.login scope.
     */
    @Deprecated
    @NonNull
    public static final String PLUS_LOGIN_SCOPE = "https://www.googleapis.com/auth/plus.login";

    /**
     * Used to request access to the Profile information.
     */
    @NonNull
    @ApiMarker7
    public static final String USERINFO_PROFILE_SCOPE =
        "https://www.googleapis.com/auth/userinfo.profile";

    /**
     * Used to request access to Games as a part of games_lite.
     */
    @NonNull
    @ApiMarker7
    public static final String GAMES_LITE_SCOPE = "https://www.googleapis.com/auth/games_lite";

    /**
     * Used to request full access to the Drive API.
     */
    @NonNull
    @ApiMarker7
    public static final String DRIVE_SCOPE = "https://www.googleapis.com/auth/drive";

    /**
     * Used to request access to the drive.apps scope.
     */
    @NonNull
    @ApiMarker7
    public static final String DRIVE_APPS_SCOPE = "https://www.googleapis.com/auth/drive.apps";
}
