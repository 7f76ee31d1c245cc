/*
 * Logger that writes each message to a java.util.logging logger looked up by name, at FINE level.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class JulLogger extends PlatformLogger {
    public final Logger logger;

    public JulLogger(final String name) {
        logger = Logger.getLogger(name);
    }

    @Override
    public final void log(final String message) {
        // FINE records are dropped unless the logger's level allows them, and the reported source
        // class and method are fixed strings.
        logger.logp(Level.FINE, "com.googlecode.mp4parser.util.JuliLogger", "logDebug", message);
    }
}
