/*
 * Adapts a call that takes a Composer and an Integer into one of three composable calls, chosen by
 * the selector stored at construction. The two Object fields mean different things for each
 * selector. For selector 0 they are a list and a collection, and for selector 1 a home UI model
 * and a view model. For every other value, including the 2 set by the typed constructor, they are
 * a Typography and a content function. The casts in invoke throw ClassCastException if the fields
 * were built with types that do not match the selector.
 */
package unnamed;

import androidx.compose.material.TextKt;
import androidx.compose.material.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.compose.DialogHostKt;

import com.peltador.games.features.home.models.fam.dynamic.DynamicFamUIModel;
import com.peltador.games.features.home.screens.home.GamesHomeRouteFactoryKt;
import com.peltador.games.features.home.screens.home.GamesHomeViewModel;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper implements Function2 {
    public final int selector;
    public final Object first;
    public final Object second;

    // The first argument is not used; the second selects the behaviour
    public ComposeLambdaWrapper(int n, int n2, Object first, Object second) {
        this.selector = n2;
        this.first = first;
        this.second = second;
    }

    public ComposeLambdaWrapper(Typography typography, Function2 content) {
        this.selector = 2;
        this.first = typography;
        this.second = content;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.selector) {
            default: {
                Typography typography = (Typography)this.first;
                Function2 $dstr$content = (Function2)this.second;
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                // Only the low two bits are compared, so n = 2 makes the flag false, while n = 0,
                // 1 or 3 makes it true.
                boolean bl = (n & 3) != 2;
                GapComposer $this$Column = (GapComposer)composer;
                if ($this$Column.S(n & 1, bl)) {
                    TextKt.a(typography.i, ComposableLambdaKt.b(905505767, new ContentWrapperLambda(7, $dstr$content), $this$Column), $this$Column, 48);
                } else {
                    $this$Column.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                DynamicFamUIModel dynamicFamUIModel = (DynamicFamUIModel)this.first;
                GamesHomeViewModel gamesHomeViewModel = (GamesHomeViewModel)this.second;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                GamesHomeRouteFactoryKt.DynamicFamSection(dynamicFamUIModel, gamesHomeViewModel, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 0: {
                List list = (List)this.first;
                Collection collection = (Collection)this.second;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                DialogHostKt.b(list, collection, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
        }
    }
}
