/*
 * The four possible sources of an invocation: unknown, API, gesture and debug menu.
 */
package unnamed;

public enum InvocationSource {
    UNKNOWN,
    API,
    GESTURE,
    DEBUG_MENU
}
