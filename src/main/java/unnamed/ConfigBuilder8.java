/*
 * Chains query-style settings (filter, sorter, limit, offset) and returns the same builder type,
 * so calls can be strung together before build or toResult.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface ConfigBuilder8 extends ConfigBuilder {

  ConfigBuilder8 withFilterBy(@Nullable NamedValue3 value);

  ConfigBuilder8 withFilter(@Nullable Condition2 condition);

  ConfigBuilder8 withSorter(ValueHolder2 sorter);

  ConfigBuilder8 withLimit(ModuleDep limit);

  ConfigBuilder8 withOffset(SessionProvider4 offset);

  @Override
  ConfigBuilder withSortOrder(@Nullable NamedValue3 value);

  @Override
  ConfigBuilder withCondition(@Nullable Condition2 where);

  @Override
  Object build();

  ProviderFactory15 toResult();
}
