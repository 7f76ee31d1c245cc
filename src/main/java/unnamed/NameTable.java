/*
 * Holds an array of names; the name and count arguments are not kept.
 */
package unnamed;

public final class NameTable {
    public final String[] names;

    public NameTable(String name2, String[] names, int count) {
        this.names = names;
    }
}
