/*
 * isSupported returns false for every request it is given.
 */
package unnamed;

public final class PermissionChecks {

    public static boolean isSupported(Request request) {
        return false;
    }

}
