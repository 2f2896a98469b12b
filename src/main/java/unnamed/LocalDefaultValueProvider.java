/*
 * Supplies a default or factory value chosen by the integer classId given at construction, through
 * the no-argument invoke of Function0. Ids 0 to 28 each map to one branch: fixed sizes in Dp,
 * Boolean flags, null defaults, exceptions for composition locals that must be provided, freshly
 * built clients, builders, factories and format objects, theme color sets, and sample home-screen
 * content. Any other id, negatives included, takes the default branch, which discovers fetcher
 * components through ServiceLoader. Instances hold no state besides classId, so every call on one
 * instance runs the same branch again.
 */
package unnamed;

import androidx.compose.foundation.OverscrollConfiguration;
import androidx.compose.foundation.OverscrollConfiguration_androidKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarKt;
import androidx.compose.material3.InteractiveComponentSizeKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.RippleConfiguration;
import androidx.compose.material3.RippleKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.retain.ForgetfulRetainedValuesStore;
import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import androidx.compose.runtime.tooling.InspectionTablesKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.unit.Dp;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;

import coil3.compose.AsyncImageModelEqualityDelegate;
import coil3.compose.LocalAsyncImageModelEqualityDelegateKt;
import coil3.util.Collections_jvmCommonKt;
import coil3.util.FetcherServiceLoaderTarget;
import coil3.util.ServiceLoaderComponentRegistry;

import com.apollographql.apollo.network.OkHttpExtensionsKt;
import com.peltador.android.abra.allocator.JSClient;
import com.peltador.android.profilemanagement.theme.ProfileManagementThemeKt;
import com.peltador.android.tpl.icon.IconKt;
import com.peltador.games.common.CrosswordType;
import com.peltador.games.core.view.MainScreenTabs;
import com.peltador.games.core.view.MainScreenTabsKt;
import com.peltador.games.data.library.repositories.gamesstate.models.network.NetworkGetCrosswordStatesResponse;
import com.peltador.games.data.library.repositories.sale.SaleBannerState;
import com.peltador.games.designsystem.components.text.MarkdownStringKt;
import com.peltador.games.features.home.models.BannerAction;
import com.peltador.games.features.home.models.CrosswordRow;
import com.peltador.games.features.home.models.GameSectionState;
import com.peltador.games.features.home.models.GamesHomeScreenItem;
import com.peltador.games.features.home.models.GreetingBanner;
import com.peltador.games.features.home.models.GreetingBannerState;
import com.peltador.games.features.home.sample.SampleGamesScreenStateKt;
import com.peltador.subauth.ui.purr.ui.theme.PurrUIColorsKt;

import java.util.ServiceLoader;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.sequences.SequencesKt;

import kotlinx.datetime.format.LocalDateFormat;
import kotlinx.datetime.format.LocalDateFormatKt;

import okhttp3.OkHttpClient;

public final class LocalDefaultValueProvider implements Function0 {
    // selects which default value invoke returns
    public final int classId;

