/*
 * Lists three ad formats as enum constants, ordered Rewarded, Interstitial, then AppOpen.
 */
package unnamed;

public enum AdFormat {
    Rewarded,
    Interstitial,
    AppOpen
}
