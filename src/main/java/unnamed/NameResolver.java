/*
 * Builds dotted tag names for TagEncoder. An element's tag is its name from the descriptor,
 * prefixed with the current tag and a dot when there is a current tag. getLocalName and qualify
 * can be overridden. tagFor and nested are final and combine them.
 */
package unnamed;

import androidx.annotation.NonNull;

@Internal2
public abstract class NameResolver extends TagEncoder<String> {
    @NonNull
    public String getLocalName(@NonNull IDefinedParameter descriptor, int elementIndex) {
        ParamChecks.checkNotNullParameter(descriptor, "descriptor");
        return descriptor.getElementName(elementIndex);
    }

    @NonNull
    public String qualify(@NonNull String parentName, @NonNull String childName) {
        ParamChecks.checkNotNullParameter(parentName, "parentName");
        ParamChecks.checkNotNullParameter(childName, "childName");
        // An empty parent means top level, so the child is returned alone. For example,
        // qualify("", "id") gives "id" and qualify("user", "id") gives "user.id".
        if (parentName.length() == 0) {
            return childName;
        }
        return parentName + "." + childName;
    }

    @Override
    @NonNull
    public final String tagFor(@NonNull IDefinedParameter descriptor, int index) {
        // The descriptor is checked under the label "<this>" before the lookup.
        ParamChecks.checkNotNullParameter(descriptor, "<this>");
        return nested(getLocalName(descriptor, index));
    }

    // Prefixes the name with the current tag, if there is one.
    @NonNull
    public final String nested(@NonNull String nestedName) {
        ParamChecks.checkNotNullParameter(nestedName, "nestedName");
        String currentTag = currentTagOrNull();
        // A null current tag is treated as empty, so top-level elements get no leading dot.
        return qualify(currentTag == null ? "" : currentTag, nestedName);
    }
}
