/*
 * Adapts one stored target to many callback interfaces from Android preferences, activity and
 * fragment results, RxJava and Compose arrangement, and forwards each callback to it. Methods
 * whose behaviour varies use kind to decide how to cast the target, while the others ignore kind.
 * The constructor must therefore pair each kind with a target of the matching type, or the cast
 * throws ClassCastException. Most methods only cast and forward. The fragment-result path does
 * more: it turns a chosen year and month into the archive presenter's selected date and reloads.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.fragment.app.FragmentResultListener;
import androidx.preference.Preference;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.peltador.games.core.activity.AnalyticsLoggerActivity;
import com.peltador.games.core.archive.ArchiveFragment;
import com.peltador.games.core.archive.ArchivePresenter;
import com.peltador.games.data.library.networking.models.pack.PackMeta;
import com.peltador.games.integrations.hybrid.config.AbraVariantPreference;

import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TargetedListener implements Preference.OnPreferenceChangeListener, ActivityResultCallback, Consumer, SwipeRefreshLayout.OnRefreshListener, FragmentResultListener, Arrangement.SpacingAlignmentCalculator, Predicate, io.reactivex.functions.Function, BiFunction {
    /**
     * Selects the branch in accept, the one-argument apply, c and test; onFragmentResult,
     * onActivityResult, onPreferenceChange and the two-argument apply never read it.
     */
    public final int kind;
    /**
     * The delegate; its required type depends on the method called and, for the switched methods,
     * on kind.
     */
    public final Object target;

    public TargetedListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onFragmentResult(String str, Bundle bundle) {
        ArchiveFragment archiveFragment = (ArchiveFragment) this.target;
        bundle.getClass();
        // Missing keys fall back to 1, so a bundle without SELECTED_MONTH picks January; a month
        // outside 1 to 12 makes YearMonth.of throw DateTimeException.
        int i = bundle.getInt("SELECTED_YEAR", 1);
        int i2 = bundle.getInt("SELECTED_MONTH", 1);
        ArchivePresenter presenter = archiveFragment.getPresenter();
        YearMonth yearMonth = YearMonth.of(i, i2);
        yearMonth.getClass();
        // The first day of the month becomes the selected date, so a pick of month 3 selects day 1
        // of month 3.
        LocalDate localDate = yearMonth.atDay(1);
        localDate.getClass();
        presenter.selectedDate = localDate;
        // The presenter's preference key is stamped with the current epoch milliseconds as a
        // string, and the date is stored before refresh and loadArchive(true) run, so both calls
        // start with the new selection in place.
        presenter.preferences.commitPreference(presenter.preferenceKey(), String.valueOf(Instant.now().toEpochMilli()));
        presenter.refresh();
        presenter.loadArchive(true);
    }

    @Override
    public void accept(Object obj) {
        // Kinds 2 to 5 all forward to an AnalyticsLoggerCallback; kinds without their own case,
        // such as 0, 1 or 14, reach the default and need a CaseDispatchFunction as target.
        switch (kind) {
            case 2:
                AnalyticsLoggerCallback analyticsCallback = (AnalyticsLoggerCallback) this.target;
                int i = AnalyticsLoggerActivity.w;
                analyticsCallback.invoke(obj);
                return;
            case 3:
                AnalyticsLoggerCallback analyticsCallback2 = (AnalyticsLoggerCallback) this.target;
                int i2 = AnalyticsLoggerActivity.w;
                analyticsCallback2.invoke(obj);
                return;
            case 4:
                AnalyticsLoggerCallback analyticsCallback3 = (AnalyticsLoggerCallback) this.target;
                int i3 = AnalyticsLoggerActivity.w;
                analyticsCallback3.invoke(obj);
                return;
            case 5:
                AnalyticsLoggerCallback analyticsCallback4 = (AnalyticsLoggerCallback) this.target;
                int i4 = AnalyticsLoggerActivity.w;
                analyticsCallback4.invoke(obj);
                return;
            case 6:
                ((ValueConsumerLambda) this.target).invoke(obj);
                return;
            case 7:
                ((ValueConsumerLambda) this.target).invoke(obj);
                return;
            case 8:
                ((EventConsumerLambda) this.target).invoke(obj);
                return;
            case 9:
                ((MultiKindConsumerLambda) this.target).invoke(obj);
                return;
            case 10:
                ((MultiKindConsumerLambda) this.target).invoke(obj);
                return;
            case 11:
                ((MultiKindConsumerLambda) this.target).invoke(obj);
                return;
            case 12:
                ((MultiKindConsumerLambda) this.target).invoke(obj);
                return;
            case 13:
                ((MultiKindConsumerLambda) this.target).invoke(obj);
                return;
            case 20:
                ((ResultConsumerLambda) this.target).invoke(obj);
                return;
            case 21:
                ((BrowserPresenterCallback) this.target).invoke(obj);
                return;
            case 24:
                ((PanelUpdateLambda) this.target).invoke(obj);
                return;
            case 25:
                ((CaseDispatchFunction) this.target).invoke(obj);
                return;
            case 27:
                ((BrowserPresenterCallback) this.target).invoke(obj);
                return;
            default:
                ((CaseDispatchFunction) this.target).invoke(obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 22 maps a value to PackMeta; every other kind expects the target to return an
        // ObservableSource. A null input throws NullPointerException at getClass before the target
        // runs.
        switch (kind) {
            case 22:
                PackMetaMapper packMetaMapper = (PackMetaMapper) this.target;
                obj.getClass();
                return (PackMeta) packMetaMapper.invoke(obj);
            default:
                CaseDispatchFunction caseDispatchFunction = (CaseDispatchFunction) this.target;
                obj.getClass();
                return (ObservableSource) caseDispatchFunction.invoke(obj);
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        ((Function1) ((State) this.target).getValue()).invoke(obj);
    }

    @Override
    public int c(int i, LayoutDirection layoutDirection) {
        Object obj = this.target;
        switch (kind) {
            case 16:
                return ((Alignment.Horizontal) obj).align(0, i, layoutDirection);
            default:
                return ((BiasAlignment.Vertical) ((Alignment.Vertical) obj)).align(0, i);
        }
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object obj) {
        ((AbraVariantPreference) this.target).updateVariant(obj.toString());
        return true;
    }

    @Override
    public boolean test(Object obj) {
        // Kind 19 filters through a BrowserPresenterCallback, and every other kind through an
        // ItemFilterPredicate; the Boolean from the target is unboxed, so a null result throws
        // NullPointerException.
        switch (kind) {
            case 18:
                ItemFilterPredicate filterPredicate = (ItemFilterPredicate) this.target;
                obj.getClass();
                return ((Boolean) filterPredicate.invoke(obj)).booleanValue();
            case 19:
                BrowserPresenterCallback browserPresenterCallback = (BrowserPresenterCallback) this.target;
                obj.getClass();
                return ((Boolean) browserPresenterCallback.invoke(obj)).booleanValue();
            default:
                ItemFilterPredicate filterPredicate2 = (ItemFilterPredicate) this.target;
                obj.getClass();
                return ((Boolean) filterPredicate2.invoke(obj)).booleanValue();
        }
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        // Combines two emissions into one List; both inputs must be non-null, or getClass throws
        // before the combiner runs.
        com.peltador.games.core.view.puzzlebrowserlist.PuzzleListCombiner combiner = (com.peltador.games.core.view.puzzlebrowserlist.PuzzleListCombiner) this.target;
        obj.getClass();
        obj2.getClass();
        return (List) combiner.invoke(obj, obj2);
    }
}
