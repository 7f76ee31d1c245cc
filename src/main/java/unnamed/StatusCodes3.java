/*
 * A deprecated set of string error codes from 3001 to 3011, where each constant's value is its own
 * number as text. Since these are Strings, compare them with equals rather than ==, because a code
 * built at runtime may be a different object.
 */
package unnamed;

import androidx.annotation.NonNull;

@Deprecated
public class StatusCodes3 {

    @NonNull
    public static final String ERROR_CODE_3001 = "3001";

    @NonNull
    public static final String ERROR_CODE_3002 = "3002";

    @NonNull
    public static final String ERROR_CODE_3003 = "3003";

    @NonNull
    public static final String ERROR_CODE_3004 = "3004";

    @NonNull
    public static final String ERROR_CODE_3006 = "3006";

    @NonNull
    public static final String ERROR_CODE_3005 = "3005";

    @NonNull
    public static final String ERROR_CODE_3007 = "3007";

    @NonNull
    public static final String ERROR_CODE_3008 = "3008";

    @NonNull
    public static final String ERROR_CODE_3009 = "3009";

    @NonNull
    public static final String ERROR_CODE_3010 = "3010";

    @NonNull
    public static final String ERROR_CODE_3011 = "3011";
}
