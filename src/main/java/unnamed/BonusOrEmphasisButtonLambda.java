/*
 * Re-invokes either BonusPuzzleRowList or EmphasisButton with arguments captured at construction,
 * acting as a Function2 that receives a Composer and an Integer. The constructor used sets
 * variant: the list form stores 0 and the button form stores 1, and invoke treats any value other
 * than 0 as the button. Several Object fields do double duty, so each branch casts them back to
 * the types its constructor stored. The changed mask and defaults are forwarded with every call.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.peltador.android.tpl.button.ButtonProperties$Height;
import com.peltador.android.tpl.button.ButtonProperties$Width;
import com.peltador.android.tpl.button.EmphasisButtonKt;
import com.peltador.android.tpl.theme.ButtonTheme;
import com.peltador.games.features.home.bonushub.BonusPuzzleRowListKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BonusOrEmphasisButtonLambda implements Function2 {
    public final int variant;
    /**
     * Shared slots: listOrTheme is a List or ButtonTheme, functionOrWidth a Function2 or width,
     * functionOrHeight a Function2 or height, functionOrSource a Function2 or
     * MutableInteractionSource, and mapOrContent a Map or the button content.
     */
    public final Object listOrTheme;
    public final Object functionOrWidth;
    public final boolean enabled;
    public final Function0 onClick;
    public final Object functionOrHeight;
    public final Object functionOrSource;
    public final Modifier modifier;
    public final Object mapOrContent;
    public final int changed;
    /**
     * Passed through unchanged in both branches, unlike changed, which is rewritten before the
     * call.
     */
    public final int defaults;

    public BonusOrEmphasisButtonLambda(Function0 onClick, Modifier modifier, ButtonTheme buttonTheme, boolean enabled, ButtonProperties$Width width, ButtonProperties$Height height, MutableInteractionSource interactionSource, ComposableLambdaImpl content, int changed, int defaults) {
        this.variant = 1;
        this.onClick = onClick;
        this.modifier = modifier;
        this.listOrTheme = buttonTheme;
        this.enabled = enabled;
        this.functionOrWidth = width;
        this.functionOrHeight = height;
        this.functionOrSource = interactionSource;
        this.mapOrContent = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The parameter order here differs from the call order in invoke: onClick arrives fifth, and
     * the two trailing functions land in functionOrHeight and functionOrSource.
     */
    public BonusOrEmphasisButtonLambda(List list, Function2 firstFunction, Modifier modifier, boolean enabled, Function0 onClick, Function2 secondFunction, Function2 thirdFunction, Map map, int changed, int defaults) {
        this.variant = 0;
        this.listOrTheme = list;
        this.functionOrWidth = firstFunction;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.functionOrHeight = secondFunction;
        this.functionOrSource = thirdFunction;
        this.mapOrContent = map;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                // OR-ing 1 sets bit 0 of the mask before updateChangedFlags, so a stored 16 is
                // passed in as 17.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BonusPuzzleRowListKt.BonusPuzzleRowList((List) this.listOrTheme, (Function2) this.functionOrWidth, this.modifier, this.enabled, this.onClick, (Function2) this.functionOrHeight, (Function2) this.functionOrSource, (Map) this.mapOrContent, composer, updatedFlags, this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) object;
                ((Integer) object2).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                EmphasisButtonKt.EmphasisButton(this.onClick, this.modifier, (ButtonTheme) this.listOrTheme, this.enabled, (ButtonProperties$Width) this.functionOrWidth, (ButtonProperties$Height) this.functionOrHeight, (MutableInteractionSource) this.functionOrSource, (ComposableLambdaImpl) this.mapOrContent, composer2, updatedFlags2, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
