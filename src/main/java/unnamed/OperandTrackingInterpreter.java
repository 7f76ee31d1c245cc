/*
 * Interprets parsed tokens one at a time, pushing literals, constants and function values or
 * applying opcodes to a value stack. Each token is reduced to a stack-effect byte written into
 * one-element scratch arrays that the tracker was built over. The tracker then advances over the
 * state buffer to a new stack top. If the entry at that position is zero and the token is not a
 * literal, the operation is left on the stacks. Otherwise its operands are popped and the tracked
 * entry's value is pushed in their place. pendingFlag carries state from one token into the next,
 * and reset restores the empty stack index and depth.
 */
package unnamed;

public class OperandTrackingInterpreter extends BaseInterpreter {
    public StateBuffer stateBuffer;
    public ComplexValue[] entries;
    /**
     * Scratch slots for the current token's value; index 0 is the only slot used, and the same
     * arrays are handed to the tracker.
     */
    public double[] doubleValues = new double[1];
    public double[] doubleAux = new double[1];
    public MathFunction[] objectValues = new MathFunction[1];
    public boolean pendingFlag;
    public int stackTop;
    public byte[] typeTags = new byte[1];
    public int maxDepth;
    public TrackerEntry tracker;

    public OperandTrackingInterpreter(InterpreterException interpreterException) {
        super(interpreterException);
        this.stateBuffer = new StateBuffer();
        this.entries = this.stateBuffer.values;
        // The tracker shares the scratch arrays by reference, so writes to index 0 on each token
        // are visible through it.
        this.tracker = new TrackerEntry(0, this.typeTags, this.doubleValues, this.doubleAux, this.objectValues);
    }

    @Override
    public void interpretInstruction(ParsedToken parsedToken) throws InterpreterException {
        // Captured and then cleared, so the flag set by a stack effect of 12 affects only the
        // following token.
        boolean previousPending = this.pendingFlag;
        this.pendingFlag = false;

        byte pushedTag = 1;
        byte stackEffect;
        int stackPos;
        Symbol symbol;

        switch (parsedToken.type) {
            case 9: // numeric literal
                this.doubleValues[0] = parsedToken.doubleValue;
                this.doubleAux[0] = 0.0;
                stackEffect = 1;
                break;
            case 10: // symbol reference
            case 11:
                symbol = this.readSymbol(parsedToken);
                if (parsedToken.isQuoted()) {
                    // A quoted symbol pushes its function's derivative as a function value rather
                    // than the function itself.
                    this.objectValues[0] = symbol.function.getDerivative();
                    stackEffect = 2;
                    break;
                }
                byte vmOpcode = symbol.opCode;
                if (vmOpcode <= 0) {
                    MathFunction mathFunction = symbol.function;
                    if (mathFunction == null) {
                        // A constant: push its value
                        this.doubleValues[0] = symbol.realValue;
                        this.doubleAux[0] = symbol.imagValue;
                        stackEffect = 1;
                        break;
                    }
                    // A function referenced as a value
                    this.objectValues[0] = mathFunction;
                    stackEffect = 2;
                    break;
                }

                // Opcodes 38 to 42 map to arities 1 to 5, so 40 gives 3; maxDepth keeps the
                // largest arity seen, and the tracker is bypassed.
                if (vmOpcode >= 38 && vmOpcode <= 42) {
                    // Record the arity, push a placeholder entry and return early
                    int arity = vmOpcode - 37;
                    if (arity > this.maxDepth) {
                        this.maxDepth = arity;
                    }
                    ComplexValue cv = this.entries[++this.stackTop];
                    cv.real = Double.NaN;
                    cv.imag = 0.0;
                    IntSet intSet = this.byteStack;
                    intSet.push(vmOpcode);
                    return;
                }
                stackEffect = vmOpcode;
                break;
            default:
                stackEffect = parsedToken.size;
                // Any non-positive size from the token is rejected as an invalid opcode.
                if (stackEffect <= 0) {
                    throw new Error("wrong vmop: " + stackEffect);
                }
                if (stackEffect == 12) {
                    this.pendingFlag = true;
                    break;
                }
                break;
        }

        stackPos = this.stackTop;
        this.typeTags[0] = stackEffect;

        if (stackEffect != 8) {
            // advance the operand tracker and get the new stack top index
            int newStackTop = this.tracker.advance(this.stateBuffer, stackPos,
                    previousPending ? -1 : -2);
            this.stackTop = newStackTop;
        } else {
            // push a placeholder entry
            ComplexValue cv = this.entries[++stackPos];
            cv.real = Double.NaN;
            cv.imag = 0.0;
            this.stackTop = stackPos;
        }

        if (this.entries[this.stackTop].isZero() && stackEffect != 1) {
            // Leave the operation on the stack
            if (stackEffect == 2) {
                this.functionStack.push(this.objectValues[0]);
            }
            pushedTag = stackEffect;
        } else {
            // Consume the operation's operands and push the tracked value instead
            int consume;
            if (stackEffect == 2) {
                consume = this.objectValues[0].getArgCount();
            } else {
                consume = OpcodeTable.stackEffects[stackEffect];
            }
            // Each plain value entry pops one value; a nested operation counts as one of the
            // needed operands but adds its own operand count. For example, two needed operands
            // with a nested function of arity 3 become 2 + 3 - 1 = 4 still to remove.
            while (consume > 0) {
                byte opByte = this.byteStack.pop();
                if (opByte == 1) {
                    this.valueStack.pop();
                    consume--;
                    continue;
                }
                // Nested operation: its operands are consumed as well
                consume += opByte == 2 ? this.functionStack.pop().getArgCount()
                        : (int) OpcodeTable.stackEffects[opByte];
                consume--;
            }
            ComplexValue result = this.entries[this.stackTop];
            this.valueStack.push(result.real, result.imag);
        }
        // The tag is 1, meaning one plain value, unless the operation was left on the stack, in
        // which case its own stack effect is recorded.
        this.byteStack.push(pushedTag);
    }

    @Override
    public void reset() {
        super.reset();
        // A stack top of -1 means the stack is empty, so the first push lands at index 0.
        this.stackTop = -1;
        this.maxDepth = 0;
        this.pendingFlag = false;
    }

    /**
     * Unlike the constructor's tracker, this entry is built over the inherited stacks' own arrays
     * instead of the one-element scratch arrays.
     */
    public TrackerEntry createEntry(int index) {
        return new TrackerEntry(index, this.byteStack.getArray(),
                this.valueStack.getValues(), this.valueStack.getAux(),
                this.functionStack.getFunctions());
    }
}
