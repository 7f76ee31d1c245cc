package unnamed;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.spec.ECField;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

/** Math utility functions for NIST curves. */
public final class NistEcMath {

  /*
   * NIST curve parameters
   */

  /** P-256 parameters. */
  public static final ECParameterSpec P256_SPEC =
      buildCurveSpec(
          "",
          "",
          "",
          "",
          "");

  /** P-384 parameters. */
  public static final ECParameterSpec P384_SPEC =
      buildCurveSpec(
          "",
          "",
          "",
          "",
          "");

  /** P-521 parameters. */
  public static final ECParameterSpec P521_SPEC =
      buildCurveSpec(
          "",
          "",
          "",
          "",
          "");

  /*
   * Constants
   */

  public static final BigInteger TWO = BigInteger.valueOf(2);
  public static final BigInteger THREE = BigInteger.valueOf(3);
  public static final BigInteger FOUR = BigInteger.valueOf(4);
  public static final BigInteger EIGHT = BigInteger.valueOf(8);

  /*
   * Parameter checks
   */

  /**
   * Verifies that a point lies on the curve.
   *
   * <p>This method verifies that {@code (x, y)} satisfy the curve equation, i.e. that {@code y^2 ==
   * x^3 + a*x + b}.
   */
  public static void checkPointOnCurve(ECPoint point, EllipticCurve curve)
      throws GeneralSecurityException {
    BigInteger p = getPrimeModulus(curve);

    BigInteger x = point.getAffineX();
    BigInteger y = point.getAffineY();

    if (x == null || y == null) {
      throw new GeneralSecurityException("point is at infinity");
    }

    if (x.signum() == -1 || x.compareTo(p) >= 0) {
      throw new GeneralSecurityException("x is out of range");
    }
    if (y.signum() == -1 || y.compareTo(p) >= 0) {
      throw new GeneralSecurityException("y is out of range");
    }

    // Check that y^2 == x^3 + ax + b mod p
    BigInteger ySquared = y.multiply(y).mod(p);
    BigInteger xCubed = x.multiply(x).add(curve.getA()).multiply(x).add(curve.getB()).mod(p);
    if (!ySquared.equals(xCubed)) {
      throw new GeneralSecurityException("Point is not on curve");
    }
  }

  /** Returns {@code true} if two elliptic curves over F_p are the same. */
  public static boolean isSameSpec(ECParameterSpec spec1, ECParameterSpec spec2) {
    return spec1.getCurve().equals(spec2.getCurve())
        && spec1.getGenerator().equals(spec2.getGenerator())
        && spec1.getOrder().equals(spec2.getOrder())
        && spec1.getCofactor() == spec2.getCofactor();
  }

  /** Returns the prime modulus {@code p} of an elliptic curve over F_p. */
  public static BigInteger getPrimeModulus(EllipticCurve curve) throws GeneralSecurityException {
    ECField field = curve.getField();
    if (!(field instanceof ECFieldFp)) {
      throw new GeneralSecurityException("Only curves over prime order fields are supported");
    }
    return ((ECFieldFp) field).getP();
  }

  /*
   * Elliptic curve operations
   */

  /**
   * Returns the ECPoint {@code (x, y) = k*G}.
   *
   * <p>The scalar {@code k} must be positive and smaller than the order of the group, otherwise a
   * GeneralSecurityException is thrown.
   *
   * @param k scalar with which the generator is multiplied
   * @param spec EC domain parameters
   * @return the point {@code (x, y) = k*G}
   * @throws GeneralSecurityException if {@code k} does not satisfy {@code 0 < k < order} or the
   *     point is not on the curve
   */
  public static ECPoint scalarMultiply(BigInteger k, ECParameterSpec spec)
      throws GeneralSecurityException {
    if (!(isSameSpec(spec, P256_SPEC)
        || isSameSpec(spec, P384_SPEC)
        || isSameSpec(spec, P521_SPEC))) {
      throw new GeneralSecurityException("spec must be NIST P256, P384 or P521");
    }

    if (k.signum() != 1) {
      throw new GeneralSecurityException("k must be positive");
    }

    if (k.compareTo(spec.getOrder()) >= 0) {
      throw new GeneralSecurityException("k must be smaller than the order of the generator");
    }

    EllipticCurve curve = spec.getCurve();
    ECPoint point = spec.getGenerator();
    checkPointOnCurve(point, curve);

    BigInteger a = spec.getCurve().getA();
    BigInteger p = getPrimeModulus(curve);

    // Multiply the point with the scalar using a Montgomery ladder.
    // Projective coordinates are used, with inversions postponed until the
    // final result is transformed to affine coordinates.
    BigTriplet r0 = toProjective(ECPoint.POINT_INFINITY, p);
    BigTriplet r1 = toProjective(point, p);
    for (int i = k.bitLength(); i >= 0; i--) {
      if (k.testBit(i)) {
        r0 = addPoints(r0, r1, a, p);
        r1 = doublePoint(r1, a, p);
      } else {
        r1 = addPoints(r0, r1, a, p);
        r0 = doublePoint(r0, a, p);
      }
    }

    // compute affine coordinates
    ECPoint affine;
    if (r0.isZero()) {
      affine = ECPoint.POINT_INFINITY;
    } else {
      BigInteger zinv = r0.third.modInverse(p);
      BigInteger zinvsq = zinv.multiply(zinv).mod(p);
      BigInteger x = r0.first.multiply(zinvsq).mod(p);
      BigInteger y = r0.second.multiply(zinvsq).mod(p).multiply(zinv).mod(p);
      affine = new ECPoint(x, y);
    }

    // This is a sanity check of the result.
    checkPointOnCurve(affine, curve);
    return affine;
  }

