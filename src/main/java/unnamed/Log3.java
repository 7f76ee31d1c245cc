/*
 * Shares one java.util.logging Logger named after this class, created when the class loads.
 */
package unnamed;

import java.util.logging.Logger;

public final class Log3
{
    public static final Logger LOGGER;
    
    static {
        LOGGER = Logger.getLogger(Log3.class.getName());
    }
}
