/*
 * Replays one of three sponsored collection card composables with the same captured arguments: an
 * AnnotatedString title and subtitle, a call-to-action label, an image description and two padding
 * floats. Mode 0 calls the stacked card, mode 1 the featured card and any other value the wide
 * card. Each call receives the Composer from invoke and updateChangedFlags(1).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.AnnotatedString;

import com.peltador.games.features.home.components.SponsoredCollectionCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SponsoredCollectionCardContent implements Function2 {
    public final int mode;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final AnnotatedString subtitle;
    public final AnnotatedString title;
    public final String ctaLabel;
    public final String imageDescription;

    /**
     * Fields are filled in constructor order; the title and subtitle are both AnnotatedString, so
     * swapping them at a call site still compiles but puts each text in the other's place.
     */
    public SponsoredCollectionCardContent(AnnotatedString annotatedString, AnnotatedString annotatedString2, String str, String str2, float f, float f2, int i, int i2) {
        this.mode = i2;
        this.title = annotatedString;
        this.subtitle = annotatedString2;
        this.ctaLabel = str;
        this.imageDescription = str2;
        // The horizontal padding is the first float and the vertical padding the second, and
        // invoke passes them in that same order.
        this.horizontalPadding = f;
        this.verticalPadding = f2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        // The fields are copied to locals once, before the switch, so every branch passes title,
        // subtitle, label and description in the same order.
        String str = this.imageDescription;
        String str2 = this.ctaLabel;
        AnnotatedString annotatedString = this.subtitle;
        AnnotatedString annotatedString2 = this.title;
        // mode picks which card layout is rendered
        switch (i) {
            // The Integer from the caller is only null-checked by getClass; its value never
            // reaches the card.
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The changed flags passed to the first call are not kept;
                // RecomposeScopeImplKt.updateChangedFlags(1) forces the card to recompose with fresh flags.
                SponsoredCollectionCardKt.SponsoredCollectionStackedCard(annotatedString2, annotatedString, str2, str, this.horizontalPadding, this.verticalPadding, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Takes exactly the same arguments as the stacked card; only the composable called
                // differs.
                SponsoredCollectionCardKt.SponsoredCollectionFeaturedCard(annotatedString2, annotatedString, str2, str, this.horizontalPadding, this.verticalPadding, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Any mode other than 0 and 1, including negative values, shows the wide card.
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                SponsoredCollectionCardKt.SponsoredCollectionWideCard(annotatedString2, annotatedString, str2, str, this.horizontalPadding, this.verticalPadding, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
