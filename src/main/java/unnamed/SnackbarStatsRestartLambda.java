/*
 * Restart lambda for three composables, chosen by selector: 0 runs BasicSnackbar, 1 runs
 * StatsDistributionGrid, and any other value runs StatsDistributionItem. The Object fields value
 * and extra are cast to each branch's types. Each branch sets bit 0 of changedFlags before calling
 * its target.
 */
package unnamed;

import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.peltador.android.composeui.notice.BasicSnackbarKt;
import com.peltador.games.features.me.components.distribution.StatsDistributionGridKt;
import com.peltador.games.features.me.components.distribution.StatsDistributionItemKt;
import com.peltador.games.features.me.models.StatDistributionItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnackbarStatsRestartLambda implements Function2 {
    /**
     * selector also decides how value and extra are cast. If a selector does not fit the stored
     * types, invoke throws ClassCastException.
     */
    public final int selector;
    public final Object value;
    /**
     * Both longs are passed in the order they were stored. The snackbar branch places extra
     * between them, while the stats branches pass both longs before extra.
     */
    public final long longArg;
    public final Object extra;
    public final long longArg2;
    public final int changedFlags;

    /**
     * invoke expects value to be a List when selector is 1, and a StatDistributionItem for any
     * other non-zero selector. Selector 0 would need a ScaffoldState and a TextStyle.
     */
    public SnackbarStatsRestartLambda(Object value, long longArg, long longArg2, Modifier extra, int changedFlags,
            int selector) {
        this.selector = selector;
        this.value = value;
        this.longArg = longArg;
        this.longArg2 = longArg2;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    /**
     * selector is fixed at 0, which matches the ScaffoldState and TextStyle casts in the first
     * branch.
     */
    public SnackbarStatsRestartLambda(ScaffoldState value, long longArg, TextStyle extra, long longArg2,
            int changedFlags) {
        selector = 0;
        this.value = value;
        this.longArg = longArg;
        this.extra = extra;
        this.longArg2 = longArg2;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.selector) {
            case 0:
                {
                    ScaffoldState value = (ScaffoldState) this.value;
                    TextStyle extra = (TextStyle) this.extra;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    // Here extra sits between the two longs, matching the order in which this
                    // constructor takes them.
                    BasicSnackbarKt.BasicSnackbar(value, longArg, extra, longArg2, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    List value = (List) this.value;
                    Modifier extra = (Modifier) this.extra;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    // The grid and item calls share one argument order: value, both longs, the
                    // modifier, then the composer and mask.
                    StatsDistributionGridKt.StatsDistributionGrid(value, longArg, longArg2, extra, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    StatDistributionItem value = (StatDistributionItem) this.value;
                    Modifier extra = (Modifier) this.extra;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    StatsDistributionItemKt.StatsDistributionItem(value, longArg, longArg2, extra, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
