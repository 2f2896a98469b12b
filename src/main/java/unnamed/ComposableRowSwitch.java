/*
 * Draws one of five small composable pieces picked by mode, reusing the stored int resId
 * differently in each: as part of an icon description, as a flags value, as an animation resource,
 * or as a string resource for a row label. invoke receives a Composer and a boxed int. Modes 0 and
 * 3 and the default mode guard their drawing with a call to S on that int, while modes 1 and 2
 * hand off to header functions with no guard. Both fields are final, so each instance keeps one
 * mode and one resId.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.rive.runtime.kotlin.core.Fit;

import com.peltador.android.bugreporting.ui.theme.BugReportingUIColors;
import com.peltador.android.bugreporting.ui.theme.BugReportingUIColorsKt;
import com.peltador.games.designsystem.animations.RiveAnimationKt;
import com.peltador.games.features.home.components.FreeTrialHeaderKt;
import com.peltador.games.features.home.components.LargeAndPastCardsRowKt;
import com.peltador.subauth.ui.purr.ui.theme.PrivacyTheme;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableRowSwitch implements Function2 {
    public final int mode;
    public final int resId;

    /**
     * Both constructors store i as resId and i2 as mode, the reverse of the field order.
     */
    public ComposableRowSwitch(boolean z, int i, int i2) {
        this.mode = i2;
        this.resId = i;
    }

    public ComposableRowSwitch(int i, int i2) {
        this.mode = i2;
        this.resId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Modifier.Companion companion = Modifier.Companion.b;
        int i = this.resId;
        switch (mode) {
            case 0: {
                int intValue = (Integer) obj2;
                GapComposer gapComposerG = (GapComposer) ((Composer) obj);
                // The second argument to S is false only when the low two bits of the int equal 2:
                // 2 gives false, while 0, 1 and 3 give true. When S returns false, nothing is
                // drawn and V is called instead.
                if (gapComposerG.S(intValue & 1, (intValue & 3) != 2)) {
                    ImageVector imageVector = CloseKt.a();
                    // The icon tint is the contentPrimary field of the BugReportingUIColors value
                    // that k returns for LocalBugReportingColors; the size passed to SizeKt.o is
                    // 16.
                    long jC = ((BugReportingUIColors) gapComposerG.k(BugReportingUIColorsKt.LocalBugReportingColors)).contentPrimary;
                    // The description joins resId with the fixed text through concatIntAndString,
                    // so it varies with resId.
                    IconKt.b(imageVector, StringConcat.concatIntAndString(i, "Remove attachment "), SizeKt.o(companion, 16.0f), jC, gapComposerG, 384, 0);
                } else {
                    gapComposerG.V();
                }
                return Unit.a;
            }
            case 1:
                ((Integer) obj2).intValue();
                // Here resId acts as a flags value: it is ORed with 1 before
                // RecomposeScopeImplKt.a, so 4 becomes 5 and 5 stays 5. Mode 2 does the same for
                // FreeTrialHeader.
                FreeTrialHeaderKt.FreeTrialHeaderContent((Composer) obj, RecomposeScopeImplKt.a(i | 1));
                return Unit.a;
            case 2:
                ((Integer) obj2).intValue();
                FreeTrialHeaderKt.FreeTrialHeader((Composer) obj, RecomposeScopeImplKt.a(i | 1));
                return Unit.a;
            case 3: {
                int intValue = (Integer) obj2;
                Set set = LargeAndPastCardsRowKt.cardSet;
                GapComposer gapComposerG3 = (GapComposer) ((Composer) obj);
                if (gapComposerG3.S(intValue & 1, (intValue & 3) != 2)) {
                    // resId is the second argument to RiveAnimation, inside the modifier SizeKt.o
                    // builds from 34, with fit mode CONTAIN.
                    RiveAnimationKt.RiveAnimation(SizeKt.o(companion, 34.0f), i, null, null, Fit.CONTAIN, false, true, false, null, null, null, gapComposerG3, 1597446, 1964);
                } else {
                    gapComposerG3.V();
                }
                return Unit.a;
            }
            default: {
                int intValue = (Integer) obj2;
                GapComposer gapComposerG4 = (GapComposer) ((Composer) obj);
                if (gapComposerG4.S(intValue & 1, (intValue & 3) != 2)) {
                    // The default mode sets up a row node step by step. The measure policy from
                    // RowKt.a, the map from m(), a hash of the composer's T field and the modifier
                    // are each passed to Updater along with a ComposeUiNode.Companion member. The
                    // label text is then emitted, and q(true) follows it.
                    RowMeasurePolicy measurePolicyA = RowKt.a(Arrangement.a, Alignment.Companion.j, gapComposerG4, 0);
                    int i2 = Long.hashCode(gapComposerG4.T);
                    PersistentCompositionLocalMap persistentCompositionLocalMapM = gapComposerG4.m();
                    Modifier modifierD = ComposedModifierKt.d(gapComposerG4, companion);
                    ComposeUiNode.j.getClass();
                    Function0 function0 = ComposeUiNode.Companion.b;
                    gapComposerG4.f0();
                    if (gapComposerG4.S) {
                        gapComposerG4.l(function0);
                    } else {
                        gapComposerG4.p0();
                    }
                    Updater.c(gapComposerG4, measurePolicyA, ComposeUiNode.Companion.f);
                    Updater.c(gapComposerG4, persistentCompositionLocalMapM, ComposeUiNode.Companion.e);
                    Updater.c(gapComposerG4, i2, ComposeUiNode.Companion.g);
                    Updater.b(gapComposerG4, ComposeUiNode.Companion.h);
                    Updater.c(gapComposerG4, modifierD, ComposeUiNode.Companion.d);
                    String strC = StringResources_androidKt.c(gapComposerG4, i);
                    long j = PrivacyTheme.colors(gapComposerG4).primaryText;
                    // 18 and 23.4 are in a 1.3 ratio (18 × 1.3 = 23.4), so changing only one of
                    // them changes that proportion.
                    long jE = TextUnitKt.e(18);
                    long jD = TextUnitKt.d(23.4d);
                    FontListFontFamily fontListFontFamilyA = FontFamilyKt.a(FontKt.a(com.peltador.crossword.R.font.font_franklin_bold, null, 0, 14));
                    // Weight 600 is paired with a family made from a single font resource.
                    FontWeight fontWeight = new FontWeight(600);
                    BiasAlignment.Vertical vertical = Alignment.Companion.k;
                    TextKt.b(strC, RowScopeInstance.a.a(companion, vertical), j, jE, fontWeight, fontListFontFamilyA, 0L, null, null, jD, 0, false, 0, 0, null, null, gapComposerG4, 199680, 6, 129936);
                    gapComposerG4.q(true);
                } else {
                    gapComposerG4.V();
                }
                return Unit.a;
            }
        }
    }
}
