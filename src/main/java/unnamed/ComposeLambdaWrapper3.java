/*
 * Makes one composable call later, through the Function2 form that takes a Composer and an Integer
 * of changed flags. When lambdaId is 0 or 1, invoke calls a stored ComposableLambdaImpl with the
 * size wrapped in Dp. Any other id calls PencilIcon with a PencilIconType and the size. The first
 * constructor keeps the caller's id, while the second always sets 2. The runtime type of target
 * must match the branch the id selects, or the cast in invoke throws.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.unit.Dp;

import com.peltador.android.profilemanagement.components.AvatarKt;
import com.peltador.android.profilemanagement.components.PencilIconType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper3 implements Function2 {
    public final int lambdaId;
    public final float size;
    public final Object target;

    /**
     * If the id passed here is not 0 or 1, the default branch casts the ComposableLambdaImpl to
     * PencilIconType and throws ClassCastException.
     */
    public ComposeLambdaWrapper3(ComposableLambdaImpl composableLambdaImpl, float size, int id) {
        this.lambdaId = id;
        this.target = composableLambdaImpl;
        this.size = size;
    }

    /**
     * The id argument is not read. lambdaId is always 2, which sends invoke to the PencilIcon
     * branch.
     */
    public ComposeLambdaWrapper3(PencilIconType pencilIconType, float size, int id) {
        this.lambdaId = 2;
        this.target = pencilIconType;
        this.size = size;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        int id = this.lambdaId;
        Object target = this.target;
        float size = this.size;
        switch (id) {
            case 0:
                Composer composer = (Composer) composerValue;
                int changed = (Integer) changedValue;
                GapComposer gapComposer = (GapComposer) composer;
                // The composer must be a GapComposer or the cast throws. S receives the lowest bit
                // of changed and whether its two lowest bits differ from 2. For example, changed 2
                // gives (0, false), 3 gives (1, true) and 0 gives (0, true). When S returns false,
                // the content is not invoked and V runs instead.
                if (gapComposer.S(changed & 1, (changed & 3) != 2)) {
                    ((ComposableLambdaImpl) target).invoke(new Dp(size), null, gapComposer, 48);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerValue;
                int changed2 = (Integer) changedValue;
                GapComposer gapComposer2 = (GapComposer) composer2;
                // This repeats case 0, so an id of 1 does not reach the PencilIconType cast in the
                // default branch.
                if (gapComposer2.S(changed2 & 1, (changed2 & 3) != 2)) {
                    ((ComposableLambdaImpl) target).invoke(new Dp(size), null, gapComposer2, 48);
                } else {
                    gapComposer2.V();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerValue;
                PencilIconType pencilIconType = (PencilIconType) target;
                ((Integer) changedValue).getClass();
                // changedValue is only null- and type-checked. The flags that PencilIcon receives
                // come from the constant 55.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(55);
                AvatarKt.PencilIcon(pencilIconType, size, composer3, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
