package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * Wraps the full BoringLayout constructor with a line spacing of 1.0 and no extra spacing.
 */
public abstract class BoringLayoutFactory {
    public static BoringLayout createBoringLayout(int i, int i2, BoringLayout.Metrics metrics, Layout.Alignment alignment, TextPaint textPaint, TextUtils.TruncateAt truncateAt, CharSequence charSequence, boolean z) {
        // The final true turns on fallback line spacing.
        return new BoringLayout(charSequence, textPaint, i, alignment, 1.0f, 0.0f, metrics, z, truncateAt, i2, true);
    }
}
