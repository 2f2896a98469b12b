/*
 * Supplies content for two tab-related composables as a three-argument lambda chosen by
 * constructor. Variant 0 builds a modifier from the TabPosition at the stored index and hands it,
 * with the style's indicatorColor, to DividerKt.b. Variant 1 resolves a string resource for the
 * packs section and hands it, with fixed styling, to TextKt.b. The index serves both: it picks the
 * tab position in variant 0 and decides the top padding in variant 1.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.TabPosition;
import androidx.compose.material3.TabRowDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.peltador.android.comments.ui.theme.CommentsTabStyle;
import com.peltador.games.designsystem.font.FontKt;
import com.peltador.games.features.packs.screens.allpacks.PacksSection;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SectionTabContent implements Function3 {
    /**
     * 1 for the packs-section constructor and 0 for the comments-style one; invoke handles every
     * non-zero value as the packs case.
     */
    public final int variant;
    public final int index;
    /**
     * Holds either a CommentsTabStyle or a PacksSection, depending on variant; invoke casts it
     * back to match.
     */
    public final Object subject;

    public SectionTabContent(PacksSection packsSection, int i2) {
        this.variant = 1;
        this.subject = packsSection;
        this.index = i2;
    }

    public SectionTabContent(int i2, CommentsTabStyle commentsTabStyle) {
        this.variant = 0;
        this.index = i2;
        this.subject = commentsTabStyle;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String sectionTitle;
        switch (this.variant) {
            case 0:
                CommentsTabStyle tabStyle = (CommentsTabStyle) this.subject;
                // tabPositions.get throws IndexOutOfBoundsException when the stored index is not
                // below the list size, for example index 3 with three tabs.
                List tabPositions = (List) obj;
                Composer composer = (Composer) obj2;
                Modifier indicatorModifier = PaddingKt.i(TabRowDefaults.a(SizeKt.y(Modifier.Companion.b, 3), (TabPosition) tabPositions.get(this.index)), 8, 0.0f, 2);
                DividerKt.b(2.0f, 0, 0, tabStyle.indicatorColor, composer, indicatorModifier);
                return Unit.INSTANCE;
            default:
                PacksSection section = (PacksSection) this.subject;
                Composer composer2 = (Composer) obj2;
                int changedFlags = ((Integer) obj3).intValue();
                int skipFlag = changedFlags & 1;
                // Bits 0 and 4 are tested together: masks such as 16 or 48 make this false, while
                // 0, 1 or 17 make it true.
                boolean shouldRun = (changedFlags & 17) != 16;
                GapComposer gapComposer = (GapComposer) composer2;
                // When S returns false, V is called and the rest of this branch is skipped.
                if (!gapComposer.S(skipFlag, shouldRun)) {
                    gapComposer.V();
                    return Unit.INSTANCE;
                }
                // Only the two known section kinds produce a title; any other PacksSection subtype
                // reaches MiscUtils.noWhenBranchFor, and its result is thrown.
                if (section instanceof PacksSection.AllPacksSection) {
                    sectionTitle = Helpers.getStringResourceAndSetFlag(gapComposer, -1756223973, com.peltador.crossword.R.string.packs_section_all, gapComposer, false);
                } else {
                    if (!(section instanceof PacksSection.FreePacksSection)) {
                        throw MiscUtils.noWhenBranchFor(gapComposer, -1756226121, false);
                    }
                    sectionTitle = Helpers.getStringResourceAndSetFlag(gapComposer, -1756220772, com.peltador.crossword.R.string.packs_section_free, gapComposer, false);
                }
                long textColor = MaterialTheme.a(gapComposer).c();
                // Every section title but the first gets extra top padding.
                Modifier titleModifier = PaddingKt.k(Modifier.Companion.b, 16, this.index != 0 ? 24.0f : 0.0f, 16, 0.0f, 8);
                // No input is checked here, so a new SemanticsBlockLambda is built and passed to
                // m0 only when P returns the Composer.Companion.a marker.
                Object remembered = gapComposer.P();
                if (remembered == Composer.Companion.a) {
                    remembered = new SemanticsBlockLambda(21);
                    gapComposer.m0(remembered);
                }
                Function1 semanticsBlock = (Function1) remembered;
                // FontWeight(700) is bold on the standard 100 to 900 weight scale, and the title
                // uses franklinFontFamily from the design system.
                TextKt.b(sectionTitle, SemanticsModifierKt.b(titleModifier, true, semanticsBlock), textColor, TextUnitKt.e(16), new FontWeight(700), FontKt.franklinFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, gapComposer, 199680, 0, 130960);
                return Unit.INSTANCE;
        }
    }
}