  /**双倍投影坐标中的点坐标. */
  public static BigTriplet doublePoint(BigTriplet r, BigInteger a, BigInteger p) {
    BigInteger y = r.second;
    if (y.equals(BigInteger.ZERO)) {
      return BigTriplet.IDENTITY;
    }

    BigInteger x = r.first;
    // XX = x^2, YY = y^2, YYYY = YY^2, ZZ = z^2
    BigInteger xx = x.multiply(x).mod(p);
    BigInteger yy = y.multiply(y).mod(p);
    BigInteger yyyy = yy.multiply(yy).mod(p);
    BigInteger z = r.third;
    BigInteger zz = z.multiply(z).mod(p);

    // S = 2*((x+YY)^2 - XX - YYYY)
    BigInteger xPlusYy = x.add(yy);
    BigInteger s = xPlusYy.multiply(xPlusYy).mod(p).subtract(xx).subtract(yyyy).multiply(TWO);
    // M = 3*XX + a*ZZ^2
    BigInteger m = xx.multiply(THREE).add(a.multiply(zz).multiply(zz).mod(p));

    // x_r = M^2 - 2*S
    BigInteger xr = m.multiply(m).mod(p).subtract(s.multiply(TWO)).mod(p);
    // y_r = M*(S - x_r) - 8*YYYY
    BigInteger yr = m.multiply(s.subtract(xr)).mod(p).subtract(yyyy.multiply(EIGHT)).mod(p);
    // z_r = (y+z)^2 - YY - ZZ
    BigInteger yPlusZ = y.add(z);
    BigInteger zr = yPlusZ.multiply(yPlusZ).mod(p).subtract(yy).subtract(zz).mod(p);
    return new BigTriplet(xr, yr, zr);
  }

  /** Converts an EC point into projective coordinates. */
  public static BigTriplet toProjective(ECPoint p, BigInteger prime) {
    if (p.equals(ECPoint.POINT_INFINITY)) {
      return BigTriplet.IDENTITY;
    }
    // Randomly generate z.
    BigInteger z =
        new BigInteger(1, RandomUtil.randomBytes((prime.bitLength() + 8) / 8)).mod(prime);
    // the projective x and y coordinates are x*z^2 mod p and y*z^3 mod p.
    BigInteger zsq = z.multiply(z).mod(prime);
    BigInteger zcubed = zsq.multiply(z).mod(prime);
    BigInteger x = p.getAffineX().multiply(zsq).mod(prime);
    BigInteger y = p.getAffineY().multiply(zcubed).mod(prime);
    return new BigTriplet(x, y, z);
  }

  /** Adds two points in projective coordinates. */
  public static BigTriplet addPoints(BigTriplet p1, BigTriplet p2, BigInteger a, BigInteger prime) {
    if (p1.isZero()) {
      return p2;
    }
    if (p2.isZero()) {
      return p1;
    }
    BigInteger z1z1 = p1.third.multiply(p1.third).mod(prime);
    BigInteger z2z2 = p2.third.multiply(p2.third).mod(prime);
    BigInteger u1 = p1.first.multiply(z2z2).mod(prime);
    BigInteger u2 = p2.first.multiply(z1z1).mod(prime);
    BigInteger s1 = p1.second.multiply(p2.third).mod(prime);
    s1 = s1.multiply(z2z2).mod(prime);
    BigInteger s2 = p2.second.multiply(p1.third).mod(prime);
    s2 = s2.multiply(z1z1).mod(prime);

    if (u1.equals(u2)) {
      if (!s1.equals(s2)) {
        return BigTriplet.IDENTITY;
      } else {
        return doublePoint(p1, a, prime);
      }
    }

    BigInteger h = u2.subtract(u1).mod(prime);
    BigInteger i = h.multiply(FOUR).multiply(h).mod(prime);
    BigInteger j = h.multiply(i).mod(prime);

    BigInteger r = s2.subtract(s1);
    r = r.multiply(TWO).mod(prime);

    BigInteger v = u1.multiply(i).mod(prime);

    BigInteger x3 = r.multiply(r).mod(prime).subtract(j).subtract(v.multiply(TWO)).mod(prime);
    BigInteger y3 = r.multiply(v.subtract(x3)).subtract(s1.multiply(TWO).multiply(j)).mod(prime);

    BigInteger z3 = p1.third.add(p2.third).multiply(p1.third.add(p2.third)).mod(prime);
    z3 = z3.subtract(z1z1).subtract(z2z2).multiply(h).mod(prime);
    return new BigTriplet(x3, y3, z3);
  }

  /**
   * Builds curve parameters with {@code a = p - 3} from decimal {@code p} and {@code n} and
   * hexadecimal {@code b}, {@code x} and {@code y}.
   */
  public static ECParameterSpec buildCurveSpec(String p, String n, String b, String x, String y) {
    BigInteger bi_p = new BigInteger(p);
    BigInteger bi_n = new BigInteger(n);
    BigInteger bi_a = bi_p.subtract(new BigInteger("3"));
    BigInteger bi_b = new BigInteger(b, 16);
    BigInteger bi_x = new BigInteger(x, 16);
    BigInteger bi_y = new BigInteger(y, 16);
    ECFieldFp fieldFp = new ECFieldFp(bi_p);
    EllipticCurve curve = new EllipticCurve(fieldFp, bi_a, bi_b);
    ECPoint point = new ECPoint(bi_x, bi_y);
    return new ECParameterSpec(curve, point, bi_n, 1);
  }
}
