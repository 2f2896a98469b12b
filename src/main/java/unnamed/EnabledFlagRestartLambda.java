/*
 * A single Function2 that replays one of five composable calls, chosen by which constructor built
 * it: into BasicTooltipKt, BubbleDropdownMenuKt, ContextMenuUiKt, IconButtonKt or TooltipKt. Each
 * constructor stores its arguments in the shared enabled, content and changedBits fields and the
 * four Object slots, and records a mode from 0 to 4. invoke switches on that mode, casts the slots
 * back and forwards them with the received Composer and an updated change mask, returning Unit.
 * Because the slots are untyped, a constructor and its switch case must agree on which slot holds
 * which value.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupPositionProvider;

import com.peltador.android.comments.ui.view.dropdowns.BubbleDropdownMenuKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class EnabledFlagRestartLambda implements Function2 {

    public final boolean enabled;

    /**
     * Typed as Function so it can hold either a composable lambda or, in mode 2, the Function0
     * click handler.
     */
    public final Function content;
    
    public final int changedBits;

    /**
     * Set to a value from 0 to 4 by the constructor; invoke sends 4, and any value not listed, to
     * the default case.
     */
    public final int mode;

    /**
     * Untyped slots reused across modes, with contents that differ per constructor; for example,
     * primary is a position provider in modes 0 and 4, the change callback in mode 1, the label in
     * mode 2 and a Modifier in mode 3.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    
    /**
     * Mode 0; the MutableState lands in quaternary and the composable lambda in content.
     */
    public EnabledFlagRestartLambda(PopupPositionProvider popupPositionProvider, TooltipState tooltipState, CoroutineScope coroutineScope, boolean enabled, MutableState mutableState, ComposableLambdaImpl composableLambdaImpl, int changedBits) {
        super();
        this.mode = 0;
        this.primary = popupPositionProvider;
        this.secondary = tooltipState;
        this.tertiary = coroutineScope;
        this.enabled = enabled;
        this.quaternary = mutableState;
        this.content = composableLambdaImpl;
        this.changedBits = changedBits;
    }

    /**
     * Mode 1; the first Modifier goes to secondary and the second to tertiary, and the two
     * composable lambdas go to content and quaternary, an order that invoke repeats when calling
     * BubbleDropdownMenu.
     */
    public EnabledFlagRestartLambda(boolean enabled, Function1 onChange, Modifier modifier, Modifier secondModifier, ComposableLambdaImpl content, ComposableLambdaImpl secondContent, int changedBits) {
        super();
        this.mode = 1;
        this.enabled = enabled;
        this.primary = onChange;
        this.secondary = modifier;
        this.tertiary = secondModifier;
        this.content = content;
        this.quaternary = secondContent;
        this.changedBits = changedBits;
    }

    /**
     * Mode 2; the label is a String in primary, and the click handler, which is not a composable,
     * goes into content.
     */
    public EnabledFlagRestartLambda(String label, boolean enabled, ContextMenuColors colors, Modifier modifier, Function3 leadingIcon, Function0 onClick, int changedBits) {
        super();
        this.mode = 2;
        this.primary = label;
        this.enabled = enabled;
        this.secondary = colors;
        this.tertiary = modifier;
        this.quaternary = leadingIcon;
        this.content = onClick;
        this.changedBits = changedBits;
    }

    /**
     * Mode 3; slot order follows parameter order, with colors in quaternary.
     */
    public EnabledFlagRestartLambda(Modifier modifier, Function0 onClick, boolean enabled, Shape shape, IconButtonColors colors, ComposableLambdaImpl content, int changedBits) {
        super();
        this.mode = 3;
        this.primary = modifier;
        this.secondary = onClick;
        this.enabled = enabled;
        this.tertiary = shape;
        this.quaternary = colors;
        this.content = content;
        this.changedBits = changedBits;
    }

    /**
     * Mode 4; the tooltip goes to content and the main content to quaternary, so invoke passes
     * content second and quaternary sixth to match.
     */
    public EnabledFlagRestartLambda(PopupPositionProvider positionProvider, ComposableLambdaImpl tooltip, TooltipState tooltipState, Modifier modifier, boolean enabled, ComposableLambdaImpl content, int changedBits) {
        super();
        this.mode = 4;
        this.primary = positionProvider;
        this.content = tooltip;
        this.secondary = tooltipState;
        this.tertiary = modifier;
        this.enabled = enabled;
        this.quaternary = content;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.mode) {
            case 0: {
                Composer composer = (Composer)composerArg;
                // Every case sets the lowest bit of changedBits before updateChangedFlags, so 6
                // becomes 7, and passes the result as the call's only mask.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits |1);
                BasicTooltipKt.b((PopupPositionProvider)this.primary, (TooltipState)this.secondary, (CoroutineScope)this.tertiary, this.enabled, (MutableState)this.quaternary, (ComposableLambdaImpl)this.content, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)composerArg;
                int force = RecomposeScopeImplKt.updateChangedFlags(this.changedBits |1);
                BubbleDropdownMenuKt.BubbleDropdownMenu(this.enabled, (Function1)this.primary, (Modifier)this.secondary, (Modifier)this.tertiary, (ComposableLambdaImpl)this.content, (ComposableLambdaImpl)this.quaternary, composer, force);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer)composerArg;
                int flag = RecomposeScopeImplKt.updateChangedFlags(this.changedBits |1);
                ContextMenuUiKt.c((String)this.primary, this.enabled, (ContextMenuColors)this.secondary, (Modifier)this.tertiary, (Function3)this.quaternary, (Function0)this.content, composer, flag);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer)composerArg;
                int param = RecomposeScopeImplKt.updateChangedFlags(this.changedBits |1);
                IconButtonKt.b((Modifier)this.primary, (Function0)this.secondary, this.enabled, (Shape)this.tertiary, (IconButtonColors)this.quaternary, (ComposableLambdaImpl)this.content, composer, param);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)composerArg;
                int param = RecomposeScopeImplKt.updateChangedFlags(this.changedBits |1);
                TooltipKt.b((PopupPositionProvider)this.primary, (ComposableLambdaImpl)this.content, (TooltipState)this.secondary, (Modifier)this.tertiary, this.enabled, (ComposableLambdaImpl)this.quaternary, composer, param);
                return Unit.INSTANCE;
            }
        }
    }
}
