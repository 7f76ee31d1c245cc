/*
 * Its OooO0O0 builds a new vH1 on each call from ten arguments in a fixed order. Sources A, B, C,
 * F and G are asked through OooO0O0 and their results cast, while D and E are cast to Ki1 and ej1
 * and asked through OooO00o. Two new GH1 objects take the eighth and ninth places, and sourceH,
 * cast to Ui1, supplies the last. A source of another type makes its cast throw
 * ClassCastException.
 */
package unnamed;

public final class SessionFactory7 implements KJ2 {

  public final WJ2 sourceA;
  public final WJ2 sourceB;
  public final WJ2 sourceC;
  public final WJ2 sourceD;
  public final WJ2 sourceE;
  public final WJ2 sourceF;
  public final WJ2 sourceG;
  public final WJ2 sourceH;

  public SessionFactory7(WJ2 sourceA, WJ2 sourceB, WJ2 sourceC, WJ2 sourceD, WJ2 sourceE, WJ2 sourceF, WJ2 sourceG, WJ2 sourceH, WJ2 sourceI, WJ2 sourceJ) {
    this.sourceA = sourceA;
    this.sourceB = sourceB;
    this.sourceC = sourceC;
    this.sourceD = sourceD;
    this.sourceE = sourceE;
    this.sourceF = sourceF;
    this.sourceG = sourceG;
    this.sourceH = sourceJ;
  }

  public static SessionFactory7 create(WJ2 sourceA, WJ2 sourceB, WJ2 sourceC, WJ2 sourceD, WJ2 sourceE, WJ2 sourceF, WJ2 sourceG, WJ2 sourceH, WJ2 sourceI, WJ2 sourceJ) {
    return new SessionFactory7(sourceA, sourceB, sourceC, sourceD, sourceE, sourceF, sourceG, sourceH, sourceI, sourceJ);
  }

  @Override
  public final Object OooO0O0() {
    return new vH1((KH1) this.sourceA.OooO0O0(), (cI1) this.sourceB.OooO0O0(), (hH1) this.sourceC.OooO0O0(), ((Ki1) this.sourceD).OooO00o(), ((ej1) this.sourceE).OooO00o(), (qH1) this.sourceF.OooO0O0(), (WH1) this.sourceG.OooO0O0(), new GH1(), new GH1(), ((Ui1) this.sourceH).OooO0O0());
  }
}
