/*
 * Content lambda for a BoxWithConstraintsScope: it computes one column's width from the value
 * scope.a() returns and the column count, then calls FlowLayoutKt.a with that count and a
 * BonusPuzzleListLambda carrying the width and every other captured field.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.data.library.repositories.sale.SubscribeText;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TileFlowLambda implements Function3 {
    public final int columns;
    public final boolean expanded;
    public final List items;
    public final Function0 onClick;
    public final SubscribeText text;
    public final Map labels;
    public final Function2 header;
    public final Function2 footer;

    public TileFlowLambda(int columns, boolean expanded, List items, Function0 onClick, SubscribeText text, Map labels,
            Function2 header, Function2 footer) {
        this.columns = columns;
        this.expanded = expanded;
        this.items = items;
        this.onClick = onClick;
        this.text = text;
        this.labels = labels;
        this.header = header;
        this.footer = footer;
    }

    @Override public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i2;
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int i3 = ((Integer) obj3).intValue();
        scope.getClass();
        // When neither bit of mask 6 is set, the flags are filled in from composer.g(scope): 4 if
        // it returns true, otherwise 2; e.g. incoming 0 becomes 4 or 2.
        if ((i3 & 6) == 0) {
            i2 = i3 | (((GapComposer) composer).g(scope) ? 4 : 2);
        } else {
            i2 = i3;
        }
        GapComposer gapComposer = (GapComposer) composer;
        // Mask 19 keeps bits 0, 1 and 4; e.g. flags 18 give false as the second argument and flags
        // 19 give true.
        if (gapComposer.S(i2 & 1, (i2 & 19) != 18)) {
            // Width of one column, leaving 8dp gaps between columns
            float columnWidth = (float) Math.floor((scope.a() - (this.columns - 1) * 8.0f) / this.columns);
            FlowLayoutKt.a(SizeKt.d(Modifier.Companion.b, 1.0f), Arrangement.f(8.0f), Arrangement.f(8.0f), null, this.columns, 0, ComposableLambdaKt.b(-563443768, new BonusPuzzleListLambda(this.expanded, this.items, columnWidth, this.onClick, this.text, this.labels, this.header, this.footer), gapComposer), gapComposer, 1573302, 40);
        } else {
            gapComposer.V();
        }
        return Unit.INSTANCE;
    }
}
