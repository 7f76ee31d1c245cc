/*
 * Lists the debug override settings as enum constants, from an unknown parameter through forced
 * showing, region overrides and message previews.
 */
package unnamed;

public enum ConsentDebugOverride {
    DEBUG_PARAM_UNKNOWN,
    ALWAYS_SHOW,
    GEO_OVERRIDE_EEA,
    GEO_OVERRIDE_REGULATED_US_STATE,
    GEO_OVERRIDE_OTHER,
    GEO_OVERRIDE_NON_EEA,
    PREVIEWING_DEBUG_MESSAGES,
    GEO_OVERRIDE_USFL;

    private ConsentDebugOverride() {
    }
}
