package unnamed;

/** Box of type "moov". */
public final class MoovAtom extends MovieBox {

  public MoovAtom() {
    // Every instance has the box type moov.
    super("moov");
  }
}
