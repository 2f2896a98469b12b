/*
 * Captures every argument of one GamesHomeHeader call so that the call can be replayed later as a
 * two-argument function of a Composer and an int. Each invoke repeats GamesHomeHeader with the
 * same stored values. Only the Composer supplied at that time and the recomputed changed mask
 * differ between calls.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.peltador.games.designsystem.NytTextStyle;
import com.peltador.games.designsystem.components.text.MarkdownString;
import com.peltador.games.features.home.components.GamesHomeHeaderKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GamesHomeHeaderLambda implements Function2 {
    public final MarkdownString markdownString;
    public final NytTextStyle textStyle;
    public final Map contentMap;
    public final String label;
    public final Function0 onClick;
    public final RoundedCornerShape shape;
    public final PaddingValuesImpl contentPadding;
    public final ButtonColors buttonColors;
    public final float buttonSize;
    /**
     * Changed-flag mask from the original call. invoke sets its lowest bit and passes it through
     * updateChangedFlags, so a stored value of 4 is sent on as updateChangedFlags(5).
     */
    public final int changed;

    public GamesHomeHeaderLambda(MarkdownString markdownString, NytTextStyle textStyle, Map contentMap, String label, Function0 onClick, RoundedCornerShape shape, PaddingValuesImpl contentPadding, ButtonColors buttonColors, float buttonSize, int changed) {
        this.markdownString = markdownString;
        this.textStyle = textStyle;
        this.contentMap = contentMap;
        this.label = label;
        this.onClick = onClick;
        this.shape = shape;
        this.contentPadding = contentPadding;
        this.buttonColors = buttonColors;
        this.buttonSize = buttonSize;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The Composer comes from the caller of invoke. The second argument is unboxed to int and
        // otherwise ignored, so a non-Integer there fails with ClassCastException.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        MarkdownString markdownString = this.markdownString;
        NytTextStyle textStyle = this.textStyle;
        Map contentMap = this.contentMap;
        String label = this.label;
        Function0 onClick = this.onClick;
        GamesHomeHeaderKt.GamesHomeHeader(markdownString, textStyle, contentMap, label, onClick, this.shape, this.contentPadding, this.buttonColors, this.buttonSize, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
