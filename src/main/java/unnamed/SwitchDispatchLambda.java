/*
 * Packs thirty small one-argument callbacks into one Function1, with caseIndex picking the branch:
 * cases 0 to 28 are listed, and any other index falls to the last branch. The branches set flags
 * on navigation option builders, read DAO results from an SQLite connection, pull per-game
 * progress from mock leaderboard players, and change semantics. Others describe a serial class,
 * add lock overlays, format paragraph ranges and preference entries, build an animated content
 * transform, create a view model and look up navigation destinations. Each input is cast to the
 * type its branch expects, so a mismatched index and input throws ClassCastException.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetValue;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.compose.BackStackEntryIdViewModel;
import androidx.sqlite.SQLiteConnection;

import com.peltador.games.core.activity.MainActivity;
import com.peltador.games.data.library.database.dao.friends.MidiLeaderboardDao_Impl;
import com.peltador.games.data.library.database.dao.friends.MiniLeaderboardDao_Impl;
import com.peltador.games.data.library.repositories.friends.devsettings.MockConnectionsLeaderboardDataSource;
import com.peltador.games.data.library.repositories.friends.devsettings.MockLeaderboardPlayer;
import com.peltador.games.data.library.repositories.friends.devsettings.MockMidiLeaderboardDataSource;
import com.peltador.games.data.library.repositories.friends.devsettings.MockMiniLeaderboardDataSource;
import com.peltador.games.data.library.repositories.friends.devsettings.MockSpellingBeeLeaderboardDataSource;
import com.peltador.games.data.library.repositories.friends.devsettings.MockWordleLeaderboardDataSource;
import com.peltador.games.designsystem.components.home.LockOverlayModifierKt;
import com.peltador.games.designsystem.components.text.MarkdownToken;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import kotlinx.datetime.serializers.MonthBasedDateTimeUnitSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.internal.IntSerializer;

public final class SwitchDispatchLambda implements Function1 {
    /**
     * Set once by the constructor; any value other than 0 to 28, negative ones included, runs the
     * default branch.
     */
    public final int caseIndex;

    public SwitchDispatchLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        switch (caseIndex) {
            case 0: {
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) input;
                int i = MainActivity.stableMarker;
                // getClass() throws NullPointerException on a null builder before b is written.
                // Cases 0, 1, 3 and 4 all do this and then set b to true.
                navOptionsBuilder.getClass();
                navOptionsBuilder.b = true;
                return Unit.INSTANCE;
            }
            case 1: {
                NavOptionsBuilder navOptionsBuilder2 = (NavOptionsBuilder) input;
                int i = MainActivity.stableMarker;
                navOptionsBuilder2.getClass();
                navOptionsBuilder2.b = true;
                return Unit.INSTANCE;
            }
            case 2: {
                MarkdownToken markdownToken = (MarkdownToken) input;
                markdownToken.getClass();
                // The token's text field is returned as the mapped value.
                return markdownToken.text;
            }
            case 3: {
                NavOptionsBuilder navOptionsBuilder3 = (NavOptionsBuilder) input;
                navOptionsBuilder3.getClass();
                navOptionsBuilder3.b = true;
                return Unit.INSTANCE;
            }
            case 4: {
                NavOptionsBuilder navOptionsBuilder4 = (NavOptionsBuilder) input;
                navOptionsBuilder4.getClass();
                navOptionsBuilder4.b = true;
                return Unit.INSTANCE;
            }
            case 5: {
                SQLiteConnection sQLiteConnection = (SQLiteConnection) input;
                // Cases 5 to 7 pass the connection to three MidiLeaderboardDao_Impl helpers, and
                // cases 9 to 11 do the same for MiniLeaderboardDao_Impl; each returns whatever its
                // helper returns.
                return MidiLeaderboardDao_Impl.queryLeaderboardPlayers(sQLiteConnection);
            }
            case 6: {
                SQLiteConnection sQLiteConnection2 = (SQLiteConnection) input;
                return MidiLeaderboardDao_Impl.queryLeaderboardPlayersList(sQLiteConnection2);
            }
            case 7: {
                SQLiteConnection sQLiteConnection3 = (SQLiteConnection) input;
                return MidiLeaderboardDao_Impl.clearLeaderboardPlayersInConnection(sQLiteConnection3);
            }
            case 8: {
                // Only the cast has an effect: a non-Integer input throws ClassCastException,
                // otherwise Unit comes back.
                int intValue = ((Integer) input).intValue();
                return Unit.INSTANCE;
            }
            case 9: {
                SQLiteConnection sQLiteConnection4 = (SQLiteConnection) input;
                return MiniLeaderboardDao_Impl.queryLeaderboardPlayers(sQLiteConnection4);
            }
            case 10: {
                SQLiteConnection sQLiteConnection5 = (SQLiteConnection) input;
                return MiniLeaderboardDao_Impl.queryLeaderboardPlayersList(sQLiteConnection5);
            }
            case 11: {
                SQLiteConnection sQLiteConnection6 = (SQLiteConnection) input;
                return MiniLeaderboardDao_Impl.clearLeaderboardPlayersInConnection(sQLiteConnection6);
            }
            case 12: {
                MockLeaderboardPlayer mockLeaderboardPlayer = (MockLeaderboardPlayer) input;
                // Cases 12 to 16 each hand the player to one game's mock data source helper and
                // return its result.
                return MockConnectionsLeaderboardDataSource.selectConnectionsProgress(mockLeaderboardPlayer);
            }
            case 13: {
                MockLeaderboardPlayer mockLeaderboardPlayer2 = (MockLeaderboardPlayer) input;
                return MockMidiLeaderboardDataSource.extractMidiProgress(mockLeaderboardPlayer2);
            }
            case 14: {
                MockLeaderboardPlayer mockLeaderboardPlayer3 = (MockLeaderboardPlayer) input;
                return MockMiniLeaderboardDataSource.extractMiniProgress(mockLeaderboardPlayer3);
            }
            case 15: {
                MockLeaderboardPlayer mockLeaderboardPlayer4 = (MockLeaderboardPlayer) input;
                return MockSpellingBeeLeaderboardDataSource.extractSbProgress(mockLeaderboardPlayer4);
            }
            case 16: {
                MockLeaderboardPlayer mockLeaderboardPlayer5 = (MockLeaderboardPlayer) input;
                return MockWordleLeaderboardDataSource.extractWordleProgress(mockLeaderboardPlayer5);
            }
            case 17: {
                SheetValue sheetValue = (SheetValue) input;
                int i = ModalBottomSheetKt.b;
                // Returns Boolean.TRUE whatever SheetValue arrives.
                return Boolean.TRUE;
            }
            case 18: {
                // Case 18 calls SemanticsPropertiesKt.p on the receiver, while case 19 writes Unit
                // under SemanticsProperties.y through d.
                SemanticsPropertiesKt.p((SemanticsPropertyReceiver) input);
                return Unit.INSTANCE;
            }
            case 19: {
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) input;
                KProperty[] kPropertyArr = SemanticsPropertiesKt.a;
                semanticsPropertyReceiver.d(SemanticsProperties.y, Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 20: {
                ClassSerialDescriptorBuilder buildClassSerialDescriptor = (ClassSerialDescriptorBuilder) input;
                MonthBasedDateTimeUnitSerializer monthBasedDateTimeUnitSerializer = MonthBasedDateTimeUnitSerializer.a;
                buildClassSerialDescriptor.getClass();
                // Adds a single element named "months" by passing it, IntSerializer.b and
                // EmptyList.a to the builder's a method.
                buildClassSerialDescriptor.a("months", IntSerializer.b, EmptyList.a);
                return Unit.INSTANCE;
            }
            case 21: {
                Modifier empty = (Modifier) input;
                empty.getClass();
                // Cases 21 and 22 are the same: both pass the given modifier to lockOverlay with
                // 0, 0L and 1023.
                return LockOverlayModifierKt.lockOverlay(empty, 0, 0L, 1023);
            }
            case 22: {
                Modifier empty2 = (Modifier) input;
                empty2.getClass();
                return LockOverlayModifierKt.lockOverlay(empty2, 0, 0L, 1023);
            }
            case 23: {
                ParagraphInfo paragraphInfo = (ParagraphInfo) input;
                // Builds text from "[", field b and ", ", then hands the builder, field c and ')'
                // to StringBuilderUtils.appendIntAndChar.
                StringBuilder sb = new StringBuilder("[");
                sb.append(paragraphInfo.b);
                sb.append(", ");
                return StringBuilderUtils.appendIntAndChar(sb, paragraphInfo.c, ')');
            }
            case 24: {
                Map.Entry entry = (Map.Entry) input;
                entry.getClass();
                Object value = entry.getValue();
                // Formats one preference entry from a two-space prefix, the key's a field, " = "
                // and the value text. Byte arrays are joined by ArraysKt.J with ", ", and other
                // values use String.valueOf, which gives "null" for a null value.
                return CommonUtils.appendThree(new StringBuilder("  "), ((Preferences.Key) entry.getKey()).a, " = ", value instanceof byte[] ? ArraysKt.J((byte[]) value, ", ", null, 56) : String.valueOf(entry.getValue()));
            }
            case 25: {
                AnimatedContentTransitionScope animatedContentTransitionScope = (AnimatedContentTransitionScope) input;
                animatedContentTransitionScope.getClass();
                // Builds a ContentTransform through AnimatedContentKt.e from two chained
                // EnterExitTransitionKt results, then sets its d field to AnimatedContentKt.d(2)
                // before returning it.
                ContentTransform transform = AnimatedContentKt.e(EnterExitTransitionKt.b(13).a(EnterExitTransitionKt.g(null, 0.0f, 3)), EnterExitTransitionKt.l(13).a(EnterExitTransitionKt.i(null, 3)));
                transform.d = AnimatedContentKt.d(2);
                return transform;
            }
            case 26: {
                CreationExtras creationExtras = (CreationExtras) input;
                // Takes the SavedStateHandle from the creation extras and wraps it in a new
                // BackStackEntryIdViewModel on every call.
                SavedStateHandle savedStateHandle = SavedStateHandleSupport.a(creationExtras);
                return new BackStackEntryIdViewModel(savedStateHandle);
            }
            case 27: {
                NavDestination navDestination = (NavDestination) input;
                navDestination.getClass();
                // Returns the destination's c.d value; the default branch compares the parent
                // graph's i.c against this same value.
                return navDestination.c.d;
            }
            case 28: {
                NavOptionsBuilder navOptionsBuilder5 = (NavOptionsBuilder) input;
                navOptionsBuilder5.getClass();
                // Unlike the other builder cases, this one sets c to true and leaves b as it was.
                navOptionsBuilder5.c = true;
                return Unit.INSTANCE;
            }
            default: {
                NavDestination navDestination2 = (NavDestination) input;
                navDestination2.getClass();
                NavGraph navGraph = navDestination2.d;
                // Returns the parent graph d only when it exists and its i.c equals this
                // destination's c.d. A destination with no parent, or one whose parent's value
                // differs, gives null.
                if (navGraph != null && navGraph.i.c == navDestination2.c.d) {
                    return navGraph;
                }
                return null;
            }
        }
    }
}
