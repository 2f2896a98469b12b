/*
 * Provides the maintenance screen content in two nested layers, selected by kind. Kind 0 wraps
 * content in GamesThemeProvider, and that content is a new kind 1 instance over the same activity.
 * Kind 1 reads the activity's current maintenance type and draws MaintenanceScreen with a
 * FillElement modifier. Both kinds apply the same check to the incoming int before emitting
 * anything.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.peltador.games.designsystem.theme.ThemeKtKt;
import com.peltador.games.features.maintenance.MaintenanceActivity;
import com.peltador.games.features.maintenance.MaintenanceScreenKt;
import com.peltador.games.features.maintenance.MaintenanceType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MaintenanceContentLambda implements Function2 {
    public final int kind;
    public final MaintenanceActivity activity;

    public MaintenanceContentLambda(MaintenanceActivity maintenanceActivity, int i) {
        this.kind = i;
        this.activity = maintenanceActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        boolean z = false;
        MaintenanceActivity activity = this.activity;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                int i2 = MaintenanceActivity.stability;
                // z is true unless the low two bits equal 2, so an argument of 2 or 6 gives false
                // while 0, 1 or 3 give true. z and the lowest bit then go to S, and its result
                // decides between composing content and calling V.
                if ((intValue & 3) != 2) {
                    z = true;
                }
                int i3 = intValue & 1;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(i3, z)) {
                    // The nested lambda is built with kind 1, so the theme provider's content is
                    // the default branch below, reading the same activity.
                    ThemeKtKt.GamesThemeProvider(false, ComposableLambdaKt.b(1117581895, new MaintenanceContentLambda(activity, 1), gapComposer), gapComposer, 48, 1);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                int i4 = MaintenanceActivity.stability;
                if ((intValue2 & 3) != 2) {
                    z = true;
                }
                int i5 = intValue2 & 1;
                GapComposer gapComposer2 = (GapComposer) composer2;
                if (gapComposer2.S(i5, z)) {
                    FillElement modifier = SizeKt.c;
                    MaintenanceType maintenanceType = (MaintenanceType) activity.maintenanceTypeState.getValue();
                    // A null state value falls back to UNLINKED, so MaintenanceScreen always
                    // receives a non-null type.
                    if (maintenanceType == null) {
                        maintenanceType = MaintenanceType.UNLINKED;
                    }
                    MaintenanceScreenKt.MaintenanceScreen(modifier, maintenanceType, gapComposer2, 6);
                } else {
                    gapComposer2.V();
                }
                return Unit.INSTANCE;
        }
    }
}
