/*
 * Composable content that draws one sponsored-collection card in one of three layouts, chosen from
 * the captured fontScale and isCompact. Whichever layout it picks gets the same title, subtitle,
 * label, image URL, width and height.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.text.AnnotatedString;

import com.peltador.games.features.home.components.SponsoredCollectionCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SponsoredCollectionCardLambda2 implements Function2 {
    public final float fontScale;
    public final AnnotatedString title;
    public final AnnotatedString subtitle;
    public final String label;
    public final String imageUrl;
    public final float cardWidth;
    public final float cardHeight;
    public final boolean isCompact;

    public SponsoredCollectionCardLambda2(float fontScale, AnnotatedString title, AnnotatedString subtitle, String label, String imageUrl, float cardWidth, float cardHeight, boolean isCompact) {
        this.fontScale = fontScale;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.imageUrl = imageUrl;
        this.cardWidth = cardWidth;
        this.cardHeight = cardHeight;
        this.isCompact = isCompact;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body runs only when S returns true for the lowest changed bit and for whether the
        // two low bits differ from 2. Otherwise V is called and no card function runs.
        if (((GapComposer) composer).S(changed & 1, (changed & 3) != 2)) {
            float fontScale = this.fontScale;
            AnnotatedString title = this.title;
            AnnotatedString subtitle = this.subtitle;
            String label = this.label;
            String imageUrl = this.imageUrl;
            float cardWidth = this.cardWidth;
            float cardHeight = this.cardHeight;
            // fontScale is tested first, so it overrides isCompact. A value of 1.3 or more picks b
            // even for a compact card, while 1.2 with isCompact picks c and 1.2 without it picks
            // d.
            if (fontScale >= 1.3f) {
                ((GapComposer) composer).b0(-428819268);
                SponsoredCollectionCardKt.b(title, subtitle, label, imageUrl, cardWidth, cardHeight, composer, 0);
                ((GapComposer) composer).q(false);
            } else if (this.isCompact) {
                ((GapComposer) composer).b0(-428807749);
                SponsoredCollectionCardKt.c(title, subtitle, label, imageUrl, cardWidth, cardHeight, composer, 0);
                ((GapComposer) composer).q(false);
            } else {
                ((GapComposer) composer).b0(-428796386);
                SponsoredCollectionCardKt.d(title, subtitle, label, imageUrl, cardWidth, cardHeight, composer, 0);
                ((GapComposer) composer).q(false);
            }
        } else {
            ((GapComposer) composer).V();
        }
        return Unit.INSTANCE;
    }
}
