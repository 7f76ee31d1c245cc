package unnamed;

/**
 * The shrinker's constructor-access class: the only parameter of a message builder's second
 * constructor, which the message calls with null. It selects that constructor and is never read.
 */
final class BuilderMarker {
    private BuilderMarker() {
    }
}
