/*
 * Fills a ButtonThemeBuilder from a ButtonStyle when run as a three-argument callback that takes
 * the builder, a Composer and an int of flags. The kind passed to the constructor picks the
 * branch. Kind 0 sets colors, a 1.0 border width and RoundedCornerShapeKt.a. Any other kind first
 * sets Flex width and Standard height and then the same values. Both branches derive a changed
 * mask from the flags and the composer, and write to the builder only when GapComposer.S accepts
 * that mask.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import com.peltador.android.comments.ui.theme.ButtonStyle;
import com.peltador.android.tpl.ButtonThemeBuilder;
import com.peltador.android.tpl.button.ButtonProperties$Height;
import com.peltador.android.tpl.button.ButtonProperties$Width;
import com.peltador.android.tpl.color.TPLExtendedColor;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ButtonStyleThemeLambda implements Function3 {
    public final int kind;
    public final ButtonStyle style;

    public ButtonStyleThemeLambda(ButtonStyle buttonStyle, int i) {
        this.kind = i;
        this.style = buttonStyle;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int changed;
        // Zero sets colors and shape only; every other value also sets width and height.
        switch (this.kind) {
            case 0: {
                ButtonThemeBuilder builder = (ButtonThemeBuilder) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Number) obj3).intValue();
                // Calling getClass dereferences builder, so a null builder throws
                // NullPointerException before any composer work.
                builder.getClass();
                // When both bits in 6 are clear, bit 8 picks whether g or i is asked about the
                // builder, and the answer ORs 4 (true) or 2 (false) into flags. Otherwise flags
                // are used unchanged. Example: flags 0 with g returning true gives 4.
                if ((flags & 6) == 0) {
                    if ((flags & 8) == 0) {
                        changed = (((GapComposer) composer).g(builder) ? 4 : 2) | flags;
                    } else {
                        changed = (((GapComposer) composer).i(builder) ? 4 : 2) | flags;
                    }
                } else {
                    changed = flags;
                }
                GapComposer gapComposer = (GapComposer) composer;
                // Example: flags 18 has a bit in 6, so changed stays 18, changed & 19 equals 18
                // and the second argument is false. Changed 4 gives 4 & 19 = 4, so it is true. If
                // S returns false, only V runs and the builder keeps its old values.
                if (gapComposer.S(changed & 1, (changed & 19) != 18)) {
                    long contentColor = this.style.contentColor;
                    // Each TPLExtendedColor receives the same long twice. The container takes the
                    // style's contentColor, and the builder's contentColor takes the style's
                    // backgroundColor.
                    builder.containerColor = new TPLExtendedColor(contentColor, contentColor);
                    long backgroundColor = this.style.backgroundColor;
                    builder.contentColor = new TPLExtendedColor(backgroundColor, backgroundColor);
                    builder.borderWidth = 1.0f;
                    builder.shape = RoundedCornerShapeKt.a;
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                ButtonThemeBuilder builder = (ButtonThemeBuilder) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Number) obj3).intValue();
                builder.getClass();
                if ((flags & 6) == 0) {
                    if ((flags & 8) == 0) {
                        changed = (((GapComposer) composer).g(builder) ? 4 : 2) | flags;
                    } else {
                        changed = (((GapComposer) composer).i(builder) ? 4 : 2) | flags;
                    }
                } else {
                    changed = flags;
                }
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(changed & 1, (changed & 19) != 18)) {
                    // Width and height are set before the colors; the rest matches kind 0.
                    builder.width = ButtonProperties$Width.Flex.INSTANCE;
                    builder.height = ButtonProperties$Height.Standard.INSTANCE;
                    long contentColor = this.style.contentColor;
                    builder.containerColor = new TPLExtendedColor(contentColor, contentColor);
                    long backgroundColor = this.style.backgroundColor;
                    builder.contentColor = new TPLExtendedColor(backgroundColor, backgroundColor);
                    builder.borderWidth = 1.0f;
                    builder.shape = RoundedCornerShapeKt.a;
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
