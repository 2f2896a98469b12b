/*
 * Wraps one of two per-color-space conversions as a DoubleFunction, reading the Rgb's functions
 * and bounds on every call.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

import kotlin.ranges.RangesKt;

// Rgb 色空間で使用する DoubleFunction のラムダ式。
// variant = 0: k を適用した結果を e〜f の範囲にクランプする
// variant = 1: 入力を e〜f の範囲にクランプしてから n を適用する
public final class RgbTransferFunction implements DoubleFunction {
    /**
     * Any value other than 0 takes the default branch.
     */
    public final int variant;
    public final Rgb colorSpace;

    public RgbTransferFunction(Rgb rgb, int i) {
        this.variant = i;
        this.colorSpace = rgb;
    }

    @Override
    public final double c(double d) {
        switch (this.variant) {
            case 0:
                Rgb rgb = this.colorSpace;
                // coerceIn pins the result into the e to f bounds, e.g. a result of 1.2 with
                // bounds 0 and 1 becomes 1.0; it throws IllegalArgumentException if e exceeds f.
                return RangesKt.coerceIn(rgb.k.c(d), rgb.e, rgb.f);
            default:
                Rgb rgb2 = this.colorSpace;
                // Here the input is pinned before conversion, so n never sees a value outside e to
                // f.
                return rgb2.n.c(RangesKt.coerceIn(d, rgb2.e, rgb2.f));
        }
    }
}
