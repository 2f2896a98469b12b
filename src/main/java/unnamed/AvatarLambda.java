package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.android.profilemanagement.components.AvatarKt;
import com.peltador.games.features.home.screens.home.GamesHomeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AvatarLambda implements Function2 {
    public final int variant;
    public final float $size;

    public AvatarLambda(int flags, float size) {
        this.variant = 0;
        this.$size = size;
    }

    public AvatarLambda(float size) {
        this.variant = 1;
        this.$size = size;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer $composer = (Composer) object;
        switch(this.variant) {
            case(0):
                GamesHomeScreenKt.ProfileAvatar(this.$size, $composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            default:
                // Only variant 1 reads the second argument. It is unboxed as an int mask, so a
                // null here throws NullPointerException.
                int $changed = (Integer) object2;
                // shouldRun is false only when the low two bits equal 2. For example, mask 6
                // (binary 110) gives 2 and so false, while mask 5 gives 1 and so true.
                boolean shouldRun = ($changed & 3) != 2;
                GapComposer gapComposer = (GapComposer) $composer;
                if (gapComposer.S($changed & 1, shouldRun)) {
                    Modifier modifier = SizeKt.o(Modifier.Companion.b, this.$size);
                    Object onClick = gapComposer.P();
                    // The click callback is created only when P returns the Composer.Companion.a
                    // marker; then a new DefaultValueSupplier(8) is built and handed to m0. Any
                    // other value returned by P is used as the callback as is.
                    if (onClick == Composer.Companion.a) {
                        onClick = new DefaultValueSupplier(8);
                        gapComposer.m0(onClick);
                    }
                    AvatarKt.EditableAvatar("local:///characters-1.png", null, false, true, (Function0) onClick, modifier, null, gapComposer, 28086, 64);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
        }
    }
}
