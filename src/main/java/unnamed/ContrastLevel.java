/*
 * Four contrast directions, restricted by annotation to the library group.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public enum ContrastLevel {
    DARKER,
    LIGHTER,
    NEARER,
    FARTHER
}
