/*
 * Builds a context-bound task factory by wrapping host settings in a ParsedConfig.
 */
package unnamed;

import android.content.Context;

public final class ContextTaskFactory extends ContextTaskFactoryBase {
    public ContextTaskFactory(Context context, ParsedConfig loggerConfig) {
        super(context, loggerConfig);
    }

    public static ContextTaskFactory create(Context context, HostSettings hostSettings) {
        ParsedConfig configOne = new ParsedConfig(hostSettings);

        // Prepares the config against the context first, then builds the factory with that same
        // config instance.
        ContextTaskFactoryBase.prepare(context, configOne);
        return new ContextTaskFactory(context, configOne);
    }
}
