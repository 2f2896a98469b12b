/*
 * Supplies default values through one Function0 whose stored index chooses what invoke builds or
 * returns. Each case is independent. Most cases return a shared singleton, a newly built object or
 * the result of SnapshotStateKt.j. Several cases first read a static field of another class and
 * then discard it. One index throws instead of returning, so any caller that reaches it gets an
 * exception rather than a default.
 */
package unnamed;

import androidx.compose.foundation.text.AutofillHighlightKt;
import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.DefaultBasicAlertDialogOverride;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;

import com.peltador.android.bugreporting.BugReportingWebViewActivity;
import com.peltador.android.bugreporting.ui.theme.BugReportingUIColorsKt;
import com.peltador.android.comments.ui.theme.CommentsThemeKt;
import com.peltador.android.growthui.common.theme.ColorsKt;
import com.peltador.android.growthui.landingpage.models.remoteconfig.AllAccessLandingPageData;
import com.peltador.games.core.archive.ArchiveCalendarAdapterKt;
import com.peltador.games.features.home.CardExpansionPlaygroundActivity;
import com.peltador.games.integrations.statsig.parameters.PlayTabArchiveExperimentParameters;

import java.time.format.DateTimeFormatter;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Default value factories, one per index; the otherwise unused static reads load the owning classes.
public final class DefaultValueProvider implements Function0 {
    /**
     * Set once in the constructor. Cases cover 0 to 28, and any other value, negatives included,
     * falls to the default branch and returns Unit like the plain cases.
     */
    public final int index;

    public DefaultValueProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal = AlertDialogKt.a;
                return DefaultBasicAlertDialogOverride.INSTANCE;
            case 1:
                // A new object is built on every call, so no two callers share one; four nulls and
                // the int 15 go to its constructor as given.
                return new AllAccessLandingPageData(null, null, null, null, 15, null);
            case 2:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal2 = AppBarKt.a;
                return DefaultSingleRowTopAppBarOverride.INSTANCE;
            case 3:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal3 = AppBarKt.a;
                return DefaultTwoRowsTopAppBarOverride.INSTANCE;
            case 4:
                Lazy lazy = ArchiveCalendarAdapterKt.dateFormatter;
                // A new formatter is made per call from a fixed pattern: full weekday name, full
                // month name, two-digit day. A Monday in March on the 3rd formats as "Monday,
                // March 03" in an English locale.
                return DateTimeFormatter.ofPattern("EEEE, MMMM dd");
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return PlayTabArchiveExperimentParameters.createDefault();
            case 10:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal4 = AutofillHighlightKt.a;
                // A new SolidColor is built on each call from the packed int passed through
                // ColorKt.b.
                return new SolidColor(ColorKt.b(1308617531));
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return BugReportingUIColorsKt.lightColors;
            case 15:
                int i = BugReportingWebViewActivity.defaultValue;
                // The boxed value true is returned; the int read just before it is not used in the
                // result.
                return true;
            case 16:
                int i2 = CardExpansionPlaygroundActivity.defaultValue;
                // SnapshotStateKt.j is called afresh on every invocation, so each caller gets the
                // result of its own call rather than a shared one.
                return SnapshotStateKt.j((Object) null);
            case 17:
                return ColorsKt.buildColorPalette();
            case 18:
                return SnapshotStateKt.j(false);
            case 19:
                return SnapshotStateKt.j((Object) null);
            case 20:
                return SnapshotStateKt.j(false);
            case 21:
                return SnapshotStateKt.j((Object) null);
            case 22:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal = CommentsThemeKt.LocalCommentsTheme;
                // This index never returns. It always throws IllegalStateException with the
                // message shown, so reading this default means no CommentsTheme was supplied.
                throw new IllegalStateException("No CommentsTheme provided. Please use CommentsTheme composable to provide a theme.");
            case 23:
                return Unit.INSTANCE;
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                // Indices 23 to 28, and every index not listed, end here or in an identical branch
                // and return Unit.
                return Unit.INSTANCE;
        }
    }
}
