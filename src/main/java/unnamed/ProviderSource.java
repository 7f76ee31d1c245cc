package unnamed;

public interface ProviderSource {
  @NotNull
  public SerializersModule getModule();
}
