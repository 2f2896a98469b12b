/*
 * Replays one of three composable calls with arguments captured at construction, as a callback
 * that takes a Composer and a boxed int. Kind 0 calls JsonTreeViewKt.JsonNodeView, kind 1 calls
 * RuleKt.Rule, and any other kind calls UserStatsKt.UserStat. Each call passes
 * RecomposeScopeImplKt.updateChangedFlags of a captured int with bit 1 set as its flags argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import com.peltador.android.eventtracker.devsettings.logviewer.ui.json.JsonNode;
import com.peltador.android.eventtracker.devsettings.logviewer.ui.json.JsonTreeViewKt;
import com.peltador.android.tpl.rule.RuleKt;
import com.peltador.android.tpl.rule.RuleToken;
import com.peltador.games.core.victoryDialog.components.UserStatsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeDispatchLambda implements Function2 {
    public final int kind;
    /**
     * Holds a String for kind 0, a RuleToken for kind 1 and an AnnotatedString otherwise; invoke
     * casts it to match.
     */
    public final Object value;
    public final int changed;
    /**
     * Holds a JsonNode for kind 0 and a Modifier for every other kind.
     */
    public final Object modifier;
    public final int changedBits;

    /**
     * Used for kinds 0 and 1. The kind comes from the last argument, so a kind that does not match
     * the stored types makes the casts in invoke throw ClassCastException.
     */
    public ComposeDispatchLambda(Object structureState, Object jsonNode, int i, int i2, int i3) {
        this.kind = i3;
        this.value = structureState;
        this.modifier = jsonNode;
        this.changed = i;
        this.changedBits = i2;
    }

    public ComposeDispatchLambda(AnnotatedString annotatedString, int i, Modifier modifier, int i2) {
        this.kind = 2;
        this.value = annotatedString;
        this.changed = i;
        this.modifier = modifier;
        this.changedBits = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) this.value;
                JsonNode jsonNode = (JsonNode) this.modifier;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Here changed goes through as a plain argument and changedBits supplies the
                // flags.
                JsonTreeViewKt.JsonNodeView(str, jsonNode, this.changed, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 1:
                RuleToken ruleToken = (RuleToken) this.value;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // The roles swap for Rule: changed supplies the flags, and changedBits is passed
                // unaltered as the last argument.
                RuleKt.Rule(ruleToken, modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedBits);
                return Unit.INSTANCE;
            default:
                AnnotatedString annotatedString = (AnnotatedString) this.value;
                Modifier modifier2 = (Modifier) this.modifier;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                UserStatsKt.UserStat(annotatedString, this.changed, modifier2, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }
}
