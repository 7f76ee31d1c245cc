/*
 * Immutable value holding a name, priority, attribute text and a tag set, built either empty or by
 * parsing a key of the form "name.tag.tag attributes".
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class HeaderSpec {
    public final String attributes;
    public final String name;
    public final int priority;
    public final Set tags;

    public HeaderSpec(String name, int priority, String attributes, Set tags) {
        super();
        this.priority = priority;
        this.name = name;
        this.attributes = attributes;
        this.tags = tags;
    }

    public static HeaderSpec empty() {
        // Gives an empty name and attributes, priority 0, and an immutable empty tag set, whereas
        // parse returns a mutable HashSet.
        return new HeaderSpec("", 0, "", Collections.emptySet());
    }

    public static HeaderSpec parse(String key, int priority) {
        key = key.trim();
        boolean empty = key.isEmpty();
        boolean nonEmpty = true;
        if(empty) {
            nonEmpty = false;
        }

        // A blank or all-space key fails here, since it is trimmed first.
        Checks2.checkArgument(nonEmpty);
        // Only the first space splits; everything after it, trimmed, becomes the attributes, so
        // "a.x  b c" yields attributes "b c" and key "a.x".
        int spaceIndex = key.indexOf(" ");
        String attributes;
        if(spaceIndex == -1) {
            attributes = "";
        }
        else {
            attributes = key.substring(spaceIndex).trim();
            key = key.substring(0, spaceIndex);
        }

        String unusedTag = Logging.TAG;
        // The -1 limit keeps empty parts, so "a.x..y" gives parts a, x, "", y and tags {x, "", y};
        // repeated tags collapse into one set entry.
        String[] parts = key.split("\\.", -1);
        key = parts[0];
        Set hashSet = new HashSet();
        int i;
        for(i = 1; i < parts.length; ++i) {
            hashSet.add(parts[i]);
        }

        return new HeaderSpec(key, priority, attributes, hashSet);
    }
}
