/*
 * Class initialization sets DEFAULT to 0 and creates three boolean flags keyed under
 * gads:consent:gmscore, each defaulting to true.
 */
package unnamed;

public final class GmscoreConsentFlags {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        BooleanFlag.createBooleanFlag("gads:consent:gmscore:dsid:enabled", true);
        BooleanFlag.createBooleanFlag("gads:consent:gmscore:lat:enabled", true);
        BooleanFlag.createBooleanFlag("gads:consent:gmscore:enabled", true);
    }
}
