/*
 * Selects one of thirty composable bodies by the integer id given at construction, and runs it
 * when invoked as a Function2 with a GapComposer and a boxed integer flag word. Every branch
 * shares one gate. It reads the flag word, derives a boolean from the low two bits, and passes
 * both to the composer's S method. When S returns true the branch emits its content; otherwise it
 * calls V and emits nothing. Content ranges from single texts and icons to a row or column node
 * assembled by hand, and two branches build image vectors once and keep them in static fields.
 * Each path returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.icons.filled.AdbKt;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.ContentCopyKt;
import androidx.compose.material.icons.filled.DoneKt;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;

import com.peltador.android.profilemanagement.components.ProfileLoadingOverlayKt;
import com.peltador.android.tpl.icon.Icon;
import com.peltador.games.designsystem.TextKt;
import com.peltador.games.designsystem.components.dategrid.DateRangeKt;
import com.peltador.games.designsystem.components.dategrid.DateSelectorKt;
import com.peltador.games.designsystem.theme.ExtendedTypographyKt;
import com.peltador.games.designsystem.theme.GamesTheme;
import com.peltador.subauth.ui.ui.theme.SubauthTheme;

import java.time.LocalDate;
import java.time.YearMonth;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Composable lambda bodies, the one to run is chosen by id. */
public final class ComposableSwitchLambda implements Function2 {
    /**
     * Branch selector, fixed for the object's life because it is final and set only in the
     * constructor. The values 0 through 28 each pick their own case, and every other value,
     * negatives included, runs the default branch.
     */
    public final int id;

    /**
     * Accepts any int without checking. An id of 29 or -1, for example, is not rejected here; it
     * later reaches the default branch and emits the test message text.
     */
    public ComposableSwitchLambda(int id) {
        this.id = id;
    }

