/*
 * Evaluates one of eight transfer curves selected by kind, all parameterised by a
 * TransferParameters instance. Kinds 0, 1, 4 and 5 delegate to ColorSpaces helpers. Kinds 2 and 3
 * compute a piecewise power curve with a linear segment below threshold e. Kinds 6 and 7 invert
 * those two curves, comparing x against e times d, because the linear segment maps e to e*d.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class TransferFunction implements DoubleFunction {
    public final int kind;
    public final TransferParameters params;

    public TransferFunction(TransferParameters transferParameters, int i) {
        this.kind = i;
        this.params = transferParameters;
    }

    @Override public final double c(double x) {
        switch (this.kind) {
            case 0:
                float[] table0 = ColorSpaces.a;
                return ColorSpaces.a(this.params, x);
            case 1:
                float[] table1 = ColorSpaces.a;
                return ColorSpaces.c(this.params, x);
            case 2:
                double fwdScale = this.params.b;
                double fwdOffset = this.params.c;
                double fwdSlope = this.params.d;
                double fwdThreshold = this.params.e;
                double fwdExponent = this.params.a;
                // At or above e the result is (b*x + c)^a, and below e it is d*x. For example,
                // with a=2, b=1, c=0, d=0.5 and e=0.1, x=0.5 gives 0.25 and x=0.05 gives 0.025.
                return x >= fwdThreshold ? Math.pow((fwdScale * x) + fwdOffset, fwdExponent) : x * fwdSlope;
            case 3:
                double fullScale = this.params.b;
                double fullOffset = this.params.c;
                double fullSlope = this.params.d;
                double fullThreshold = this.params.e;
                double fullPowOffset = this.params.f;
                double fullLinearOffset = this.params.g;
                double fullExponent = this.params.a;
                // Same shape as kind 2, except that f is added on the power side and g on the
                // linear side.
                return x >= fullThreshold ? Math.pow((fullScale * x) + fullOffset, fullExponent) + fullPowOffset : (fullSlope * x) + fullLinearOffset;
            case 4:
                float[] table4 = ColorSpaces.a;
                return ColorSpaces.b(this.params, x);
            case 5:
                float[] table5 = ColorSpaces.a;
                return ColorSpaces.d(this.params, x);
            case 6:
                double invScale = this.params.b;
                double invOffset = this.params.c;
                double invSlope = this.params.d;
                double invThreshold = this.params.e;
                double invExponent = this.params.a;
                // Inverse of kind 2. With the kind 2 example, x=0.25 is at least 0.05 and gives
                // (0.25^0.5 - 0) / 1 = 0.5, and x=0.025 gives 0.025 / 0.5 = 0.05, which recovers
                // both inputs.
                return x >= invThreshold * invSlope ? (Math.pow(x, 1.0d / invExponent) - invOffset) / invScale : x / invSlope;
            default:
                double invFullScale = this.params.b;
                double invFullOffset = this.params.c;
                double invFullSlope = this.params.d;
                double invFullThreshold = this.params.e;
                double invFullPowOffset = this.params.f;
                double invFullLinearOffset = this.params.g;
                double invFullExponent = this.params.a;
                // Inverse of kind 3: f or g is subtracted first, and then the power step or the
                // linear step is undone as in kind 6.
                return x >= invFullThreshold * invFullSlope ? (Math.pow(x - invFullPowOffset, 1.0d / invFullExponent) - invFullOffset) / invFullScale : (x - invFullLinearOffset) / invFullSlope;
        }
    }
}
