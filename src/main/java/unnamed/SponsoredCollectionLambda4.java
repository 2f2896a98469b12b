/*
 * Captures one SponsoredCollectionLayoutKt.AnimatedGridCell call and reissues it with the Composer
 * given to invoke, so the cell can be recomposed without its caller. All captured fields are final
 * and are read only in invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.peltador.games.features.collection.SponsoredCollectionLayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SponsoredCollectionLambda4 implements Function2 {
    public final Modifier modifier;
    public final int firstCount;
    public final int secondCount;
    public final int thirdCount;
    public final int fourthCount;
    public final boolean enabled;
    public final Function1 callback;
    public final ComposableLambdaImpl content;
    public final int changed;

    public SponsoredCollectionLambda4(Modifier modifier, int firstCount, int secondCount, int thirdCount, int fourthCount, boolean enabled, Function1 callback, ComposableLambdaImpl content, int changed) {
        this.modifier = modifier;
        this.firstCount = firstCount;
        this.secondCount = secondCount;
        this.thirdCount = thirdCount;
        this.fourthCount = fourthCount;
        this.enabled = enabled;
        this.callback = callback;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object changedArgument) {
        Composer composer = (Composer) o;
        // The lowest bit of changed is forced on before RecomposeScopeImplKt.updateChangedFlags,
        // so a stored 2 goes in as 3 while the field stays 2. The captured values go through in
        // constructor order, followed by composer and the updated flags.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SponsoredCollectionLayoutKt.AnimatedGridCell(modifier, firstCount, secondCount, thirdCount, fourthCount, enabled, callback, content, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
