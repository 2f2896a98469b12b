/*
 * Groups static pass-through wrappers over Android platform APIs (window insets animations, text
 * run shaping, ad topics requests) with one class that implements five interfaces. The int mode
 * set at construction picks the branch in the IntPredicate, TextInclusionStrategy and Converter
 * methods, and each of them tests a different value: 24, 0 and 3. countLength and filter ignore
 * mode.
 */
package unnamed;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;
import android.graphics.Paint;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.text.Editable;
import android.view.WindowInsetsAnimation;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

import com.datadog.android.trace.internal.compat.function.IntPredicate;
import com.datadog.trace.core.propagation.ptags.W3CPTagsCodec;
import com.datadog.trace.relocate.api.RatelimitedLogger;
import com.google.android.material.textfield.TextInputLayout;
import com.peltador.android.subauth.core.network.factory.ToStringConverterFactory;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

// Shared implementation of several interfaces; the behaviour is selected by mode
public final class MultiModeHelper implements TextInclusionStrategy, TextInputLayout.LengthCounter, Converter, VisualTransformation, IntPredicate {
    /**
     * Only exact matches count: within each method, any value other than its tested value of 24, 0
     * or 3 takes the default branch.
     */
    public final int mode;

    public MultiModeHelper(int i) {
        this.mode = i;
    }

    public static float getAlpha(WindowInsetsAnimation windowInsetsAnimation) {
        return windowInsetsAnimation.getAlpha();
    }

    public static int glyphCount(PositionedGlyphs positionedGlyphs) {
        return positionedGlyphs.glyphCount();
    }

    public static int getTypeMask(WindowInsetsAnimation windowInsetsAnimation) {
        return windowInsetsAnimation.getTypeMask();
    }

    public static long getDurationMillis(WindowInsetsAnimation windowInsetsAnimation) {
        return windowInsetsAnimation.getDurationMillis();
    }

    public static GetTopicsRequest.Builder setAdsSdkName(GetTopicsRequest.Builder builder, String str) {
        return builder.setAdsSdkName(str);
    }

    public static GetTopicsRequest buildRequest(GetTopicsRequest.Builder builder) {
        return builder.build();
    }

    /**
     * The cast throws ClassCastException when the object is not a TopicsManager.
     */
    public static TopicsManager asTopicsManager(Object obj) {
        return (TopicsManager) obj;
    }

    public static Font getFont(PositionedGlyphs positionedGlyphs, int i) {
        return positionedGlyphs.getFont(i);
    }

    /**
     * The arguments are forwarded to TextRunShaper.shapeTextRun in the same order, so the caller
     * must supply them in the platform's order.
     */
    public static PositionedGlyphs shapeTextRun(CharSequence charSequence, int i, int i2, int i3, int i4, float f, float f2, boolean z, Paint paint) {
        return TextRunShaper.shapeTextRun(charSequence, i, i2, i3, i4, f, f2, z, paint);
    }

    public static Class getTopicsManagerClass() {
        return TopicsManager.class;
    }

    public static void setFraction(WindowInsetsAnimation windowInsetsAnimation, float f) {
        windowInsetsAnimation.setFraction(f);
    }

    /**
     * Always throws, with a message made of str followed by obj's string form, so any separator
     * has to be in str.
     */
    public static void throwUnsupported(Object obj, String str) {
        throw new UnsupportedOperationException(str + obj);
    }

    @Override // com.datadog.android.trace.internal.compat.function.IntPredicate
    public boolean a(int i) {
        // Example: ':' (58) and space (32) are rejected in mode 24 but accepted by the default
        // branch, which allows 32 to 126 inclusive, while 'A' (65) passes both.
        switch (this.mode) {
            case 24:
                RatelimitedLogger logger = W3CPTagsCodec.d;
                // Printable ASCII without space and ':'
                if (i <= 32 || i > 126 || i == 58) {
                    return false;
                }
                return true;
            default:
                RatelimitedLogger defaultLogger = W3CPTagsCodec.d;
                return i >= 32 && i <= 126;
        }
    }

    @Override // com.google.android.material.textfield.TextInputLayout.LengthCounter
    public int countLength(Editable text) {
        // A null Editable counts as length 0 instead of throwing.
        return text != null ? text.length() : 0;
    }

    @Override // androidx.compose.ui.text.input.VisualTransformation
    public TransformedText filter(AnnotatedString text) {
        // The same AnnotatedString is returned, paired with OffsetMapping.Companion.a.
        return new TransformedText(text, OffsetMapping.Companion.a);
    }

    @Override // androidx.compose.ui.text.TextInclusionStrategy
    public boolean isIncluded(Rect itemBoundsInRoot, Rect containerBoundsInRoot) {
        // Mode 0 calls h on the item bounds with the container, and every other mode calls a on
        // the container with the result of the item bounds' c.
        switch (this.mode) {
            case 0:
                return itemBoundsInRoot.h(containerBoundsInRoot);
            default:
                return containerBoundsInRoot.a(itemBoundsInRoot.c());
        }
    }

    @Override // retrofit2.Converter
    public Object convert(Object obj) {
        // Both branches cast obj to String, so any other input throws ClassCastException. They
        // differ only in which ToStringConverterFactory's MEDIA_TYPE goes with the value into
        // RequestBody.Companion.a.
        switch (this.mode) {
            case 3:
                String value = (String) obj;
                MediaType contentType = ToStringConverterFactory.MEDIA_TYPE;
                return RequestBody.Companion.a(value, contentType);
            default:
                String it = (String) obj;
                MediaType contentType2 = com.peltador.games.core.util.ToStringConverterFactory.MEDIA_TYPE;
                return RequestBody.Companion.a(it, contentType2);
        }
    }
}
