/*
 * The static block derives the base point B from y = 4/5, then fills limb forms of the constants
 * and two tables of multiples of B, each entry in (y+x, y−x, 2dxy) form. Point sums use exact
 * BigInteger arithmetic reduced mod FIELD_PRIME, and values reach limbs through 32 little-endian
 * bytes.
 */
package unnamed;

import java.math.BigInteger;

/**
 * Constants and point arithmetic for the Ed25519 curve, with precomputed tables of base point
 * multiples.
 */
public final class Ed25519Math {

    public static final BigInteger FIELD_PRIME = BigInteger.valueOf(2).pow(255).subtract(BigInteger.valueOf(19));
    /**
     * d = −121665/121666 mod p, dividing by multiplying with a modular inverse; the final mod
     * makes the negative product nonnegative.
     */
    public static final BigInteger CURVE_D = BigInteger.valueOf(-121665)
            .multiply(BigInteger.valueOf(121666).modInverse(FIELD_PRIME))
            .mod(FIELD_PRIME);
    public static final BigInteger CURVE_2D = BigInteger.valueOf(2).multiply(CURVE_D).mod(FIELD_PRIME);
    public static final BigInteger SQRT_MINUS_ONE = BigInteger.valueOf(2).modPow(
            FIELD_PRIME.subtract(BigInteger.ONE).divide(BigInteger.valueOf(4)), FIELD_PRIME);

    public static final long[] dLimbs;
    public static final long[] twoDLimbs;
    public static final long[] sqrtMinusOneLimbs;
    public static final FieldElement[][] precompTable;
    public static final FieldElement[] baseTable;

    public static CurvePoint addPoints(CurvePoint p1, CurvePoint p2) {
        CurvePoint result = new CurvePoint();

        // x3 = (x1y2 + x2y1)/(1 + d·x1x2y1y2) and y3 = (y1y2 + x1x2)/(1 − d·x1x2y1y2), with both
        // sharing this d term.
        BigInteger dProduct = CURVE_D.multiply(p1.getX().multiply(p2.getX()).multiply(p1.getY()).multiply(p2.getY()))
                .mod(FIELD_PRIME);
        BigInteger xNumerator = p1.getX().multiply(p2.getY()).add(p2.getX().multiply(p1.getY()));
        BigInteger xDenominator = BigInteger.ONE.add(dProduct).modInverse(FIELD_PRIME);
        result.setX(xNumerator.multiply(xDenominator).mod(FIELD_PRIME));

        BigInteger yNumerator = p1.getY().multiply(p2.getY()).add(p1.getX().multiply(p2.getX()));
        BigInteger yDenominator = BigInteger.ONE.subtract(dProduct).modInverse(FIELD_PRIME);
        result.setY(yNumerator.multiply(yDenominator).mod(FIELD_PRIME));

        return result;
    }

    public static byte[] toLittleEndian32(BigInteger value) {
        byte[] buffer = new byte[32];
        // toByteArray gives big-endian bytes, possibly fewer than 32, and right-aligning pads
        // zeros on the high end. Callers pass values already reduced mod FIELD_PRIME, which fit in
        // 32 bytes.
        byte[] valueBytes = value.toByteArray();
        System.arraycopy(valueBytes, 0, buffer, 32 - valueBytes.length, valueBytes.length);
        // Reversing yields little-endian order; for example, value 1 lands in buffer[31] and moves
        // to buffer[0].
        for (int i = 0; i < 16; i++) {
            byte tmp = buffer[i];
            buffer[i] = buffer[31 - i];
            buffer[31 - i] = tmp;
        }
        return buffer;
    }

    public static FieldElement toPrecomp(CurvePoint point) {
        return new FieldElement(
                Curve25519Field.fromBytes(toLittleEndian32(point.getY().add(point.getX()).mod(FIELD_PRIME))),
                Curve25519Field.fromBytes(toLittleEndian32(point.getY().subtract(point.getX()).mod(FIELD_PRIME))),
                Curve25519Field.fromBytes(toLittleEndian32(point.getX().multiply(point.getY()).multiply(CURVE_2D).mod(FIELD_PRIME)))
        );
    }

    static {
        // x² = (y² − 1)/(d·y² + 1) solves the curve equation for x at y = 4/5.
        BigInteger yCoord = BigInteger.valueOf(4).multiply(BigInteger.valueOf(5).modInverse(FIELD_PRIME)).mod(FIELD_PRIME);
        BigInteger xSquared = yCoord.pow(2).subtract(BigInteger.ONE)
                .multiply(CURVE_D.multiply(yCoord.pow(2)).add(BigInteger.ONE).modInverse(FIELD_PRIME));
        // The candidate root is (x²)^((p+3)/8); if its square misses x², multiplying by
        // SQRT_MINUS_ONE corrects it.
        BigInteger x = xSquared.modPow(FIELD_PRIME.add(BigInteger.valueOf(3)).divide(BigInteger.valueOf(8)), FIELD_PRIME);
        if (!x.pow(2).subtract(xSquared).mod(FIELD_PRIME).equals(BigInteger.ZERO)) {
            x = x.multiply(SQRT_MINUS_ONE).mod(FIELD_PRIME);
        }
        // Of the roots x and p − x, the even one is kept.
        if (x.testBit(0)) {
            x = FIELD_PRIME.subtract(x);
        }
        CurvePoint base = new CurvePoint();
        base.setY(yCoord);
        base.setX(x);
        dLimbs = Curve25519Field.fromBytes(toLittleEndian32(CURVE_D));
        twoDLimbs = Curve25519Field.fromBytes(toLittleEndian32(CURVE_2D));
        sqrtMinusOneLimbs = Curve25519Field.fromBytes(toLittleEndian32(SQRT_MINUS_ONE));
        // Entry [i][j] is (j+1)·256^i·B: multiple runs from current to 8·current, then eight
        // doublings scale current by 256, so row 1 starts at 256·B.
        precompTable = new FieldElement[32][8];
        CurvePoint current = base;
        for (int i = 0; i < 32; i++) {
            CurvePoint multiple = current;
            for (int j = 0; j < 8; j++) {
                precompTable[i][j] = toPrecomp(multiple);
                multiple = addPoints(multiple, current);
            }
            for (int j = 0; j < 8; j++) {
                current = addPoints(current, current);
            }
        }

        // baseTable holds the odd multiples B, 3B, …, 15B, each step adding 2B.
        CurvePoint base2 = addPoints(base, base);
        CurvePoint current2 = base;
        baseTable = new FieldElement[8];
        for (int i = 0; i < 8; i++) {
            baseTable[i] = toPrecomp(current2);
            current2 = addPoints(current2, base2);
        }
    }
}
