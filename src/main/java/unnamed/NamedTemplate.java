package unnamed;

public final class NamedTemplate extends AdException {

  public NamedTemplate() {
  }

  public NamedTemplate(ConfigSource cs) {
    super(cs);
  }

}
