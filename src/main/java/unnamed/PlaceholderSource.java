/*
 * Implements ConfigSource3 with methods that each throw a NullPointerException instead of
 * returning.
 */
package unnamed;

public final class PlaceholderSource implements ConfigSource3 {
    @Override
    public StreamHandler getOptions() {
        throw null;
    }
    @Override
    public boolean isEnabled() {
        throw null;
    }
    @Override
    public int getVersion() {
        throw null;
    }
}
