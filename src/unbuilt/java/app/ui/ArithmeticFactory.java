/*
 * Evaluates arithmetic operations by name. apply parses the name into an operation, checks the
 * argument count, evaluates the arguments through the Scope from left to right, and wraps the
 * result in a NumberValue or StringValue. The constructor registers the handled operations in the
 * inherited supported collection, and names without a matching case go to unsupported.
 */
package app.ui;

import java.util.List;

public final class ArithmeticFactory extends CommandHandler {
    @Override
    public final Value apply(String name, Scope builder, List<Value> args) {
        // Any parsed operation not listed below falls to the default branch.
        switch (Commands.parse(name)) {
            case ADD:
                Commands.checkArgs(Operation.ADD, 2, args);
                // Both operands are evaluated before the type test, left first, so their side
                // effects always happen in that order.
                Value leftOperand = builder.evaluate(args.get(0));
                Value rightOperand = builder.evaluate(args.get(1));
                // Objects and strings on either side turn the addition into a concatenation
                if (leftOperand instanceof ObjectValue || (leftOperand instanceof StringValue) || (rightOperand instanceof ObjectValue) || (rightOperand instanceof StringValue)) {
                    // Here any number side is rendered through its own toText and joined, so "a"
                    // plus 1 is concatenation rather than arithmetic.
                    String leftString = leftOperand.toText();
                    String rightString = rightOperand.toText();
                    return new StringValue(leftString + rightString);
                }
                // Otherwise the sum is numeric: 2 plus 3 gives NumberValue 5.0.
                return new NumberValue(leftOperand.toNumber() + rightOperand.toNumber());
            case DIVIDE:
                Commands.checkArgs(Operation.DIVIDE, 2, args);
                double leftVal = builder.evaluate(args.get(0)).toNumber();
                double rightVal = builder.evaluate(args.get(1)).toNumber();
                // Double division never throws: 1/0 gives Infinity and 0/0 gives NaN.
                return new NumberValue(leftVal / rightVal);
            case MODULUS:
                Commands.checkArgs(Operation.MODULUS, 2, args);
                double leftVal2 = builder.evaluate(args.get(0)).toNumber();
                double rightVal2 = builder.evaluate(args.get(1)).toNumber();
                // Java's double remainder keeps the dividend's sign, so -7 % 3 gives -1.0, and a
                // zero divisor gives NaN.
                return new NumberValue(leftVal2 % rightVal2);
            case MULTIPLY:
                Commands.checkArgs(Operation.MULTIPLY, 2, args);
                double leftVal3 = builder.evaluate(args.get(0)).toNumber();
                double rightVal3 = builder.evaluate(args.get(1)).toNumber();
                return new NumberValue(leftVal3 * rightVal3);
            case NEGATE:
                Commands.checkArgs(Operation.NEGATE, 1, args);
                Value operand = builder.evaluate(args.get(0));
                // Multiplying by -1.0 turns 4 into -4.0, and 0 into -0.0.
                return new NumberValue(operand.toNumber() * -1.0d);
            case POST_DECREMENT:
            case POST_INCREMENT:
                // Post forms take two arguments; the count is checked against the raw name, not an
                // Operation constant.
                Commands.checkArgsByName(name, 2, args);
                Value op = builder.evaluate(args.get(0));
                // The second argument is evaluated after the first and its result is discarded, so
                // the returned value is the one from before it ran.
                builder.evaluate(args.get(1));
                return op;
            case PRE_DECREMENT:
            case PRE_INCREMENT:
                Commands.checkArgsByName(name, 1, args);
                // Pre forms return their single argument's evaluated value directly.
                return builder.evaluate(args.get(0));
            case SUBTRACT:
                Commands.checkArgs(Operation.SUBTRACT, 2, args);
                Value leftObj = builder.evaluate(args.get(0));
                Value rightObj = builder.evaluate(args.get(1));
                // Subtraction adds the negated right side: 5 minus 3 becomes 5 + (-3.0) = 2.0.
                Value negatedOperand = new NumberValue(rightObj.toNumber() * -1.0d);
                return new NumberValue(leftObj.toNumber() + negatedOperand.toNumber());
            default:
                return super.unsupported(name);
        }
    }

    /**
     * This list must match the switch cases, because a registered operation without a case ends in
     * unsupported.
     */
    protected ArithmeticFactory() {
        this.supported.add(Operation.ADD);
        this.supported.add(Operation.DIVIDE);
        this.supported.add(Operation.MODULUS);
        this.supported.add(Operation.MULTIPLY);
        this.supported.add(Operation.NEGATE);
        this.supported.add(Operation.POST_DECREMENT);
        this.supported.add(Operation.POST_INCREMENT);
        this.supported.add(Operation.PRE_DECREMENT);
        this.supported.add(Operation.PRE_INCREMENT);
        this.supported.add(Operation.SUBTRACT);
    }
}
