/*
 * Rearranges an infix token stream into postfix order using an operator stack. Operand tokens go
 * straight to the output sink. Operators wait on the stack until a token of lower or equal
 * precedence arrives, and closing, comma and end tokens pop the stack. lastType holds the previous
 * token's type, so the parser can inject an implicit operator between adjacent operands, turn a
 * leading type-2 token into its unary form, and raise misplaced-token errors built by the shared
 * ExpressionParseException. setOutput must be called before reset or process, since both forward
 * to the output sink.
 */
package unnamed;

import java.util.Stack;

public class OperatorStackParser extends TokenSink
{
    /**
     * Holds pending operators and open groups; each entry's start field is read as its precedence.
     */
    public Stack opStack = new Stack();
    
    // 当前处理的 token 的前一个 toke 类型
    public int lastType = 0;
    
    public TokenSink output;
    
    /**
     * Used as a factory: error(message, position) returns the exception that process throws.
     */
    public ExpressionParseException errors;
    
    public OperatorStackParser(ExpressionParseException v)
    {
        super();
        errors = v;
    }
    
    @Override
    public void reset()
    {
        opStack.removeAllElements();
        lastType = 0;
        // Reset cascades to the output sink, so a sink must already be set.
        output.reset();
    }
    
    /**
     * Types 8, 9, 10, 14 and 17 count as ending an operand: an operator after them is binary, and
     * an operand after them first gets an implicit operator.
     */
    public static final boolean isOperandType(int type)
    {
        if (type == 8 || type == 14 || type == 9 
            || type == 10 || type == 17)
            return true;
        else
            return false;
    }
    
    @Override
    public void process(ParsedToken b) throws ExpressionParseException
    {
        int prec = b.start;
        int type = b.type;

        // b.intValue 是当前 token 在表达式中的位置
        switch (type)
        {
            case 14: //  RPAREN
                // Right after CALL the parentheses are empty, so the call's argument counter in
                // index is lowered once; COMMA raises it.
                if (lastType == 11/* CALL */)
                    peekStack().index--; // lazy update of number of args
                else if (!isOperandType(lastType))
                {
                    throw this.errors.error("unexpected ) or END", b.intValue);
                }
                // Flushes the operators inside the group; the entry left on top must be CALL or
                // LPAREN. On an empty stack nothing is popped, and the end-of-input loop relies on
                // this to stop.
                popUntilPrecedence(prec);
                ParsedToken top = peekStack();
                if (top != null)
                {
                    // CALL goes to the output after its arguments, which gives postfix order; a
                    // plain LPAREN is only popped.
                    if (top.type == 11/* CALL */)
                        output.process(top);
                    else if (top != Tokens.LPAREN)
                    {
                        throw this.errors.error("expected LPAREN or CALL", b.intValue);
                    }
                    opStack.pop();
                }
                break;

            // Types 9 and 10 go straight to the output; after an operand, the implicit operator is
            // processed first so the two operands are joined.
            case 9:
            case 10:
                if (isOperandType(lastType))
                {
                    process(Tokens.IMPLICIT_OPERATOR);  // inject the implicit operator
                }
                output.process(b);
                break;

            default:
                // Tokens with end == 1 are pushed without popping anything, after an implicit
                // operator if they follow an operand.
                if (b.end == 1)
                {
                    if (isOperandType(lastType))
                    {
                        process(Tokens.IMPLICIT_OPERATOR);  // inject the implicit operator
                    }
                    opStack.push(b);
                }
                else if (!isOperandType(lastType))
                {
                    // With no operand before it, type 2 is replaced by the unary operator token
                    // and pushed, and lastType becomes that token's type. Type 1 returns early, so
                    // it is dropped and lastType keeps its old value. Any other type raises an
                    // error.
                    if (type == 2)
                    {
                        // no operand before it: push its unary form
                        b = Tokens.UNARY_OPERATOR;
                        opStack.push(b);
                        break;
                    }
                    else if (type == 1)
                    {
                        // no operand before it: dropped
                        return;
                    }
                    else
                    {
                        // misplaced operator
                        throw this.errors.error("operator without operand", b.intValue);
                    }
                }
                else
                {
                    // With end == 3, popping starts at prec + 1, which keeps equal precedence
                    // stacked. Example: with a prec-5 entry on top and a new prec-5 token, end 3
                    // pops only entries with start >= 6, so the old entry stays; any other end
                    // value pops it.
                    int add = (b.end == 3
                        ? 1
                        : 0);
                    // slightly tricky: increase prec. so that equal precedence stays on the stack (right associative)
                    popUntilPrecedence(prec + add);
                    opStack.push(b);
                }
                break;

            // Flushes the current argument, then requires the nearest stacked entry to be CALL and
            // increments its argument count.
            case 12: // COMMA
                if (!isOperandType(lastType))
                    {
                        throw this.errors.error("misplaced COMMA", b.intValue);
                    }
                   popUntilPrecedence(prec);
                   ParsedToken call = peekStack();
                   if (call == null || call.type != 11/* CALL */)
                    {
                        throw this.errors.error("COMMA not inside CALL", b.intValue);
                    }
                   call.index++;
                   break;

            case 15:
                // emit closing tokens until the stack is empty
                ParsedToken closing = Tokens.CLOSING_TOKEN;
                // The shared closing token takes the end token's position, so errors from the loop
                // point there. The loop repeats until the stack is empty.
                closing.intValue = b.intValue;
                do
                {
                    process(closing);
                }
                while (peekStack() != null);
                break;

        }
        lastType = b.type;
    }



    /**
     * Emits each entry before popping it, so the output receives operators from the top down,
     * while their start is at least prec.
     */
    public final void popUntilPrecedence(int prec) throws ExpressionParseException
    {
        ParsedToken top = peekStack();
        while (top != null && top.start >= prec)
        {
            output.process(top);
            opStack.pop();
            top = peekStack();
        }
    }

    public final ParsedToken peekStack()
    {
        // Returns null instead of throwing when empty; callers treat null as no opener or CALL
        // present.
        return (opStack.empty()
            ? null
            : (ParsedToken)opStack.peek());
    }

    public void setOutput(TokenSink ee)
    {
        this.output = ee;

    }

}
