/*
 * Entry for a named symbol in an expression system. A symbol can be a function or operator with an
 * opcode, a constant with real and imaginary parts, or a wrapper around a MathFunction. equals and
 * hashCode use only the name and the arity, so symbols with the same name and different arity are
 * distinct, while values, opcodes and functions are ignored.
 */
package unnamed;

public class Symbol
{
    public String symbolName;
    public int arity;
    public boolean hasConstant = false;
    public double realValue;
    public double imagValue;
    public byte opCode;
    public MathFunction function;
    /**
     * Marks a symbol with no fixed argument count; getArity reports such a symbol as 0.
     */
    public final static int NO_ARITY = -3;


    @Override
    public boolean equals(Object obj) {
        Symbol sym = (Symbol) obj;
        return symbolName.equals(sym.symbolName) &&
                arity== sym.arity;
    }

    /**
     * The final int argument is not stored.
     */
    public Symbol(String name, int arity,byte opCode, boolean hasConstant, int reserved) {
        setNameAndArity(name,arity);
        this.opCode = opCode;
        this.hasConstant = hasConstant;
    }

    public static Symbol ofFunction(String name, int opcode) {
        // The arity is read from OpCodes.ARITY at the opcode's index, and the opcode is narrowed
        // to a byte.
        return new Symbol(name, OpCodes.ARITY[opcode],(byte)opcode, true, 0);
    }

    public static Symbol ofOperator(String name, int i) {
        // Operators get no fixed arity and the opcode 38 plus i, so an i of 0 gives opcode 38.
        return new Symbol(name,NO_ARITY,(byte)(38+i),false, 0);
    }

    public static Symbol copyOf(Symbol sym) {
        // Only the name and arity are kept. The opcode becomes 0, hasConstant becomes false, and
        // the values and function stay at their defaults, yet the copy is still equal to the
        // source under equals.
        return new Symbol(sym.symbolName,sym.arity,(byte)0,false, 0);
    }

    public int getArity() {
        return arity == NO_ARITY ? 0 : arity;
    }

    public String getSymbolName() {
        return symbolName;
    }
    public boolean isConstantZero() {
        // True only for a plain value symbol of 0 + 0i, which has no opcode and no function.
        return (opCode==0 &&
                function == null &&
                realValue == 0 &&
                imagValue == 0);
    }

    public Symbol setNameAndArity(String name, int arity) {
        this.symbolName = name;
        this.arity = arity;
        return this;
    }

    @Override
    public int hashCode() {
        // Consistent with equals because both use only the name and the arity; for example, a name
        // hash of h with arity 2 gives h + 2.
        return symbolName.hashCode()+ arity;
    }

    @Override
    public String toString()
    {
        return  "Symbol '"+symbolName+"' arity " + arity + " val "+realValue + " op " + opCode;
    }

    public Symbol(String name, MathFunction function) {
        setNameAndArity(name,function.getArgCount());
        this.function = function;
    }

    public Symbol(String name, double v, boolean isFunction) {
        this(name,v,0.0,isFunction);
    }

    /**
     * Value symbols take NO_ARITY, and the isFunction argument is stored in hasConstant.
     */
    public Symbol(String name, double real, double imag, boolean isFunction) {
        setNameAndArity(name,NO_ARITY);
        this.realValue = real;
        this.imagValue = imag;
        hasConstant = isFunction;
    }
}
