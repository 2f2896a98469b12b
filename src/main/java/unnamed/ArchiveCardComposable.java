/*
 * Captures the arguments of an ArchiveDivider call so Compose can re-run it: invoke passes the
 * stored visibility, thickness and modifier to ArchiveDivider together with the composer it is
 * given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.features.home.components.GamesHomeArchiveCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArchiveCardComposable implements Function2 {
    public final boolean visible;
    public final float thickness;
    public final Modifier modifier;
    public final int changed;

    public ArchiveCardComposable(boolean visible, float thickness, Modifier modifier, int changed) {
        this.visible = visible;
        this.thickness = thickness;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object _composer, Object _changed) {
        Composer composer = (Composer) _composer;
        ((Integer) _changed).getClass();
        // ORs 1 into the stored changed flags before passing them through RecomposeScopeImplKt.a.
        // In Compose's restart convention bit 0 forces the call to recompose. The incoming second
        // argument is only checked for null by getClass.
        int a = RecomposeScopeImplKt.a(this.changed | 1);
        GamesHomeArchiveCardKt.ArchiveDivider(this.visible, this.thickness, modifier, composer, a);
        return Unit.INSTANCE;
    }
}
