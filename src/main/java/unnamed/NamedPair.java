/*
 * Immutable holder of a name and two TaskKey values, fixed in the constructor and readable through
 * the getters or through the public final fields.
 */
package unnamed;

public final class NamedPair {

    public final String name;
    public final TaskKey first;
    public final TaskKey second;

    public NamedPair(String name, TaskKey first, TaskKey second) {
        this.name = name;
        this.first = first;
        this.second = second;
    }

    public final String getName() {
        return name;
    }

    public final TaskKey getFirst() {
        return first;
    }

    public final TaskKey getSecond() {
        return second;
    }
}
