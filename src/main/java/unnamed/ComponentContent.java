/*
 * Bundles the arguments for one of three composable calls and replays them when invoked with a
 * Composer: a bonus puzzle tile, a pack list row or a value prop item. Each constructor fixes
 * kind, and invoke switches on kind to cast the shared data and extra fields back to the types
 * that constructor stored. The second invoke argument is never read. The int handed on to each
 * composable is built from number instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.peltador.android.growthui.common.components.ValuePropsKt;
import com.peltador.android.growthui.common.models.config.ValueProp;
import com.peltador.games.features.home.bonushub.BonusPuzzleTileKt;
import com.peltador.games.features.packs.components.PackListRowKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComponentContent implements Function2 {
    // 0 bonus puzzle tile, 1 pack list row, 2 value prop
    public final int kind;
    /**
     * Holds the String, List or ValueProp stored by the matching constructor, so the cast in
     * invoke is only correct while kind agrees with it.
     */
    public final Object data;
    public final long color;
    public final Modifier modifier;
    /**
     * Holds a Function0 for kind 0, a Function1 for kind 1 and a TextStyle for kind 2.
     */
    public final Object extra;
    public final int number;

    /**
     * Sets kind 0 and ignores the trailing int. Here number is a tile argument and is not a flags
     * value.
     */
    public ComponentContent(String str, int number, long color, Modifier modifier, Function0 action, int ignored) {
        this.kind = 0;
        this.data = str;
        this.number = number;
        this.color = color;
        this.modifier = modifier;
        this.extra = action;
    }

    @Override public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) this.data;
                Function0 action = (Function0) this.extra;
                Composer composer = (Composer) obj;
                // Kind 0 passes a fixed 1 to RecomposeScopeImplKt.a, while kinds 1 and 2 OR number
                // with 1, because for this kind number is already used as the tile's second
                // argument.
                int changed0 = RecomposeScopeImplKt.a(1);
                BonusPuzzleTileKt.BonusPuzzleTile(str, this.number, this.color, this.modifier, action, composer, changed0);
                return Unit.a;
            case 1:
                List list = (List) this.data;
                Modifier modifier = this.modifier;
                Function1 listener = (Function1) this.extra;
                Composer composer2 = (Composer) obj;
                int changed1 = RecomposeScopeImplKt.a(this.number | 1);
                PackListRowKt.PackListRow(list, modifier, this.color, listener, composer2, changed1);
                return Unit.a;
            // Reached for any kind other than 0 or 1, and only the third constructor sets such a
            // kind, which is 2.
            default:
                ValueProp valueProp = (ValueProp) this.data;
                TextStyle textStyle = (TextStyle) this.extra;
                Composer composer3 = (Composer) obj;
                int changed2 = RecomposeScopeImplKt.a(this.number | 1);
                ValuePropsKt.ValuePropItem(this.modifier, valueProp, this.color, textStyle, composer3, changed2);
                return Unit.a;
        }
    }

    public ComponentContent(List collection, Modifier modifier, long color, Function1 listener, int number) {
        this.kind = 1;
        this.data = collection;
        this.modifier = modifier;
        this.color = color;
        this.extra = listener;
        this.number = number;
    }

    public ComponentContent(Modifier modifier, ValueProp valueProp, long color, TextStyle textStyle, int number) {
        this.kind = 2;
        this.modifier = modifier;
        this.data = valueProp;
        this.color = color;
        this.extra = textStyle;
        this.number = number;
    }
}
