/*
 * Collects the parts of a ProcessorComponent through chained setters and builds it in toResult.
 * The renderer, decoder and encoder are required and are checked before construction; the two
 * option values may stay null. Each build creates new core, data, service and singleton-set
 * modules and default providers.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ProcessorBuilder implements ConfigBuilder8 {

    public final AppComponent5 component;

    public AdapterMapper renderer;
    public ModuleDep decoder;
    public ViewFactory encoder;
    public Condition2 primaryOptions;
    public NamedValue3 secondaryOptions;

    /**
     * The byte array argument is not stored.
     */
    public ProcessorBuilder(AppComponent5 component, byte[] bytes) {
        this.component = component;
    }

    @Override
    public ConfigBuilder8 withOffset(AdapterMapper renderer) {
        this.renderer = renderer;
        return this;
    }

    @Override
    public ConfigBuilder8 withLimit(ModuleDep decoder) {
        this.decoder = decoder;
        return this;
    }

    @Override
    public ConfigBuilder8 withSorter(ViewFactory encoder) {
        this.encoder = encoder;
        return this;
    }

    @Override
    public ConfigBuilder8 withFilter(@Nullable Condition2 filter) {
        // withFilter and withCondition write this same field, so whichever is called later wins.
        this.primaryOptions = filter;
        return this;
    }

    @Override
    public ConfigBuilder8 withFilterBy(@Nullable NamedValue3 sorter) {
        // withFilterBy and withSortOrder share this field in the same way.
        this.secondaryOptions = sorter;
        return this;
    }

    @Override
    public ProviderFactory15 toResult() {
        // The required parts are checked before any module is created.
        Checks.checkBuilderRequirement(this.renderer, AdapterMapper.class);
        Checks.checkBuilderRequirement(this.decoder, ModuleDep.class);
        Checks.checkBuilderRequirement(this.encoder, ViewFactory.class);
        return new ProcessorComponent(this.component, new CoreModule(), new DataModule(), new ServiceModule(), new SingletonSets(),
                this.renderer, this.decoder, DefaultProviders.create(), this.encoder, null, this.primaryOptions, this.secondaryOptions);
    }

    @Override
    public ConfigBuilder withCondition(@Nullable Condition2 condition) {
        this.primaryOptions = condition;
        return this;
    }

    @Override
    public ConfigBuilder withSortOrder(@Nullable NamedValue3 order) {
        this.secondaryOptions = order;
        return this;
    }

    @Override
    public Object build() {
        // Builds through toResult, so it enforces the same requirements.
        return this.toResult();
    }
}
