/*
 * Abstract builder that sets a count, an offset and an enabled flag, then builds a
 * FileComplianceSpec.
 */
package unnamed;

public abstract class IntentBuilder {

    public abstract IntentBuilder setCount(int count);

    public abstract IntentBuilder setOffset(int offset);

    public abstract IntentBuilder setEnabled(boolean enabled);

    public abstract FileComplianceSpec build();
}
