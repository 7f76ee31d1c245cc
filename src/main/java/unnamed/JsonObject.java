/*
 * JSON object node whose named children live in an OrderedMap. Adding, lookup and entry access go
 * straight to that map.
 */
package unnamed;

import java.util.Set;

public final class JsonObject extends JsonElement {
    public final OrderedMap children = new OrderedMap(false);

    public final void putChild(String name, JsonElement child) {
        this.children.put(name, child);
    }

    public final Set getChildEntries() {
        return this.children.entrySet();
    }

    public final boolean hasChild(String name) {
        return this.children.containsKey(name);
    }

    public final JsonElement getChild(String name) {
        return (JsonElement) this.children.get(name);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hashCode depend only on the children map, so two objects holding the same
        // name-to-child pairs are equal and hash alike.
        return obj == this || (obj instanceof JsonObject&&((JsonObject)obj).children.equals(this.children));
    }

    @Override
    public final int hashCode() {
        return this.children.hashCode();
    }
}
