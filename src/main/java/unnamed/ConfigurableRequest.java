/*
 * Declares a builder contract on top of ConfigBuilder. applyCondition, applySortOrder, withSession
 * and withModule return ConfigurableRequest so calls can chain, while the overridden withCondition
 * and withSortOrder still return plain ConfigBuilder.
 */
package unnamed;

import androidx.annotation.Nullable;

/**
 * ConfigBuilder variant whose own setters return this builder type.
 */
public interface ConfigurableRequest extends ConfigBuilder {
    ConfigurableRequest applyCondition(@Nullable Condition2 config);
    ConfigurableRequest applySortOrder(@Nullable NamedValue3 config);
    ConfigurableRequest withSession(SessionProvider4 config);

    @Override
    ConfigBuilder withCondition(@Nullable Condition2 config);

    @Override
    ConfigBuilder withSortOrder(@Nullable NamedValue3 config);

    ConfigurableRequest withModule(ModuleDep config);

    @Override
    Object build();

    /**
     * buildResult gives a typed AbstractInterceptor, whereas build() returns an untyped Object.
     */
    AbstractInterceptor buildResult();
}
