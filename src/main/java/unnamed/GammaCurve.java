/*
 * Applies a power curve to a double after clamping negative inputs to zero: mode 0 raises the
 * input to 1/gamma, and any other mode raises it to gamma.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class GammaCurve implements DoubleFunction {
    public final int mode;
    public final double gamma;

    public GammaCurve(double d, int i) {
        this.mode = i;
        this.gamma = d;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double c(double d) {
        double d2;
        double pow;
        switch (this.mode) {
            case 0:
                // Clamping first keeps Math.pow from returning NaN for a negative base with a
                // fractional exponent.
                if (d < 0.0d) {
                    d = 0.0d;
                }
                // Example: gamma 2.2 and input 0.5 give 0.5^(1/2.2), about 0.73, while the other
                // mode gives 0.5^2.2, about 0.22.
                pow = Math.pow(d, 1.0d / this.gamma);
                return pow;
            default:
                if (d < 0.0d) {
                    d2 = 0.0d;
                } else {
                    d2 = d;
                }
                pow = Math.pow(d2, this.gamma);
                return pow;
        }
    }
}
