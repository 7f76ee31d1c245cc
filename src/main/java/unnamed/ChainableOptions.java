/*
 * Fluent builder contract over ConfigBuilder: the client, provider, request, handler, callback and
 * listener setters return ChainableOptions, so calls can be chained before build produces the
 * result.
 */
package unnamed;

import androidx.annotation.Nullable;

public abstract interface ChainableOptions
        extends ConfigBuilder {
    public abstract ChainOptions getOptions();

    /**
     * withCondition and withSortOrder return only ConfigBuilder, so chaining after them loses the
     * setters declared here.
     */
    @Override
    public abstract ConfigBuilder withCondition(@Nullable Condition2 condition);

    @Override
    public abstract ConfigBuilder withSortOrder(@Nullable NamedValue3 value);

    public abstract ChainableOptions addCallbacks(@Nullable Condition2 condition);

    public abstract ChainableOptions addListener(@Nullable NamedValue3 value);

    @Override
    public abstract Object build();

    public abstract ChainableOptions setClient(ClientHandle client);

    public abstract ChainableOptions setProvider(SessionProvider4 provider);

    public abstract ChainableOptions setRequest(PairHolder request);

    public abstract ChainableOptions setHandler(ModuleDep handler);
}
