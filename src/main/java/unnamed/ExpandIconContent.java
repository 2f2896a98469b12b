/*
 * Draws one of five small composables from a single boolean, chosen by kind. Kinds 0, 2 and 4
 * forward the flag to DeleteMyAccountScreen's loading overlay, the landing page content and the
 * terms-of-sale clickable overlay, each with changed flags fixed at updateChangedFlags(1). Kinds 1
 * and 3 draw an icon themselves and use the flag to pick its look, calling V() instead when the
 * composer's check on the flag integer fails.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.ContentColorKt;
import androidx.compose.material.icons.filled.UnfoldLessKt;
import androidx.compose.material.icons.filled.UnfoldMoreKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.VectorResources_androidKt;

import com.peltador.android.growthui.landingpage.LandingPageKt;
import com.peltador.android.profilemanagement.theme.ProfileManagementTheme;
import com.peltador.subauth.ui.purr.ui.screens.TermsofSaleBlockerCardScreenKt;
import com.peltador.subauth.ui.ui.screens.DeleteMyAccountScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExpandIconContent implements Function2 {
    public final int kind;
    public final boolean expanded;

    /**
     * Here kind comes from the third argument, while the other constructor takes it from the
     * first; expanded is the boolean in both.
     */
    public ExpandIconContent(boolean z, int i, int i2) {
        this.kind = i2;
        this.expanded = z;
    }

    public ExpandIconContent(int i, boolean z) {
        this.kind = i;
        this.expanded = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        boolean z = this.expanded;
        // flags stays 0 and is passed as an int argument to both icon calls.
        int flags = 0;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                DeleteMyAccountScreenKt.showLoadingOverlay(z, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean changed = ((intValue & 3) != 2) ;
                GapComposer gapComposer = (GapComposer) composer2;
                if (gapComposer.S(intValue & 1, changed)) {
                    ImageVector arrowBottom = VectorResources_androidKt.b(gapComposer, com.peltador.crossword.R.drawable.ic_arrow_bottom);
                    String cancelIconDescription = StringResources_androidKt.c(gapComposer, com.peltador.crossword.R.string.cancel_icon_description);
                    long onSurfaceVariantIcon = ProfileManagementTheme.currentColors(gapComposer).onSurfaceVariantIcon;
                    // The colour call gets 1.0f when expanded and 0.4f when not, applied to the
                    // theme's onSurfaceVariantIcon; the icon uses the bottom-arrow drawable and
                    // the cancel-icon description string.
                    IconKt.b(arrowBottom, cancelIconDescription, null, Color.b(onSurfaceVariantIcon, z ? 1.0f : 0.4f), gapComposer, flags, 4);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                LandingPageKt.LandingPageContent(z, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                boolean changed2 = ((intValue2 & 3) != 2) ;
                GapComposer gapComposer2 = (GapComposer) composer4;
                if (gapComposer2.S(intValue2 & 1, changed2)) {
                    // Shows UnfoldLess when expanded and UnfoldMore otherwise, with no content
                    // description, a padding modifier whose third value is 12.0f, and the current
                    // ContentColorKt.a colour combined with 0.5f.
                    androidx.compose.material.IconKt.b(z ? UnfoldLessKt.a() : UnfoldMoreKt.a(), null, PaddingKt.k(Modifier.Companion.b, 0.0f, 0.0f, 12.0f, 0.0f, 11), Color.b(((Color) gapComposer2.k(ContentColorKt.a)).a, 0.5f), gapComposer2, 432, flags);
                } else {
                    gapComposer2.V();
                }
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                TermsofSaleBlockerCardScreenKt.ClickableOverlay(z, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
