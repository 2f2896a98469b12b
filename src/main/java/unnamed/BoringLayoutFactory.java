/*
 * Builds an Android BoringLayout, the platform's single-line text layout, from arguments given in
 * a different order than the platform constructor takes them.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

public abstract class BoringLayoutFactory {
    public static BoringLayout createBoringLayout(int outerWidth, int ellipsizedWidth, BoringLayout.Metrics metrics, Layout.Alignment alignment, TextPaint textPaint, TextUtils.TruncateAt truncateAt, CharSequence charSequence, boolean includePad) {
        // Line spacing is fixed at a multiplier of 1.0 with no extra space, and the final true
        // turns on fallback line spacing.
        return new BoringLayout(charSequence, textPaint, outerWidth, alignment, 1.0f, 0.0f, metrics, includePad, truncateAt, ellipsizedWidth, true);
    }
}