    /**
     * Both arguments are cast without checks. composerObj must be a GapComposer and changedObj a
     * Number, or the cast or the intValue call throws before any content is emitted. Each case
     * ends by returning Unit.INSTANCE, so callers never see any other result.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        int i = this.id;
        // Read once before the switch, so the branches that build modifiers (1, 2, 12, 16, 17 and
        // 25) all start from the same base object; the other branches ignore it.
        Modifier.Companion companion = Modifier.Companion.b;
        switch (i) {
            case 0: {
                GapComposer composer = (GapComposer) composerObj;
                // The flag word arrives boxed, so a null here throws on intValue. The same applies
                // in every branch.
                int changed = ((Number) changedObj).intValue();
                boolean parametersChanged = true;
                // Worked values: changed 2 gives 2 & 3 = 2, so the flag turns false and S receives
                // 0 and false. Changed 3 gives S 1 and true, and changed 0 gives S 0 and true.
                // Only the value 2 in the low two bits clears the flag. Changed 6 also gives 6 & 3
                // = 2, so higher bits play no part in the gate.
                if ((changed & 3) == 2) {
                    parametersChanged = false;
                }
                // Content is emitted only when S returns true, and that path returns straight
                // after the call, so V runs only on the false path. Most branches repeat this
                // shape; the empty ones invert the test.
                if (composer.S(changed & 1, parametersChanged)) {
                    // Fixed text using the subtitle style read through GamesTheme from the
                    // composer, with the color constant Color.d. Cases 6 to 9 pass Color.b
                    // instead.
                    TextKt.Text("Subtitle", GamesTheme.getExtendedTypography(composer).subtitleStyle, null, Color.d, null, 0, false, 0, null, composer, 3078, 500);
                    return Unit.INSTANCE;
                }
                composer.V();
                return Unit.INSTANCE;
            }
            case 1: {
                GapComposer composer = (GapComposer) composerObj;
                int changed = ((Number) changedObj).intValue();
                boolean parametersChanged = true;
                if ((changed & 3) == 2) {
                    parametersChanged = false;
                }
                if (composer.S(changed & 1, parametersChanged)) {
                    // The modifier is built inside out. SizeKt.o applies 24.0f to the shared base,
                    // and TestTagKt.a then attaches the string "Back Button". The icon color is
                    // read through GamesTheme from this composer.
                    IconKt.b(ArrowBackKt.a(), "Back", TestTagKt.a(SizeKt.o(companion, 24.0f), "Back Button"), GamesTheme.getExtendedColors(composer).iconColor, composer, 432, 0);
                    return Unit.INSTANCE;
                }
                composer.V();
                return Unit.INSTANCE;
            }
            case 2: {
                GapComposer composer = (GapComposer) composerObj;
                int changed = ((Number) changedObj).intValue();
                boolean parametersChanged = true;
                if ((changed & 3) == 2) {
                    parametersChanged = false;
                }
                if (composer.S(changed & 1, parametersChanged)) {
                    // Same size step as case 1 without the tag string, with the content
                    // description "Search".
                    IconKt.b(SearchKt.a(), "Search", SizeKt.o(companion, 24.0f), GamesTheme.getExtendedColors(composer).iconColor, composer, 432, 0);
                    return Unit.INSTANCE;
                }
                composer.V();
                return Unit.INSTANCE;
            }
            case 3: {
                GapComposer composer = (GapComposer) composerObj;
                int changed = ((Number) changedObj).intValue();
                boolean parametersChanged = true;
                if ((changed & 3) == 2) {
                    parametersChanged = false;
                }
                // Empty content
                if (!composer.S(changed & 1, parametersChanged)) {
                    // Only the false path touches the composer. When S returns true the branch
                    // falls through to the return with nothing emitted. Cases 4, 11, 21 and 23
                    // have this same body.
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                GapComposer composer = (GapComposer) composerObj;
                int changed = ((Number) changedObj).intValue();
                boolean parametersChanged = true;
                if ((changed & 3) == 2) {
                    parametersChanged = false;
                }
                // Empty content
                if (!composer.S(changed & 1, parametersChanged)) {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                GapComposer composer = (GapComposer) composerObj;
                int changed = ((Number) changedObj).intValue();
                boolean parametersChanged = true;
                if ((changed & 3) == 2) {
                    parametersChanged = false;
                }
                if (composer.S(changed & 1, parametersChanged)) {
                    // Delegates entirely to the date selector preview with flag 0; case 10 makes
                    // the same call.
                    DateSelectorKt.DateSelectorPreview(composer, 0);
                    return Unit.INSTANCE;
                }
                composer.V();
                return Unit.INSTANCE;
            }
            case 6: {
                GapComposer composer = (GapComposer) composerObj;
                int changed = ((Number) changedObj).intValue();
                boolean parametersChanged = true;
                if ((changed & 3) == 2) {
                    parametersChanged = false;
                }
                if (composer.S(changed & 1, parametersChanged)) {
                    // The year and month are fixed, so the header text is the same on every call.
                    // Its wording depends only on DateRangeKt.monthYearFormatter.
                    String monthText = YearMonth.of(2023, 4).format(DateRangeKt.monthYearFormatter);
                    // Uses the games theme's date header style and Color.b. Case 8 differs only in
                    // the month it formats.
                    TextKt.Text(monthText, GamesTheme.getExtendedTypography(composer).dateHeaderStyle, null, Color.b, null, 0, false, 0, null, composer, 3072, 500);
                    return Unit.INSTANCE;
                }
                composer.V();
                return Unit.INSTANCE;
            }
            case 7: {
                GapComposer composer = (GapComposer) composerObj;
                int changed = ((Number) changedObj).intValue();
                boolean parametersChanged = true;
                if ((changed & 3) == 2) {
                    parametersChanged = false;
                }
                if (composer.S(changed & 1, parametersChanged)) {
                    // One fixed date feeds two formatters, and their outputs are joined with a
                    // comma and a space. If the first formatter yields A and the second B, the
                    // text reads "A, B". Case 9 has the identical body.
                    LocalDate date = LocalDate.of(2024, 9, 21);
                    String dayOfWeekText = date.format(DateRangeKt.dayOfWeekFormatter);
                    String dateText = date.format(DateRangeKt.dateFormatter);
                    TextKt.Text(dayOfWeekText + ", " + dateText, GamesTheme.getExtendedTypography(composer).dateHeaderStyle, null, Color.b, null, 0, false, 0, null, composer, 3072, 500);
                    return Unit.INSTANCE;
                }
                composer.V();
                return Unit.INSTANCE;
            }
            case 8: {
                GapComposer composer = (GapComposer) composerObj;
                int changed = ((Number) changedObj).intValue();
                boolean parametersChanged = true;
                if ((changed & 3) == 2) {
                    parametersChanged = false;
                }
                if (composer.S(changed & 1, parametersChanged)) {
                    // Same as case 6 with a different fixed month.
                    String monthText = YearMonth.of(2024, 10).format(DateRangeKt.monthYearFormatter);
                    TextKt.Text(monthText, GamesTheme.getExtendedTypography(composer).dateHeaderStyle, null, Color.b, null, 0, false, 0, null, composer, 3072, 500);
                    return Unit.INSTANCE;
                }
                composer.V();
                return Unit.INSTANCE;
            }
            case 9: {
                GapComposer composer = (GapComposer) composerObj;
                int changed = ((Number) changedObj).intValue();
                boolean parametersChanged = true;
                if ((changed & 3) == 2) {
                    parametersChanged = false;
                }
                if (composer.S(changed & 1, parametersChanged)) {
                    // Repeats case 7 exactly, including the fixed date and both formatters.
                    LocalDate date = LocalDate.of(2024, 9, 21);
                    String dayOfWeekText = date.format(DateRangeKt.dayOfWeekFormatter);
                    String dateText = date.format(DateRangeKt.dateFormatter);
                    TextKt.Text(dayOfWeekText + ", " + dateText, GamesTheme.getExtendedTypography(composer).dateHeaderStyle, null, Color.b, null, 0, false, 0, null, composer, 3072, 500);
                    return Unit.INSTANCE;
                }
                composer.V();
                return Unit.INSTANCE;
            }
            case 10: {
                GapComposer composer = (GapComposer) composerObj;
                int changed = ((Number) changedObj).intValue();
                boolean parametersChanged = true;
                if ((changed & 3) == 2) {
                    parametersChanged = false;
                }
                if (composer.S(changed & 1, parametersChanged)) {
                    // Repeats case 5.
                    DateSelectorKt.DateSelectorPreview(composer, 0);
                    return Unit.INSTANCE;
                }
                composer.V();
                return Unit.INSTANCE;
            }
            case 11: {
                GapComposer composer = (GapComposer) composerObj;
                int changed = ((Number) changedObj).intValue();
                boolean parametersChanged = true;
                if ((changed & 3) == 2) {
                    parametersChanged = false;
                }
                // Empty content
                if (!composer.S(changed & 1, parametersChanged)) {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                GapComposer composer = (GapComposer) composerObj;
                int changed = ((Number) changedObj).intValue();
                boolean parametersChanged = true;
                if ((changed & 3) == 2) {
                    parametersChanged = false;
                }
                if (composer.S(changed & 1, parametersChanged)) {
                    // Row branch. The measure policy comes from RowKt.a with Arrangement.a and
                    // Alignment.Companion.j. It is computed before any node calls because the
                    // first Updater.c call below needs it.
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.j, composer, 0);
                    // Long.hashCode folds the composer's long field T into an int by XOR-ing its
                    // high and low halves. For example, T = 0x100000002 gives 1 ^ 2 = 3. Distinct
                    // T values can fold to the same int.
                    int compositeKeyHash = Long.hashCode(composer.T);
                    // The local map and the materialized modifier are both captured before f0 is
                    // called, and are applied only after the S branch below.
                    PersistentCompositionLocalMap localMap = composer.m();
                    Modifier materialized = ComposedModifierKt.d(composer, companion);
                    Function0 factory = ComposeUiNode.Companion.b;
                    composer.f0();
                    // Here S is the composer's boolean field, not the method S used in the gate
                    // above. When it is true the factory is passed to l; otherwise p0 runs.
                    // Exactly one of the two is called before the Updater steps.
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.p0();
                    }
                    // Five Updater calls follow in a fixed order: the row policy, the local map,
                    // the key hash, the h entry (through Updater.b, which takes no value) and,
                    // last, the materialized modifier. Each pairs a value with an entry from
                    // ComposeUiNode.Companion.
                    Updater.c(composer, rowPolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.c(composer, compositeKeyHash, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, materialized, ComposeUiNode.Companion.d);
                    // The title comes from a string resource and uses the subauth theme's title
                    // style. It gets a row-scoped modifier from RowScopeInstance with
                    // Alignment.Companion.k, and it is the only child emitted inside the row.
                    androidx.compose.material.TextKt.b(StringResources_androidKt.c(composer, com.peltador.crossword.R.string.subauth_account_delete_activity_title), RowScopeInstance.a.a(companion, Alignment.Companion.k), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, SubauthTheme.getTypography(composer).titleStyle, composer, 0, 0, 65532);
                    // q(true) is the row's last composer call and comes after the child. Any new
                    // children belong between the Updater calls and this call.
                    composer.q(true);
                    return Unit.INSTANCE;
                }
                composer.V();
                return Unit.INSTANCE;
            }
            case 13: {
                GapComposer composer = (GapComposer) composerObj;
                int changed = ((Number) changedObj).intValue();
                boolean parametersChanged = true;
                if ((changed & 3) == 2) {
                    parametersChanged = false;
                }
                if (composer.S(changed & 1, parametersChanged)) {
                    // Plain material text with a fixed label; every optional argument is left null
                    // or zero.
                    androidx.compose.material.TextKt.b("Search Dev Settings", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer.V();
                return Unit.INSTANCE;
            }
            case 14: {
                GapComposer composer = (GapComposer) composerObj;
                int changed = ((Number) changedObj).intValue();
                boolean parametersChanged = true;
                if ((changed & 3) == 2) {
                    parametersChanged = false;
                }
                if (composer.S(changed & 1, parametersChanged)) {
                    // Same search image and description as case 2, but with a null modifier and
                    // color 0L instead of the 24.0f size and the theme color.
                    IconKt.b(SearchKt.a(), "Search", null, 0L, composer, 48, 12);
                    return Unit.INSTANCE;
                }
                composer.V();
                return Unit.INSTANCE;
            }
            case 15: {
                GapComposer composer = (GapComposer) composerObj;
                int changed = ((Number) changedObj).intValue();
                boolean parametersChanged = true;
                if ((changed & 3) == 2) {
                    parametersChanged = false;
                }
                if (composer.S(changed & 1, parametersChanged)) {
                    // Back arrow with a null content description, unlike cases 1 and 19, which
                    // pass "Back".
                    IconKt.b(ArrowBackKt.a(), null, null, 0L, composer, 48, 12);
                    return Unit.INSTANCE;
                }
                composer.V();
                return Unit.INSTANCE;
            }
            case 16: {
                GapComposer composer = (GapComposer) composerObj;
                int changed = ((Number) changedObj).intValue();
                boolean parametersChanged = true;
                if ((changed & 3) == 2) {
                    parametersChanged = false;
                }
                if (composer.S(changed & 1, parametersChanged)) {
                    // Two children in order: first the Adb icon, whose PaddingKt.k modifier
                    // carries 8.0f as its third value, then the label text. Swapping the calls
                    // changes which comes first in whatever parent receives this content.
                    IconKt.b(AdbKt.a(), null, PaddingKt.k(companion, 0.0f, 0.0f, 8.0f, 0.0f, 11), 0L, composer, 432, 8);
                    androidx.compose.material.TextKt.b("Dev settings", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer.V();
                return Unit.INSTANCE;
            }
            case 17: {
                GapComposer composer = (GapComposer) composerObj;
                int changed = ((Number) changedObj).intValue();
                boolean parametersChanged = true;
                if ((changed & 3) == 2) {
                    parametersChanged = false;
                }
                if (composer.S(changed & 1, parametersChanged)) {
                    // Built at most once per stored value. DoneKt.a is read, a vector is built
                    // only when it is null, and the result is written back, so later calls reuse
                    // the stored instance without rebuilding the path.
                    ImageVector imageVector = DoneKt.a;
                    if (imageVector == null) {
                        // The builder gets the name "Filled.Done" and four 24.0f sizes; the path
                        // coordinates below fall within that 24 by 24 range.
                        ImageVector.Builder builder = new ImageVector.Builder("Filled.Done", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        EmptyList defaultPathData = VectorKt.a;
                        SolidColor solidColor = new SolidColor(Color.b);
                        PathBuilder pathBuilder = new PathBuilder();
                        // A single run of path calls with fixed coordinates, ended by a call to a.
                        // Afterwards pathBuilder.a is passed to ImageVector.Builder.c together
                        // with a SolidColor of Color.b.
                        pathBuilder.h(9.0f, 16.2f);
                        pathBuilder.f(4.8f, 12.0f);
                        pathBuilder.g(-1.4f, 1.4f);
                        pathBuilder.f(9.0f, 19.0f);
                        pathBuilder.f(21.0f, 7.0f);
                        pathBuilder.g(-1.4f, -1.4f);
                        pathBuilder.f(9.0f, 16.2f);
                        pathBuilder.a();
                        ImageVector.Builder.c(builder, pathBuilder.a, solidColor);
                        // builder.d yields the vector, which is both stored in DoneKt.a and used
                        // right away below.
                        imageVector = builder.d();
                        DoneKt.a = imageVector;
                    }
                    // The stored or newly built vector is passed with no content description. Its
                    // PaddingKt.k modifier carries 12.0f in the position where case 16 uses 8.0f.
                    IconKt.b(imageVector, null, PaddingKt.k(companion, 0.0f, 0.0f, 12.0f, 0.0f, 11), 0L, composer, 432, 8);
                    return Unit.INSTANCE;
                }
                composer.V();
                return Unit.INSTANCE;
            }
            case 18: {
                GapComposer composer = (GapComposer) composerObj;
                int changed = ((Number) changedObj).intValue();
                boolean parametersChanged = true;
                if ((changed & 3) == 2) {
                    parametersChanged = false;
                }
                if (composer.S(changed & 1, parametersChanged)) {
                    // This case and case 24 use the automirrored ArrowBack image. Cases 1, 15 and
                    // 19 use the filled one from a different package.
                    IconKt.b(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.a(), "Back", null, 0L, composer, 48, 12);
                    return Unit.INSTANCE;
                }
                composer.V();
                return Unit.INSTANCE;
            }
            case 19: {
                GapComposer composer = (GapComposer) composerObj;
                int changed = ((Number) changedObj).intValue();
                boolean parametersChanged = true;
                if ((changed & 3) == 2) {
                    parametersChanged = false;
                }
                if (composer.S(changed & 1, parametersChanged)) {
                    // Filled back arrow with the description "Back" but none of the size, tag or
                    // theme color that case 1 supplies.
                    IconKt.b(ArrowBackKt.a(), "Back", null, 0L, composer, 48, 12);
                    return Unit.INSTANCE;
                }
                composer.V();
                return Unit.INSTANCE;
            }
            case 20: {
                GapComposer composer = (GapComposer) composerObj;
                int changed = ((Number) changedObj).intValue();
                boolean parametersChanged = true;
                if ((changed & 3) == 2) {
                    parametersChanged = false;
                }
                if (composer.S(changed & 1, parametersChanged)) {
                    // Same build-once-and-store pattern as case 17, here on ContentCopyKt.a. The
                    // path is built in three runs, each ended by a call to a, and all three go
                    // into one ImageVector.Builder.c call.
                    ImageVector imageVector = ContentCopyKt.a;
                    if (imageVector == null) {
                        ImageVector.Builder builder = new ImageVector.Builder("Filled.ContentCopy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        EmptyList defaultPathData = VectorKt.a;
                        SolidColor solidColor = new SolidColor(Color.b);
                        PathBuilder pathBuilder = new PathBuilder();
                        pathBuilder.h(16.0f, 1.0f);
                        pathBuilder.f(4.0f, 1.0f);
                        pathBuilder.c(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.l(14.0f);
                        pathBuilder.e(2.0f);
                        pathBuilder.f(4.0f, 3.0f);
                        pathBuilder.e(12.0f);
                        pathBuilder.f(16.0f, 1.0f);
                        pathBuilder.a();
                        pathBuilder.h(19.0f, 5.0f);
                        pathBuilder.f(8.0f, 5.0f);
                        pathBuilder.c(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.l(14.0f);
                        pathBuilder.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.e(11.0f);
                        pathBuilder.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.f(21.0f, 7.0f);
                        pathBuilder.c(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.a();
                        pathBuilder.h(19.0f, 21.0f);
                        pathBuilder.f(8.0f, 21.0f);
                        pathBuilder.f(8.0f, 7.0f);
                        pathBuilder.e(11.0f);
                        pathBuilder.l(14.0f);
                        pathBuilder.a();
                        ImageVector.Builder.c(builder, pathBuilder.a, solidColor);
                        imageVector = builder.d();
                        ContentCopyKt.a = imageVector;
                    }
                    // The fixed description "Copy JSON" is passed with no modifier and color 0L.
                    IconKt.b(imageVector, "Copy JSON", null, 0L, composer, 48, 12);
                    return Unit.INSTANCE;
                }
                composer.V();
                return Unit.INSTANCE;
            }
            case 21: {
                GapComposer composer = (GapComposer) composerObj;
                int changed = ((Number) changedObj).intValue();
                boolean parametersChanged = true;
                if ((changed & 3) == 2) {
                    parametersChanged = false;
                }
                // Empty content
                if (!composer.S(changed & 1, parametersChanged)) {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                GapComposer composer = (GapComposer) composerObj;
                int changed = ((Number) changedObj).intValue();
                boolean parametersChanged = true;
                if ((changed & 3) == 2) {
                    parametersChanged = false;
                }
                if (composer.S(changed & 1, parametersChanged)) {
                    // Shows the profile loading overlay, passing null as its first argument and
                    // flag 0.
                    ProfileLoadingOverlayKt.LoadingOverlay(null, composer, 0);
                    return Unit.INSTANCE;
                }
                composer.V();
                return Unit.INSTANCE;
            }
            case 23: {
                GapComposer composer = (GapComposer) composerObj;
                int changed = ((Number) changedObj).intValue();
                boolean parametersChanged = true;
                if ((changed & 3) == 2) {
                    parametersChanged = false;
                }
                // Empty content
                if (!composer.S(changed & 1, parametersChanged)) {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                GapComposer composer = (GapComposer) composerObj;
                int changed = ((Number) changedObj).intValue();
                boolean parametersChanged = true;
                if ((changed & 3) == 2) {
                    parametersChanged = false;
                }
                if (composer.S(changed & 1, parametersChanged)) {
                    // Identical to case 18.
                    IconKt.b(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.a(), "Back", null, 0L, composer, 48, 12);
                    return Unit.INSTANCE;
                }
                composer.V();
                return Unit.INSTANCE;
            }
            case 25: {
                GapComposer composer = (GapComposer) composerObj;
                int changed = ((Number) changedObj).intValue();
                boolean parametersChanged = true;
                if ((changed & 3) == 2) {
                    parametersChanged = false;
                }
                if (composer.S(changed & 1, parametersChanged)) {
                    // Column branch that mirrors case 12's node setup. It starts from a modifier
                    // made by PaddingKt.g with 20.0f, and that padded modifier, not the bare base,
                    // is what ComposedModifierKt.d receives.
                    Modifier padded = PaddingKt.g(companion, 20.0f);
                    // The column policy uses Arrangement.c and Alignment.Companion.m, and feeds
                    // the first Updater.c call just as the row policy does in case 12.
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    PersistentCompositionLocalMap localMap = composer.m();
                    Modifier materialized = ComposedModifierKt.d(composer, padded);
                    Function0 factory = ComposeUiNode.Companion.b;
                    composer.f0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.p0();
                    }
                    Updater.c(composer, columnPolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.c(composer, compositeKeyHash, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, materialized, ComposeUiNode.Companion.d);
                    // The headline style is rebuilt on every pass from 24, 1.15 and 0.72 with the
                    // trailing argument 8. The body style below uses 16, 1.3, 0L and 12.
                    TextStyle headlineStyle = ExtendedTypographyKt.createBoldFontStyle(TextUnitKt.e(24), 1.15d, TextUnitKt.d(0.72d), 8);
                    TextKt.Text("Invite your fellow solvers.", headlineStyle, null, 0L, null, 0, false, 0, null, composer, 6, 508);
                    // The spacer made from SizeKt.f with 16.0f sits between the two texts, so it
                    // is emitted after the headline and before the body.
                    SpacerKt.a(composer, SizeKt.f(companion, 16.0f));
                    // The body string ends with a space and writes its apostrophe as the Unicode
                    // escape u2019.
                    TextKt.Text("Friends who accept your invite will be added to each game on the leaderboard. They\u2019ll need a free account to join the fun. ", ExtendedTypographyKt.createRegularFontStyle(TextUnitKt.e(16), 1.3d, 0L, 12), null, 0L, null, 0, false, 0, null, composer, 0, 508);
                    // Ends the column after both texts and the spacer, just as q(true) ends the
                    // row in case 12.
                    composer.q(true);
                    return Unit.INSTANCE;
                }
                composer.V();
                return Unit.INSTANCE;
            }
            case 26: {
                GapComposer composer = (GapComposer) composerObj;
                int changed = ((Number) changedObj).intValue();
                boolean parametersChanged = true;
                if ((changed & 3) == 2) {
                    parametersChanged = false;
                }
                if (composer.S(changed & 1, parametersChanged)) {
                    // Design-system Close icon with flag 6 and zero size and color arguments; case
                    // 27 makes the same call.
                    com.peltador.android.tpl.icon.IconKt.Icon(Icon.Close, null, 0L, 0.0f, composer, 6);
                    return Unit.INSTANCE;
                }
                composer.V();
                return Unit.INSTANCE;
            }
            case 27: {
                GapComposer composer = (GapComposer) composerObj;
                int changed = ((Number) changedObj).intValue();
                boolean parametersChanged = true;
                if ((changed & 3) == 2) {
                    parametersChanged = false;
                }
                if (composer.S(changed & 1, parametersChanged)) {
                    com.peltador.android.tpl.icon.IconKt.Icon(Icon.Close, null, 0L, 0.0f, composer, 6);
                    return Unit.INSTANCE;
                }
                composer.V();
                return Unit.INSTANCE;
            }
            case 28: {
                GapComposer composer = (GapComposer) composerObj;
                int changed = ((Number) changedObj).intValue();
                boolean parametersChanged = true;
                if ((changed & 3) == 2) {
                    parametersChanged = false;
                }
                if (composer.S(changed & 1, parametersChanged)) {
                    // The close drawable is loaded through PainterResources_androidKt.a and passed
                    // to IconKt.a, not IconKt.b as in the vector cases, with the description
                    // "close" and the theme icon color.
                    IconKt.a(PainterResources_androidKt.a(com.peltador.crossword.R.drawable.ic_close_16, composer, 0), "close", null, GamesTheme.getExtendedColors(composer).iconColor, composer, 56, 4);
                    return Unit.INSTANCE;
                }
                composer.V();
                return Unit.INSTANCE;
            }
            // Catches every id outside 0 to 28, so an out-of-range id still emits the test message
            // text rather than throwing.
            default: {
                GapComposer composer = (GapComposer) composerObj;
                int changed = ((Number) changedObj).intValue();
                boolean parametersChanged = true;
                if ((changed & 3) == 2) {
                    parametersChanged = false;
                }
                if (composer.S(changed & 1, parametersChanged)) {
                    androidx.compose.material.TextKt.b("Send Test Message", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer.V();
                return Unit.INSTANCE;
            }
        }
    }
}
