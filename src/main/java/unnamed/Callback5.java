package unnamed;

public interface Callback5
{
  void accept(@NonNullArg final ServiceMapProvider cbor);
}
