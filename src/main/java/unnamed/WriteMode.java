/*
 * Write-mode enum with one constant, APPEND.
 */
package unnamed;

public enum WriteMode {
    APPEND
}
