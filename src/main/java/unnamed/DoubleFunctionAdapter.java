/*
 * Lets a Kotlin one-argument function be used where Java expects a DoubleUnaryOperator: the
 * operand is boxed, the function is invoked, and its Number result is unboxed.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class DoubleFunctionAdapter implements DoubleUnaryOperator {

    public final int kind;
    public final Function1 function;

    public DoubleFunctionAdapter(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override // java.util.function.DoubleUnaryOperator
    public double applyAsDouble(double operand) {
        // Both branches run the same code. For example, 2.5 goes in as Double 2.5 and a returned
        // Integer 3 comes back as 3.0. A non-Number result throws ClassCastException.
        switch (this.kind) {
            case 0:

                return ((Number) this.function.invoke(Double.valueOf(operand))).doubleValue();
            default:

                return ((Number) this.function.invoke(Double.valueOf(operand))).doubleValue();
        }
    }
}
