/*
 * One Function1 whose invoke runs one of many small callbacks, chosen by an index. The callbacks
 * format a test and its variant as a quoted pair, record login and page-view analytics, build
 * launch-timing events, set up JSON builders, filter annotations or interceptors, set semantics,
 * and read a markdown token's value. The index is set once by a constructor and never changes, so
 * an instance always runs the same branch. Each branch casts the argument to its own expected
 * type, so passing the wrong type throws ClassCastException.
 */
package unnamed;

import android.content.Intent;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.AnnotatedStringKt;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.sqlite.SQLiteConnection;

import com.apollographql.apollo.interceptor.ApolloInterceptor;
import com.apollographql.apollo.interceptor.AutoPersistedQueryInterceptor;
import com.peltador.android.abra.models.AbraTest;
import com.peltador.android.growthui.common.models.GrowthUIPageScope;
import com.peltador.android.performancetrackerclient.event.base.AppEvent;
import com.peltador.games.core.activity.MainActivity;
import com.peltador.games.data.library.database.dao.ArchiveCrosswordPuzzleDao_Impl;
import com.peltador.games.data.library.repositories.archive.paywall.ArchivePaywallRepositoryImpl;
import com.peltador.games.designsystem.components.text.MarkdownToken;
import com.peltador.games.integrations.analytics.appsflyer.AppsFlyerProcessor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

// Holds several unrelated lambda bodies; the index picks which one runs.
public final class IndexedFunction implements Function1 {
    public final int index;

    public IndexedFunction(int i) {
        this.index = i;
    }

    /**
     * The processor argument is not stored; only the index affects behaviour.
     */
    public IndexedFunction(AppsFlyerProcessor appsFlyerProcessor, int i) {
        this.index = i;
    }

    /**
     * Both arguments are ignored and the index is fixed at 7, whose branch just returns Unit.
     */
    public IndexedFunction(MainActivity mainActivity, Intent intent) {
        this.index = 7;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                AbraTest it = (AbraTest) obj;
                // The quote characters and the test's name and variant are passed in the order of
                // a JSON name:value pair.
                return Helpers.concatFourStrings("\"", it.getTestName(), "\":\"", it.getVariant(), "\"");
            case 1:
                GrowthUIPageScope GrowthUIPage1 = (GrowthUIPageScope) obj;
                // Cases 1, 4 and 5 record the same login link interaction and differ only in the
                // location string, paywall versus plp.
                GrowthUIPageScope.trackInteraction(GrowthUIPage1, "login", "login on paywall", null, "link", "button", null, 196);
                return Unit.INSTANCE;
            case 4:
            case 5:
                GrowthUIPageScope GrowthUIPage = (GrowthUIPageScope) obj;
                GrowthUIPageScope.trackInteraction(GrowthUIPage, "login", "login on plp", null, "link", "button", null, 196);
                return Unit.INSTANCE;
            case 2:
                GrowthUIPageScope GrowthUIPage2 = (GrowthUIPageScope) obj;
                // Cases 2 and 3 record page views, one for the paywall and one for the product
                // landing page.
                GrowthUIPageScope.trackPageView(GrowthUIPage2, "gateway", "AND_PAYWALL_CORE", "paywall", null, null, null, 56);
                return Unit.INSTANCE;
            case 3:
                GrowthUIPageScope GrowthUIPage3 = (GrowthUIPageScope) obj;
                GrowthUIPageScope.trackPageView(GrowthUIPage3, "ada", "product landing page", null, null, null, null, 60);
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                // Answers true whatever the argument is.
                return Boolean.TRUE;
            case 9:
                ((Long) obj).longValue();
                // The argument is unboxed only for its side effect: a non-Long throws
                // ClassCastException and null throws NullPointerException before Unit is returned.
                return Unit.INSTANCE;
            case 10:
                AnnotatedString.Annotation it2 = (AnnotatedString.Annotation) obj;
                AnnotatedString emptyString = AnnotatedStringKt.a;
                // False only for ParagraphStyle annotations, so a filter using this drops
                // paragraph styles and keeps every other annotation.
                return Boolean.valueOf(!(it2 instanceof ParagraphStyle));
            case 11:
                ApolloInterceptor it3 = (ApolloInterceptor) obj;
                // True only for the auto-persisted-query interceptor, so this can pick that one
                // out of a list of interceptors.
                return Boolean.valueOf(it3 instanceof AutoPersistedQueryInterceptor);
            case 12:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.c(semantics);
                return Unit.INSTANCE;
            case 13:
                String it4 = (String) obj;
                // Cases 13 and 14 wrap the argument in app-launch timing events; case 14 unboxes a
                // Long, so a null argument throws there.
                return new AppEvent.AppLaunchPerformanceEvent.TimeToInteractive(it4);
            case 14:
                long longValue = (Long) obj;
                return new AppEvent.AppLaunchPerformanceEvent.ApplicationOnCreate(longValue);
            case 15:
                JsonBuilder Json = (JsonBuilder) obj;
                Json.b = true;
                Json.c = true;
                return Unit.INSTANCE;
            case 16:
            case 17:
            case 18:
                // Cases 16 to 18 never return normally: either fail throws, or the throw null that
                // follows raises a NullPointerException.
                ThrowHelper.fail(obj);
                throw null;
            case 19:
            case 20:
                SemanticsPropertyReceiver semantics2 = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.p(semantics2);
                return Unit.INSTANCE;
            case 21:
            case 24:
            case 27:
            case 28:
                return Unit.INSTANCE;
            case 22:
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Runs the archive crossword query on the connection passed in and returns its
                // result unchanged.
                return ArchiveCrosswordPuzzleDao_Impl.queryConnection(connection);
            case 23:
                // The cast to the reusable scope fails for any other GraphicsLayerScope
                // implementation; the layer property is then set to 0.
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
                ((ReusableGraphicsLayerScope) graphicsLayer).b(0.0f);
                return Unit.INSTANCE;
            case 25:
                // The offset is cast and then ignored, so the only effect is the type check.
                Offset offset = (Offset) obj;
                return Unit.INSTANCE;
            case 26:
                // Builder setup is handed to the repository, and its return value is passed back.
                return ArchivePaywallRepositoryImpl.configureJson((JsonBuilder) obj);
            default:
                // Every index not listed above, including negatives and anything past 28, reads a
                // markdown token's value.
                MarkdownToken it5 = (MarkdownToken) obj;
                return it5.value;
        }
    }
}
