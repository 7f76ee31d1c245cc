/*
 * Holds one int result; the constructor keeps only its first argument.
 */
package unnamed;

public final class ResultCode {
    public final int value;



    public ResultCode(final int n, final int n2, final boolean b) {
        super();
        this.value = n;
    }

}
