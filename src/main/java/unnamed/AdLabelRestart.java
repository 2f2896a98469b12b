/*
 * Holds every argument of one AdLabel call so the same call can be replayed later. invoke receives
 * a Composer and an Integer, re-issues AdComponentsKt.AdLabel with the stored values, and returns
 * Unit. Before the call, both stored int words go through RecomposeScopeImplKt.updateChangedFlags,
 * the first with its lowest bit set. All fields are final, so each replay uses the values captured
 * at construction.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import com.peltador.android.ads.core.ui.compose.AdComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdLabelRestart implements Function2 {
    public final int changed;
    public final int changed1;
    public final PaddingValues contentPadding;
    public final long containerColor;
    public final long contentColor;
    public final FontFamily fontFamily;
    public final FontWeight fontWeight;
    public final long letterSpacing;
    public final long lineHeight;
    public final int maxLines;
    public final Modifier modifier;
    public final Shape shape;
    public final TextStyle textStyle;

    /**
     * Arguments follow AdLabel's own parameter order except the two trailing int words, which are
     * stored untouched and adjusted only when invoke runs.
     */
    public AdLabelRestart(PaddingValues contentPadding, Modifier modifier, Shape shape, long containerColor, long contentColor, FontFamily fontFamily, long letterSpacing, FontWeight fontWeight, TextStyle textStyle, int maxLines, long lineHeight, int changed, int changed1) {
        this.contentPadding = contentPadding;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.fontWeight = fontWeight;
        this.textStyle = textStyle;
        this.maxLines = maxLines;
        this.lineHeight = lineHeight;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only null-checked by getClass and its value is not used, because
        // the flag words come from the stored fields.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORing 1 into the first word sets its lowest bit on every replay, whatever value was
        // captured; the second word goes through updateChangedFlags without that change.
        AdComponentsKt.AdLabel(this.contentPadding, this.modifier, this.shape, this.containerColor, this.contentColor, this.fontFamily, this.letterSpacing, this.fontWeight, this.textStyle, this.maxLines, this.lineHeight, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
