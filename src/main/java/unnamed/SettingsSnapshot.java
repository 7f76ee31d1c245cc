/*
 * Declares only accessors and adds no setters to SettingsSource: eleven boolean, eight int, two
 * ToggleState and one FallbackConfig getter.
 */
package unnamed;

public interface SettingsSnapshot extends SettingsSource {

    boolean isEnabled();

    FallbackConfig getFallbackConfig();

    boolean isPrefetch();

    ToggleState getPrimaryValue();

    int getRevision();

    ToggleState getSecondaryValue();

    boolean hasOverride();

    boolean isCached();

    boolean isDebug();

    boolean isEnforced();

    boolean isLocked();

    boolean isReady();

    boolean isRequired();

    boolean isSecure();

    boolean isVerbose();

    int getBatchSize();

    int getLimit();

    int getMaxSize();

    int getOffset();

    int getPriority();

    int getRetryCount();

    int getTimeoutMillis();
}
