/*
 * Arranges stat items into a grid of rows during subcomposition. It emits one Column node, then
 * for each of the rows emits a Row node and fills it from a single iterator over stats. For
 * columns ≤ rows, stats must hold at least columns × (perRow + 1) + (rows − columns) × perRow
 * items, or next() throws NoSuchElementException; with columns 2, perRow 3 and rows 4 that is 4 +
 * 4 + 3 + 3 = 14. The node-setup and closing calls are issued in matched order, so editing must
 * keep each pair together.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Constraints;

import com.peltador.games.designsystem.utils.SpellingBeeExtensionKt;
import com.peltador.games.features.me.components.StatsGridKt;
import com.peltador.games.features.me.components.StatsKt;
import com.peltador.games.features.me.models.StatData;
import com.peltador.games.features.me.models.StatDataValue;
import com.peltador.games.features.me.models.progressIcon.StatIcon;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// SubcomposeLayout 内で統計データを行ごとのグリッドに並べる Composable ラムダ式。
// 先頭の columns 行には perRow + 1 件、残りの行には perRow 件を表示する。
public final class StatsGridComposable implements Function2 {
    /**
     * Both the number of leading rows given one extra item and, when at least 1, the switch that
     * divides the width by perRow + 1.
     */
    public final int columns;
    public final Constraints constraints;
    public final int perRow;
    public final List stats;
    /**
     * The total number of Row nodes emitted, whatever the size of stats.
     */
    public final int rows;
    public final long color;
    public final SubcomposeMeasureScope scope;

    public StatsGridComposable(int i, Constraints constraints, int i2, List list, int i3, long j, SubcomposeMeasureScope subcomposeMeasureScope) {
        this.columns = i;
        this.constraints = constraints;
        this.perRow = i2;
        this.stats = list;
        this.rows = i3;
        this.color = j;
        this.scope = subcomposeMeasureScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        GapComposer gapComposer = (GapComposer) composer;
        // The skip test is false only when the low two bits of changed equal 2, e.g. changed 2
        // skips and changed 3 composes.
        if (!gapComposer.S(changed & 1, (changed & 3) != 2)) {
            gapComposer.V();
        } else {
            // Integer division drops the remainder, e.g. 400 divided by 3 gives 133; with columns
            // below 1 and perRow 0 it throws ArithmeticException.
            int itemWidth = this.columns >= 1 ? Constraints.h(this.constraints.a) / (this.perRow + 1) : Constraints.h(this.constraints.a) / this.perRow;
            Modifier columnModifier = SizeKt.w(SizeKt.d(Modifier.Companion.b, 1.0f), null, 3);
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.f(24.0f), Alignment.Companion.m, gapComposer, 6);
            int keyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap localMap = gapComposer.m();
            Modifier materializedModifier = ComposedModifierKt.d(gapComposer, columnModifier);
            ComposeUiNode.j.getClass();
            Function0 function0 = ComposeUiNode.Companion.b;
            gapComposer.f0();
            // Depending on the S flag, the node factory either goes to l or p0 is called; the
            // Updater calls that follow run in both cases.
            if (gapComposer.S) {
                gapComposer.l(function0);
            } else {
                gapComposer.p0();
            }
            Updater.c(gapComposer, columnPolicy, ComposeUiNode.Companion.f);
            Updater.c(gapComposer, localMap, ComposeUiNode.Companion.e);
            Updater.c(gapComposer, keyHash, ComposeUiNode.Companion.g);
            Updater.b(gapComposer, ComposeUiNode.Companion.h);
            Updater.c(gapComposer, materializedModifier, ComposeUiNode.Companion.d);
            // A single iterator is shared across all rows so each stat is consumed exactly once,
            // in list order; creating it inside the row loop would repeat the leading items.
            Iterator it = this.stats.iterator();
            // Each b0 call is matched by the q(false) after its loop, and each node setup by a
            // q(true); keep these pairs together when editing.
            gapComposer.b0(1394013886);
            for (int row = 0; row < this.rows; row++) {
                Modifier rowModifier = IntrinsicKt.a(SizeKt.d(Modifier.Companion.b, 1.0f), IntrinsicSize.Min);
                RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.j, gapComposer, 0);
                int rowKeyHash = Long.hashCode(gapComposer.T);
                PersistentCompositionLocalMap rowLocalMap = gapComposer.m();
                Modifier materializedRowModifier = ComposedModifierKt.d(gapComposer, rowModifier);
                ComposeUiNode.j.getClass();
                Function0 function02 = ComposeUiNode.Companion.b;
                gapComposer.f0();
                if (gapComposer.S) {
                    gapComposer.l(function02);
                } else {
                    gapComposer.p0();
                }
                Updater.c(gapComposer, rowPolicy, ComposeUiNode.Companion.f);
                Updater.c(gapComposer, rowLocalMap, ComposeUiNode.Companion.e);
                Updater.c(gapComposer, rowKeyHash, ComposeUiNode.Companion.g);
                Updater.b(gapComposer, ComposeUiNode.Companion.h);
                Updater.c(gapComposer, materializedRowModifier, ComposeUiNode.Companion.d);
                // For example, with columns 2 and perRow 3, rows 0 and 1 take 4 items and every
                // later row takes 3.
                int itemCount = row < this.columns ? this.perRow + 1 : this.perRow;
                gapComposer.b0(1297756111);
                for (int item = 0; item < itemCount; item++) {
                    StatData statData = (StatData) it.next();
                    StatDataValue statDataValue = statData.value;
                    String label = StatsGridKt.formatLabel(statData.label);
                    StatIcon statIcon = statData.icon;
                    // A non-null icon is cast to SpellingBeeIcon, so any other StatIcon subtype
                    // throws ClassCastException; a null icon passes null.
                    Integer iconRes = statIcon != null ? Integer.valueOf(SpellingBeeExtensionKt.iconRes(((StatIcon.SpellingBeeIcon) statIcon).kind)) : null;
                    // A locked stat is drawn disabled.
                    boolean enabled = !statData.locked;
                    long color = this.color;
                    // Every item uses the same itemWidth, so rows with only perRow items leave
                    // unused width when columns is at least 1.
                    StatsKt.StatItem(statDataValue, label, iconRes, color, enabled, PaddingKt.i(SizeKt.t(Modifier.Companion.b, this.scope.x0(itemWidth)), 4.0f, 0.0f, 2), composer, 3072);
                }
                gapComposer.q(false);
                gapComposer.q(true);
            }
            gapComposer.q(false);
            gapComposer.q(true);
        }
        return Unit.INSTANCE;
    }
}
