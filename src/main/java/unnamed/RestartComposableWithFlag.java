/*
 * Re-invokes one of four composables, picked by kind, each of which takes a boolean and two flag
 * ints. Compose calls it back with a composer and an int. Each of the four constructors fixes the
 * kind and stores three objects and the boolean. The matching case casts the objects back and
 * passes the boolean, the updated changed flags and the unchanged changedFlags. Slot order does
 * not follow parameter order in every constructor, so each constructor and its case must agree on
 * where each value sits.
 */
package unnamed;

import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.android.comments.ui.view.ActionBarKt;
import com.peltador.android.comments.ui.view.ActionBarParameters;
import com.peltador.android.internal.pushmessaging.devsettings.NotificationDevSettingFragmentKt;
import com.peltador.games.features.packs.di.PacksSheetContentModuleKt;
import com.peltador.games.features.packs.model.PacksFilterType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts one of several composables that take a boolean flag, passing the captured arguments again.
 */
public final class RestartComposableWithFlag implements Function2 {
    /**
     * Values 0 to 2 have their own case. The 3 set by the PacksFilterType constructor, like any
     * other value, is handled by the default.
     */
    public final int kind;
    public final Object firstArg;
    public final Object thirdArg;
    public final boolean flag;
    public final Object secondArg;
    /**
     * Flags for the restart. Only this value goes through updateChangedFlags, with the low bit set
     * first; for example, 4 becomes 5.
     */
    public final int changed;
    /**
     * Passed through unchanged as the last argument of each call.
     */
    public final int changedFlags;

    /**
     * Builds kind 1, keeping the Modifier in the second slot and the content lambda in the third.
     */
    public RestartComposableWithFlag(Function0 firstArg, Modifier secondArg, boolean flag, Function2 thirdArg, int changed, int changedFlags) {
        kind = 1;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.flag = flag;
        this.thirdArg = thirdArg;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds kind 3, which the default case reads back as the dismiss action, the callback, the
     * filter type and the flag.
     */
    public RestartComposableWithFlag(Function0 firstArg, Function1 secondArg, PacksFilterType thirdArg, boolean flag, int changed, int changedFlags) {
        kind = 3;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flag = flag;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds kind 0 for ActionBar; the boolean comes first both here and in the call.
     */
    public RestartComposableWithFlag(boolean flag, ActionBarParameters firstArg, Function1 secondArg, Function2 thirdArg, int changed, int changedFlags) {
        kind = 0;
        this.flag = flag;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds kind 2. The second string goes in the third slot and the callback in the second, and
     * case 2 reads them back in that arrangement for SwitchSetting.
     */
    public RestartComposableWithFlag(String firstArg, String thirdArg, boolean flag, Function1 secondArg, int changed, int changedFlags) {
        kind = 2;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.flag = flag;
        this.secondArg = secondArg;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // The int from Compose is only checked to be a non-null Integer. The restart flags
                // come from the stored changed value, the same way in each case.
                int restartFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ActionBarParameters actionBarParameters = (ActionBarParameters) this.firstArg;
                Function1 function1 = (Function1) this.secondArg;
                Function2 function2 = (Function2) this.thirdArg;
                ActionBarKt.ActionBar(this.flag, actionBarParameters, function1, function2, composer, restartFlags, this.changedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p0;
                ((Integer) p1).getClass();
                int restartFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                IconButtonKt.a((Function0) this.firstArg, (Modifier) this.secondArg, this.flag, (Function2) this.thirdArg, composer2, restartFlags2, this.changedFlags);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) p0;
                ((Integer) p1).getClass();
                int restartFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1 function12 = (Function1) this.secondArg;
                NotificationDevSettingFragmentKt.SwitchSetting((String) this.firstArg, (String) this.thirdArg, this.flag, function12, composer3, restartFlags3, this.changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) p0;
                ((Integer) p1).getClass();
                int restartFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The default covers kind 3 and any other value.
                PacksSheetContentModuleKt.PacksFilterSheetContent((Function0) this.firstArg, (Function1) this.secondArg, (PacksFilterType) this.thirdArg, this.flag, composer4, restartFlags4, this.changedFlags);
                return Unit.INSTANCE;
        }
    }
}
