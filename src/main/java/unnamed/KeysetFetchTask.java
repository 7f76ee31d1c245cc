/*
 * When executed, stores the keyset handle and the field map in the process-wide keyset registry
 * under fixed labels. The action parameters are not used.
 */
package unnamed;

public final class KeysetFetchTask implements KeysetAction {
  public final KeysetHandle2 keysetHandle;
  public final FieldMap registry;

  public KeysetFetchTask(KeysetHandle2 keysetHandle, FieldMap registry) {
    this.keysetHandle = keysetHandle;
    this.registry = registry;
  }

  @Override
  public final void execute(ActionParam params) {
    // This local variable hides the field of the same name, so the field has to be reached through
    // this.registry below.
    KeyManagerRegistry registry = KeyManagerRegistry.getInstance();
    KeysetRegistry keysetRegistry = registry.getKeysetRegistry();
    keysetRegistry.record(
        keysetHandle,
        this.registry,
        "keyset_handle",
        "get_key"
    );
  }
}