    /**
     * Any int is accepted because there is no range check, so an unexpected id reaches the
     * ServiceLoader branch instead of failing.
     */
    public LocalDefaultValueProvider(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        // Branches that build objects do so on every call and nothing is cached here, so callers
        // that want a single shared instance must keep the result themselves.
        switch (this.classId) {
            case 0:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal = IconKt.iconSize;
                // A new Dp wrapper holding 16 is made on each call; case 1 gives 0 dp and case 5
                // gives 48 dp.
                return new Dp(16);
            case 1:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal2 = IconKt.iconSize;
                return new Dp(0);
            case 2:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal3 = InspectionTablesKt.a;
                // Null is returned as the value when nothing has been provided; cases 13, 27 and
                // 28 follow the same rule.
                return null;
            case 3:
                HorizontalAlignmentLine horizontalAlignmentLine = InteractiveComponentSizeKt.a;
                // Cases 3 and 4 both default to true, one next to the material3
                // InteractiveComponentSizeKt and one next to the material one.
                return Boolean.TRUE;
            case 4:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal4 = androidx.compose.material.InteractiveComponentSizeKt.a;
                return Boolean.TRUE;
            case 5:
                HorizontalAlignmentLine horizontalAlignmentLine2 = InteractiveComponentSizeKt.a;
                return new Dp(48);
            case 6:
                return JSClient.createClient();
            case 7:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal5 = LocalAsyncImageModelEqualityDelegateKt.a;
                return AsyncImageModelEqualityDelegate.a;
            case 8:
                Lazy lazy2 = LocalDateFormatKt.a;
                // Both date-format cases build a LocalDateFormat through its companion and hand it
                // a DispatchFunction, with id 14 here and 13 in case 9. The format's contents come
                // from that function, not from this class.
                return LocalDateFormat.Companion.a(new DispatchFunction(14));
            case 9:
                Lazy lazy3 = LocalDateFormatKt.a;
                return LocalDateFormat.Companion.a(new DispatchFunction(13));
            case 10:
                ProvidableCompositionLocal providableCompositionLocal = LocalLifecycleOwnerKt.a;
                // This branch throws instead of giving a value, so a caller that relies on it as a
                // fallback fails with this message. Case 12 does the same for the saved-state
                // registry owner.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 11:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal6 = LocalRetainedValuesStoreKt.a;
                // Returns the shared ForgetfulRetainedValuesStore.a instance rather than a new
                // store.
                return ForgetfulRetainedValuesStore.a;
            case 12:
                ProvidableCompositionLocal providableCompositionLocal2 = LocalSavedStateRegistryOwnerKt.a;
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 13:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal7 = LocalViewModelStoreOwner.a;
                return null;
            case 14:
                Lazy lazy4 = MainScreenTabsKt.lazyTabs;
                // A new array is made each time, so callers may reorder or change it without
                // affecting later calls; the order is GAMES, FRIENDS, ME.
                return new MainScreenTabs[]{MainScreenTabs.GAMES, MainScreenTabs.FRIENDS, MainScreenTabs.ME};
            case 15:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal8 = MaterialThemeKt.a;
                return Boolean.FALSE;
            case 16:
                return new SavedStateViewModelFactory();
            case 17:
                return NetworkGetCrosswordStatesResponse.createChildSerializer();
            case 18:
                Lazy lazy5 = OkHttpExtensionsKt.a;
                // A fresh default builder, not a shared client, so each caller sets up its own
                // settings.
                return new OkHttpClient.Builder();
            case 19:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal9 = OverscrollConfiguration_androidKt.a;
                return new OverscrollConfiguration();
            case 20:
                return ProfileManagementThemeKt.defaultColors();
            case 21:
                // Cases 21 and 22 return the prebuilt light and dark color sets as they are,
                // without copying.
                return PurrUIColorsKt.lightPurrUIColors;
            case 22:
                return PurrUIColorsKt.darkPurrUIColors;
            case 23:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal10 = RippleKt.a;
                int colorValue = Color.k;
                long defaultColor = Color.Companion.e();
                // The ripple color comes from Color.Companion.e(), and the second constructor
                // argument is null.
                return new RippleConfiguration(defaultColor, null);
            case 24:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal11 = androidx.compose.material.RippleKt.a;
                return new androidx.compose.material.RippleConfiguration();
            case 25:
                // Builds nine sample items in display order: a header, a crossword section of
                // three puzzles (DAILY, MIDI, MINI), four single game sections, two small rows
                // that each pair two games, and a footer.
                return CollectionsKt.Q(new GamesHomeScreenItem[]{GamesHomeScreenItem.Header.INSTANCE, new GamesHomeScreenItem.CrosswordSection(CollectionsKt.Q(new CrosswordRow.Puzzle[]{new CrosswordRow.Puzzle(SampleGamesScreenStateKt.crosswordSection, CrosswordType.DAILY), new CrosswordRow.Puzzle(SampleGamesScreenStateKt.midiSection, CrosswordType.MIDI), new CrosswordRow.Puzzle(SampleGamesScreenStateKt.miniSection, CrosswordType.MINI)})), new GamesHomeScreenItem.GameSection(SampleGamesScreenStateKt.spellingBeeSection), new GamesHomeScreenItem.GameSection(SampleGamesScreenStateKt.wordleSection), new GamesHomeScreenItem.GameSection(SampleGamesScreenStateKt.connectionsSection), new GamesHomeScreenItem.GameSection(SampleGamesScreenStateKt.strandsSection), new GamesHomeScreenItem.SmallGameRow(CollectionsKt.Q(new GameSectionState[]{SampleGamesScreenStateKt.pipsSection, SampleGamesScreenStateKt.sudokuSection})), new GamesHomeScreenItem.SmallGameRow(CollectionsKt.Q(new GameSectionState[]{SampleGamesScreenStateKt.letterBoxedSection, SampleGamesScreenStateKt.tilesSection})), GamesHomeScreenItem.Footer.INSTANCE});
            case 26:
                Lazy lazy6 = SampleGamesScreenStateKt.lazyEmptyState;
                // Builds a GreetingBanner in the GeneralOld state with no sale banner and
                // BannerAction.None, passing the same name as its string label.
                return new GreetingBanner(GreetingBannerState.GeneralOld, MarkdownStringKt.toMarkdownString("``\n"), null, SaleBannerState.NoBanner.INSTANCE, "GeneralOld", BannerAction.None, 28);
            case 27:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal12 = SaveableStateRegistryKt.a;
                return null;
            case 28:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal13 = SelectionRegistrarKt.a;
                return null;
            default:
                Lazy lazy7 = ServiceLoaderComponentRegistry.a;
                // Finds every FetcherServiceLoaderTarget provider visible to that class's own
                // class loader. ServiceLoader creates the providers only as its iterator is
                // advanced, so the sequence helpers here drive the loading. An empty result means
                // no providers are registered.
                return Collections_jvmCommonKt.a(SequencesKt.t(SequencesKt.b(ServiceLoader.load(FetcherServiceLoaderTarget.class, FetcherServiceLoaderTarget.class.getClassLoader()).iterator())));
        }
    }
}
