/*
 * Hands out database connections by database name and reports whether a connection pool backs
 * them.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ConnectionSource {
    @NotNull
    public DatabaseConnection getConnection(@NotNull String dbName);

    @PlatformName(name = "hasConnectionPool")
    public boolean hasConnectionPool();
}
