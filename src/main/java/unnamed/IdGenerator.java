/*
 * Issues sequential decimal ids "1", "2", and so on from an unbounded BigInteger counter under the
 * instance lock, and keeps the last one issued, which is "0" before the first call.
 */
package unnamed;

import java.math.BigInteger;

public final class IdGenerator {

    public BigInteger counter = BigInteger.ONE;
    public String lastValue = "0";

    public IdGenerator() {
    }

    public final synchronized String next() {
        String r = counter.toString();
        counter = counter.add(BigInteger.ONE);
        return lastValue = r;
    }

    public final synchronized String getLastValue() {
        return lastValue;
    }
}
