/*
 * Replays one of three collection composables with the captured onClick and content: variant 0 the
 * layout, 1 the sheet, any other value the container. The stored changed word gets bit 0 set and
 * passes through updateChangedFlags on every call, and the second invoke argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.peltador.games.features.collection.SponsoredCollectionLayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SponsoredCollectionContent implements Function2 {
    public final int variant;
    public final Function0 onClick;
    public final ComposableLambdaImpl content;
    /**
     * Kept from construction and reused unchanged by every invoke; only the copy passed on gets
     * bit 0 set.
     */
    public final int changed;

    public SponsoredCollectionContent(Function0 onClick, ComposableLambdaImpl content, int changed, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        int changed = this.changed;
        ComposableLambdaImpl content = this.content;
        Function0 onClick = this.onClick;
        Composer composer = (Composer) o;
        // Variants above 1 and negative ones both fall through to the container.
        switch (variant) {
            case 0:
                SponsoredCollectionLayoutKt.SponsoredCollectionLayout(onClick, content, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                SponsoredCollectionLayoutKt.SponsoredCollectionSheet(onClick, content, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                SponsoredCollectionLayoutKt.SponsoredCollectionContainer(onClick, content, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
