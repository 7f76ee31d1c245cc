package unnamed;

import java.math.RoundingMode;

/**
 * Rounds a value of type {@code X} to a {@code double} according to a {@link RoundingMode}.
 */
@ooOo00oO
@I3
public abstract class ToDoubleRounder<X extends Number & Comparable<X>> {
  public abstract double toDouble(X x);

  public abstract X fromDouble(double d, RoundingMode mode);

  public abstract X minus(X a, X b);

  public abstract int signum(X x);

  public final double roundToDouble(X x, RoundingMode mode) {
    gK.Oooo000(x, "x");
    gK.Oooo000(mode, "mode");
    double roundArbitrarily = toDouble(x);
    if (Double.isInfinite(roundArbitrarily)) {
      switch (mode) {
        case DOWN:
        case HALF_EVEN:
        case HALF_DOWN:
        case HALF_UP:
          return signum(x) * Double.MAX_VALUE;
        case FLOOR:
          // FLOOR keeps negative infinity but pulls positive infinity down to MAX_VALUE; CEILING
          // below mirrors this.
          return (roundArbitrarily == Double.POSITIVE_INFINITY)
              ? Double.MAX_VALUE
              : Double.NEGATIVE_INFINITY;
        case CEILING:
          return (roundArbitrarily == Double.POSITIVE_INFINITY)
              ? Double.POSITIVE_INFINITY
              : -Double.MAX_VALUE;
        case UP:
          return roundArbitrarily; // +/- infinity
        case UNNECESSARY:
          throw new ArithmeticException(x + " cannot be represented precisely as a double");
      }
    }
    // Converting back with UNNECESSARY gives X the exact value of the double, so the comparison
    // below measures the approximation's error without rounding it again.
    X roundArbitrarilyAsX = fromDouble(roundArbitrarily, RoundingMode.UNNECESSARY);
    // A positive result means the approximation is below x, a negative one means it is above, and
    // zero means it is exact.
    int cmpXToRoundArbitrarily = x.compareTo(roundArbitrarilyAsX);
    switch (mode) {
      case DOWN:
        if (signum(x) >= 0) {
          return (cmpXToRoundArbitrarily >= 0) ? roundArbitrarily : ooO0O0O0.OooO0o(roundArbitrarily);
        } else {
          return (cmpXToRoundArbitrarily <= 0)
              ? roundArbitrarily
              : Math.nextUp(roundArbitrarily);
        }
      case UP:
        if (signum(x) >= 0) {
          // For example, if x = 2^53 + 1 has the approximation 2^53, that approximation is below
          // x, so UP returns Math.nextUp, which is 2^53 + 2.
          return (cmpXToRoundArbitrarily <= 0) ? roundArbitrarily : Math.nextUp(roundArbitrarily);
        } else {
          return (cmpXToRoundArbitrarily >= 0) ? roundArbitrarily : ooO0O0O0.OooO0o(roundArbitrarily);
        }
      case FLOOR:
        return (cmpXToRoundArbitrarily >= 0)
            ? roundArbitrarily
            : ooO0O0O0.OooO0o(roundArbitrarily);
      case CEILING:
        return (cmpXToRoundArbitrarily <= 0)
            ? roundArbitrarily
            : Math.nextUp(roundArbitrarily);
      case HALF_DOWN:
      case HALF_UP:
      case HALF_EVEN:
        // sort out the two floating-point values that could be the round-to-double result
        double roundFloor;
        double roundCeiling;
        X roundFloorAsX;
        X roundCeilingAsX;
        if (cmpXToRoundArbitrarily >= 0) {
          roundFloor = roundArbitrarily;
          roundCeiling = Math.nextUp(roundArbitrarily);
          // No finite double lies above MAX_VALUE, so the floor is the only candidate.
          if (roundCeiling == Double.POSITIVE_INFINITY) { // we rounded down to MAX_VALUE
            return roundFloor;
          }
          roundFloorAsX = roundArbitrarilyAsX;
          roundCeilingAsX = fromDouble(roundCeiling, RoundingMode.CEILING);
        } else {
          roundCeiling = roundArbitrarily;
          roundFloor = ooO0O0O0.OooO0o(roundArbitrarily);
          if (roundFloor == Double.NEGATIVE_INFINITY) { // we rounded up to -MAX_VALUE
            return roundCeiling;
          }
          roundFloorAsX = fromDouble(roundFloor, RoundingMode.FLOOR);
          roundCeilingAsX = roundArbitrarilyAsX;
        }
        // Both distances are computed in X, so the nearer neighbor is chosen without
        // floating-point error.
        X diffFloor = minus(x, roundFloorAsX);
        X diffCeiling = minus(roundCeilingAsX, x);
        int diffCompare = diffFloor.compareTo(diffCeiling);
        if (diffCompare < 0) { // closer to the floor
          return roundFloor;
        } else if (diffCompare > 0) { // closer to the ceiling
          return roundCeiling;
        }
        // a tie: break it according to the mode
        switch (mode) {
          case HALF_DOWN:
            return (signum(x) >= 0) ? roundFloor : roundCeiling;
          case HALF_UP:
            return (signum(x) >= 0) ? roundCeiling : roundFloor;
          case HALF_EVEN:
            // A zero lowest bit marks an even significand. With x = 2^53 + 1 the tie is between
            // 2^53 and 2^53 + 2, and 2^53 is chosen.
            return ((Double.doubleToRawLongBits(roundFloor) & 1) == 0)
                ? roundFloor
                : roundCeiling;
          default:
            throw new AssertionError("impossible");
        }
      case UNNECESSARY:
        // UNNECESSARY is met only when the comparison is zero, meaning the double equals x
        // exactly.
        cp.OooOO0O(cmpXToRoundArbitrarily == 0);
        return roundArbitrarily;
      default:
        throw new AssertionError("impossible");
    }
  }
}
