/*
 * Composes one archive card as three nested column nodes. The outer column carries a semantics
 * modifier built from the label and click action. Inside it sit a column holding the rank icon and
 * an optional rank label, then a spacer, then a column fixed to the card width that holds the
 * weekday name and a date line. A final 6-unit spacer ends the outer column. The hideDate and
 * showDate flags decide which of the two text slots around the weekday name shows a single-space
 * placeholder, so the card keeps the same number of text lines whichever way the flags are set.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import com.peltador.games.common.SpellingBeeRank;
import com.peltador.games.designsystem.NytTextStyle;
import com.peltador.games.designsystem.NytTextStyleKt;
import com.peltador.games.designsystem.TextKt;
import com.peltador.games.designsystem.theme.ColorKt;
import com.peltador.games.designsystem.theme.GamesTheme;
import com.peltador.games.designsystem.utils.SpellingBeeExtensionKt;
import com.peltador.games.features.archive.spellingbee.SpellingBeeArchiveCardKt;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SpellingBeeArchiveCardContent implements Function2 {
    public final String label;
    public final Function0 onClick;
    public final float cardWidth;
    public final SpellingBeeRank rank;
    /**
     * Passed with rank to getRankIconRes to pick the icon resource.
     */
    public final boolean useAlternateIcon;
    public final float iconSize;
    public final String rankLabel;
    /**
     * When true, a single-space line comes before the weekday name and the date line is left out,
     * so showDate has no effect.
     */
    public final boolean hideDate;
    public final LocalDate date;
    public final TextStyle dayNameStyle;
    /**
     * Only read when hideDate is false; false puts a single space in the date line instead of the
     * formatted date.
     */
    public final boolean showDate;

    public SpellingBeeArchiveCardContent(String label, Function0 onClick, float cardWidth, SpellingBeeRank rank, boolean useAlternateIcon, float iconSize, String rankLabel, boolean hideDate, LocalDate date, TextStyle dayNameStyle, boolean showDate) {
        this.label = label;
        this.onClick = onClick;
        this.cardWidth = cardWidth;
        this.rank = rank;
        this.useAlternateIcon = useAlternateIcon;
        this.iconSize = iconSize;
        this.rankLabel = rankLabel;
        this.hideDate = hideDate;
        this.date = date;
        this.dayNameStyle = dayNameStyle;
        this.showDate = showDate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        DateTimeFormatter dateTimeFormatter = SpellingBeeArchiveCardKt.dateFormatter;
        // Same flag test as the other composables here: low bits equal to 2 make this false.
        boolean shouldExecute = (intValue & 3) != 2;
        GapComposer gapComposer = (GapComposer) composer;
        if (gapComposer.S(intValue & 1, shouldExecute)) {
            boolean changed = gapComposer.g(this.label) | gapComposer.g(this.onClick);
            Object rememberedValue = gapComposer.P();
            // The semantics action is rebuilt only when label or onClick changes, or when nothing
            // is stored yet; the value 6 is fixed.
            if (changed || rememberedValue == Composer.Companion.a) {
                rememberedValue = new SemanticsActionLambda(this.label, this.onClick, 6);
                gapComposer.m0(rememberedValue);
            }
            // The modifier sits on the outermost node, so it covers the icon column, the spacer
            // and the date column together.
            Modifier modifierB = SemanticsModifierKt.b(Modifier.Companion.b, true, (Function1) rememberedValue);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.n, gapComposer, 48);
            int hashCode = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap persistentCompositionLocalMapM = gapComposer.m();
            Modifier modifierD = ComposedModifierKt.d(gapComposer, modifierB);
            ComposeUiNode.j.getClass();
            Function0 constructor = ComposeUiNode.Companion.b;
            // First of three nested node emissions, all using the same create-or-reuse step
            // followed by Updater calls; the three q(true) calls further down close them innermost
            // first.
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.l(constructor);
            } else {
                gapComposer.p0();
            }
            Updater.c(gapComposer, columnMeasurePolicy, ComposeUiNode.Companion.f);
            Updater.c(gapComposer, persistentCompositionLocalMapM, ComposeUiNode.Companion.e);
            Updater.c(gapComposer, Integer.valueOf(hashCode), ComposeUiNode.Companion.g);
            Updater.b(gapComposer, ComposeUiNode.Companion.h);
            Updater.c(gapComposer, modifierD, ComposeUiNode.Companion.d);
            ColumnMeasurePolicy columnMeasurePolicy2 = ColumnKt.a(Arrangement.c, Alignment.Companion.n, gapComposer, 48);
            int hashCode2 = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap persistentCompositionLocalMapM2 = gapComposer.m();
            // The icon column's modifier comes from SizeKt.d with 1.0f and a padding call given 8
            // as its fourth value.
            Modifier modifierD2 = ComposedModifierKt.d(gapComposer, PaddingKt.k(SizeKt.d(Modifier.Companion.b, 1.0f), 0.0f, 0.0f, 0.0f, 8.0f, 7));
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.l(constructor);
            } else {
                gapComposer.p0();
            }
            Updater.c(gapComposer, columnMeasurePolicy2, ComposeUiNode.Companion.f);
            Updater.c(gapComposer, persistentCompositionLocalMapM2, ComposeUiNode.Companion.e);
            NodeUpdates.applyKeyHash(hashCode2, gapComposer, ComposeUiNode.Companion.g, gapComposer, ComposeUiNode.Companion.h);
            Updater.c(gapComposer, modifierD2, ComposeUiNode.Companion.d);
            // The image has no content description; its size is iconSize, applied after a padding
            // call given 16 as its second value.
            ImageKt.a(PainterResources_androidKt.a(SpellingBeeExtensionKt.getRankIconRes(this.rank, this.useAlternateIcon), gapComposer, 0), null, SizeKt.o(PaddingKt.k(Modifier.Companion.b, 0.0f, 16.0f, 0.0f, 0.0f, 13), this.iconSize), null, null, 0.0f, null, gapComposer, 56, 120);
            String str = this.rankLabel;
            // A null rankLabel emits no text. Both branches open a group with their own key and
            // close it, so the group structure stays balanced whichever path runs.
            if (str == null) {
                gapComposer.b0(-678512568);
                gapComposer.q(false);
            } else {
                gapComposer.b0(-678512567);
                NytTextStyle nytTextStyle = GamesTheme.getExtendedTypography(gapComposer).labelStyle;
                TextKt.Text(str, nytTextStyle, PaddingKt.k(Modifier.Companion.b, 8.0f, 4.0f, 8.0f, 0.0f, 8), ColorKt.nearBlackColor, new TextAlign(3), 0, false, 0, null, gapComposer, 0, 480);
                gapComposer.q(false);
            }
            // Closes the icon column; the spacer after it belongs to the outer column and sits
            // between the icon column and the date column.
            gapComposer.q(true);
            SpacerKt.a(gapComposer, ColumnScope.a(Modifier.Companion.b, 1.0f));
            ColumnMeasurePolicy columnMeasurePolicy3 = ColumnKt.a(Arrangement.c, Alignment.Companion.n, gapComposer, 48);
            int hashCode3 = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap persistentCompositionLocalMapM3 = gapComposer.m();
            // Width comes from cardWidth through SizeKt.h; the date column's texts are laid out
            // within it.
            Modifier modifierD3 = ComposedModifierKt.d(gapComposer, SizeKt.h(Modifier.Companion.b, this.cardWidth, 0.0f, 2));
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.l(constructor);
            } else {
                gapComposer.p0();
            }
            Updater.c(gapComposer, columnMeasurePolicy3, ComposeUiNode.Companion.f);
            Updater.c(gapComposer, persistentCompositionLocalMapM3, ComposeUiNode.Companion.e);
            NodeUpdates.applyKeyHash(hashCode3, gapComposer, ComposeUiNode.Companion.g, gapComposer, ComposeUiNode.Companion.h);
            Updater.c(gapComposer, modifierD3, ComposeUiNode.Companion.d);
            boolean z = this.hideDate;
            // Example: with hideDate true the column reads a blank line, then the weekday name;
            // with hideDate false and showDate true it reads the weekday name, then the formatted
            // date; with showDate false the date line becomes a single space.
            if (z) {
                gapComposer.b0(-2039740133);
                TextKt.Text(" ", GamesTheme.getExtendedTypography(gapComposer).bodyStyle, null, ColorKt.nearBlackColor, null, 0, false, 0, null, gapComposer, 6, 500);
                gapComposer.q(false);
            } else {
                gapComposer.b0(-2039496039);
                gapComposer.q(false);
            }
            // date must be non-null here; the weekday name uses dayNameStyle and the default
            // locale read at each composition.
            DayOfWeek dayOfWeek = this.date.getDayOfWeek();
            Locale locale = Locale.getDefault();
            String displayName = dayOfWeek.getDisplayName(this.dayNameStyle, locale);
            // Heading style with its font size replaced by TextUnitKt.e(16).
            NytTextStyle nytTextStyleD = NytTextStyleKt.withFontSize(GamesTheme.getExtendedTypography(gapComposer).headingStyle, TextUnitKt.e(16));
            TextKt.Text(displayName, nytTextStyleD, SizeKt.d(Modifier.Companion.b, 1.0f), ColorKt.nearBlackColor, new TextAlign(3), 0, false, 0, null, gapComposer, 384, 480);
            if (!z) {
                gapComposer.b0(-2039048182);
                // Formatted with the shared dateFormatter from SpellingBeeArchiveCardKt only when
                // showDate is true.
                String strFormat = this.showDate ? this.date.format(SpellingBeeArchiveCardKt.dateFormatter) : " ";
                TextKt.Text(strFormat, GamesTheme.getExtendedTypography(gapComposer).bodyStyle, null, ColorKt.nearBlackColor, null, 0, false, 0, null, gapComposer, 0, 500);
                gapComposer.q(false);
            } else {
                gapComposer.b0(-2038756999);
                gapComposer.q(false);
            }
            // Closes the date column; the spacer below is the last child of the outer column.
            gapComposer.q(true);
            GamesTheme.getExtendedSizes(gapComposer).getClass();
            SpacerKt.a(gapComposer, SizeKt.f(Modifier.Companion.b, 6.0f));
            // Closes the outer column opened at the start of the compose path.
            gapComposer.q(true);
        } else {
            // Skip path: none of the three columns is emitted.
            gapComposer.V();
        }
        return Unit.INSTANCE;
    }
}
