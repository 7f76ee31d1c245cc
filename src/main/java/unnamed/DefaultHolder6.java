/*
 * Public element type whose instances all pass the shared DEFAULT_INSTANCE key to AbstractElement.
 * The nested Builder class is the type of that key.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@PublicApi
public final class DefaultHolder6 extends AbstractElement {

    @NotNull
    public static final Builder DEFAULT_INSTANCE = new Builder(null);

    @FieldMarker
    public boolean flagged;

    public DefaultHolder6() {

        super(DEFAULT_INSTANCE);
    }

    public static final class Builder implements ElementContext.ElementKey<DefaultHolder6> {

        public Builder(Onwards onwards) {

            this();
        }

        public Builder() {

            super();
        }
    }
}
