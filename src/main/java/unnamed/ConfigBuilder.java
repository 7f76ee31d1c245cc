/*
 * Fluent builder contract: both nullable setters return a builder for chaining before build.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface ConfigBuilder
{
    ConfigBuilder withCondition(@Nullable final Condition2 condition2);
    
    ConfigBuilder withSortOrder(@Nullable final NamedValue3 namedValue3);
    
    Object build();
}
