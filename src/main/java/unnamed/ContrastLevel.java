package unnamed;

@RestrictedScope(RestrictedScope.Scope.LIBRARY_GROUP)
public enum ContrastLevel {
    DARKER,
    LIGHTER,
    NEARER,
    FARTHER
}
