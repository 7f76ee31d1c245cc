package unnamed;

public interface ConnectionSource {
    @NotNull
    public DatabaseConnection getConnection(@NotNull String dbName);

    @PlatformName(name = "hasConnectionPool")
    public boolean hasConnectionPool();
}
