package unnamed;

/** Builder that starts from the default instance of ProtoDefaults4. */
public final class DefaultOptionsHolder
    extends AbstractBuilder
    implements SettingsSource {

  // Not usable; always throws.
  public DefaultOptionsHolder() {
    super(null);
    throw null;
  }

  public DefaultOptionsHolder(byte[] unused) {
    super(
        ProtoDefaults4
            .getDefaultInstance());
  }
}
