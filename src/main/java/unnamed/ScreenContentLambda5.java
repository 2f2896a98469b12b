/*
 * Puts several composables that take one string behind a single Function2, with the variant
 * choosing the target. Variant 0 shows the delete summary, 1 the one-time-code screen heading, 2
 * and 3 the collection card subtitle, and any other value the verify-email code description. Each
 * branch discards its integer argument and passes the stored text together with the stored flags,
 * with bit 0 set and converted through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.peltador.games.features.home.components.SponsoredCollectionCardKt;
import com.peltador.subauth.ui.ui.screens.DeleteMyAccountScreenKt;
import com.peltador.subauth.ui.ui.screens.LoginWithOneTimeCodeScreenKt;
import com.peltador.subauth.ui.ui.screens.regilite.VerifyEmailScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda5 implements Function2 {
    public final int variant;
    public final String text;
    public final int changed;

    /**
     * The parameter order is text, flags, then variant; swapping the two ints would quietly select
     * a different branch.
     */
    public ScreenContentLambda5(String text, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.changed = changed;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // With a stored changed of 0, the flag word handed on is updateChangedFlags(1).
                DeleteMyAccountScreenKt.showDeleteSummary(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LoginWithOneTimeCodeScreenKt.ScreenHeading(this.text, composer2, flags);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Variants 2 and 3 make an identical call, so either one gives the same subtitle.
                SponsoredCollectionCardKt.CollectionCardSubtitle(this.text, composer3, flags2);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SponsoredCollectionCardKt.CollectionCardSubtitle(this.text, composer4, flags3);
                return Unit.INSTANCE;
            default:
                // Reached by 4 and by every other unlisted value, including negatives.
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                VerifyEmailScreenKt.EnterCodeDescription(this.text, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
