/*
 * Final class that implements Callback7 and declares no members of its own.
 */
package unnamed;

public final class PlaceholderImpl implements Callback7 {
}
