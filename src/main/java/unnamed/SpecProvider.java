package unnamed;

public interface SpecProvider {
  @Nullable4
  AdCallback provide();
}
