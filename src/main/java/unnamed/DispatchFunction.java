/*
 * One Function1 picks among thirty branches by its final kind value (kinds 0 to 28 plus a
 * default). The branches include handlers for Compose, text-field and navigation events that do
 * nothing, forwarders to leaderboard DAO queries, steps that build kotlinx-datetime formats, a
 * semantics setter, and setters on NavOptionsBuilder. Kinds 15 and 19 create further instances of
 * this class (kinds 16, 17 and 20) and hand them to format-builder helpers, so one kind's body
 * runs inside another's.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsProperties_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.navigation.NavOptionsBuilder;
import androidx.sqlite.SQLiteConnection;

import com.peltador.games.core.activity.MainActivity;
import com.peltador.games.data.library.database.dao.LeaderboardDao_Impl;
import com.peltador.games.data.library.database.dao.friends.LeaderboardPlayersDao;
import com.peltador.games.data.library.database.dao.friends.LeaderboardPlayersDao_Impl;
import com.peltador.games.data.library.database.entities.friends.LeaderboardPlayerEntity;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import kotlinx.datetime.format.AbstractWithDateBuilder;
import kotlinx.datetime.format.AbstractWithTimeBuilder;
import kotlinx.datetime.format.DateTimeFormat;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.DateTimeFormatBuilderKt;
import kotlinx.datetime.format.FractionalSecondDirective;
import kotlinx.datetime.format.LocalDateFormat;
import kotlinx.datetime.format.LocalDateFormatKt;
import kotlinx.datetime.format.LocalDateTimeFormatKt;
import kotlinx.datetime.format.LocalTimeFormat;
import kotlinx.datetime.format.LocalTimeFormatKt;
import kotlinx.datetime.internal.format.BasicFormatStructure;

public final class DispatchFunction implements Function1 {
    /**
     * Kinds 0 to 28 each have their own case. Any other value, negatives included, takes the
     * default branch.
     */
    public final int kind;

    public DispatchFunction(int i) {
        this.kind = i;
    }

    // Always selects the prefetch-result variant; the arguments are ignored.
    public DispatchFunction(int i, LazyListMeasureResult result) {
        this.kind = 3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kind 0 unboxes the Integer argument, so a null or non-Integer argument throws, and
            // returns EmptyList.INSTANCE whatever the index is.
            case 0:
                ((Integer) obj).intValue();
                LazyGridMeasureResult lazyGridMeasureResult = LazyGridStateKt.a;
                return EmptyList.INSTANCE;
            // Kind 1 unboxes the same way but returns -1, boxed as an Integer, for every input.
            case 1:
                ((Integer) obj).intValue();
                LazyGridMeasureResult lazyGridMeasureResult2 = LazyGridStateKt.a;
                return -1;
            // Kinds 2, 3, 10, 11, 12 and 22 only cast or unbox their argument and return Unit, so
            // a wrong argument type is the only way they can fail.
            case 2:
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                return Unit.INSTANCE;
            case 3:
                LazyLayoutPrefetchState.PrefetchResultScope prefetchResultScope = (LazyLayoutPrefetchState.PrefetchResultScope) obj;
                return Unit.INSTANCE;
            // Kinds 4 and 7 to 9 pass a SQLiteConnection straight to the DAO static and return its
            // result as is. Kinds 5 and 6 do the same with a LeaderboardPlayerEntity.
            case 4:
                return LeaderboardDao_Impl.deleteAllLeaderboardPlayers((SQLiteConnection) obj);
            case 5:
                return LeaderboardPlayersDao.isNotBlocked((LeaderboardPlayerEntity) obj);
            case 6:
                return LeaderboardPlayersDao.isNotCurrentUser((LeaderboardPlayerEntity) obj);
            case 7:
                return LeaderboardPlayersDao_Impl.selectAllPlayersList((SQLiteConnection) obj);
            case 8:
                return LeaderboardPlayersDao_Impl.clearAll((SQLiteConnection) obj);
            case 9:
                return LeaderboardPlayersDao_Impl.selectAllPlayers((SQLiteConnection) obj);
            case 10:
                TextFieldValue it = (TextFieldValue) obj;
                return Unit.INSTANCE;
            case 11:
                List it2 = (List) obj;
                return Unit.INSTANCE;
            case 12:
                ImeAction imeAction = (ImeAction) obj;
                return Unit.INSTANCE;
            // Kind 13 runs g, j and i on the date builder back to back. Kind 14 runs the same
            // three with b(..., '-') between each pair.
            case 13:
                DateTimeFormatBuilder.WithDate matchYearByTwoDigits = (DateTimeFormatBuilder.WithDate) obj;
                Lazy lazyDateFormat = LocalDateFormatKt.a;
                DateTimeFormatBuilder.WithYearMonth.g(matchYearByTwoDigits);
                DateTimeFormatBuilder.WithYearMonth.j(matchYearByTwoDigits);
                DateTimeFormatBuilder.WithDate.i(matchYearByTwoDigits);
                return Unit.INSTANCE;
            case 14:
                DateTimeFormatBuilder.WithDate matchYearByTwoDigits2 = (DateTimeFormatBuilder.WithDate) obj;
                Lazy lazyDateFormat2 = LocalDateFormatKt.a;
                DateTimeFormatBuilder.WithYearMonth.g(matchYearByTwoDigits2);
                DateTimeFormatBuilderKt.b(matchYearByTwoDigits2, '-');
                DateTimeFormatBuilder.WithYearMonth.j(matchYearByTwoDigits2);
                DateTimeFormatBuilderKt.b(matchYearByTwoDigits2, '-');
                DateTimeFormatBuilder.WithDate.i(matchYearByTwoDigits2);
                return Unit.INSTANCE;
            case 15:
                DateTimeFormatBuilder.WithDateTime build = (DateTimeFormatBuilder.WithDateTime) obj;
                Lazy lazyDateTimeFormat = LocalDateTimeFormatKt.a;
                // The getValue() call makes the Kotlin Lazy initialise the date format on first
                // use. Its a field goes to e only when the value is a LocalDateFormat; otherwise
                // this step adds nothing to the builder.
                DateTimeFormat dateTimeFormat = (DateTimeFormat) LocalDateFormatKt.a.getValue();
                AbstractWithDateBuilder dateFormatBuilder = (AbstractWithDateBuilder) build;
                if (dateTimeFormat instanceof LocalDateFormat) {
                    dateFormatBuilder.e(((LocalDateFormat) dateTimeFormat).a);
                }
                // DateTimeFormatBuilderKt.a receives a kind-16 instance inside an array and a
                // kind-17 instance as a separate argument. Those two differ only in passing 't'
                // versus 'T' to b.
                DateTimeFormatBuilderKt.a(build, new Function1[]{new DispatchFunction(16)}, new DispatchFunction(17));
                // Unlike the date step, this cast has no instanceof check, so any value in
                // LocalTimeFormatKt.a that is not a LocalTimeFormat throws ClassCastException
                // here.
                LocalTimeFormat localTimeFormat = (LocalTimeFormat) LocalTimeFormatKt.a.getValue();
                AbstractWithTimeBuilder timeFormatBuilder = (AbstractWithTimeBuilder) build;
                timeFormatBuilder.b(localTimeFormat.a);
                return Unit.INSTANCE;
            case 16:
                DateTimeFormatBuilder.WithDateTime withOptional = (DateTimeFormatBuilder.WithDateTime) obj;
                Lazy lazyDateTimeFormat2 = LocalDateTimeFormatKt.a;
                DateTimeFormatBuilderKt.b(withOptional, 't');
                return Unit.INSTANCE;
            case 17:
                DateTimeFormatBuilder.WithDateTime withOptional2 = (DateTimeFormatBuilder.WithDateTime) obj;
                Lazy lazyDateTimeFormat3 = LocalDateTimeFormatKt.a;
                DateTimeFormatBuilderKt.b(withOptional2, 'T');
                return Unit.INSTANCE;
            // Kind 18 only casts its builder and returns Unit.
            case 18:
                DateTimeFormatBuilder.WithTime build2 = (DateTimeFormatBuilder.WithTime) obj;
                Lazy lazyTimeFormat = LocalTimeFormatKt.a;
                return Unit.INSTANCE;
            // Kind 19 calls b with ':', then q, then c with an empty string and a new kind-20
            // instance. The kind-20 body therefore runs only when c invokes it.
            case 19:
                DateTimeFormatBuilder.WithTime build3 = (DateTimeFormatBuilder.WithTime) obj;
                Lazy lazyTimeFormat2 = LocalTimeFormatKt.a;
                DateTimeFormatBuilderKt.b(build3, ':');
                DateTimeFormatBuilder.WithTime.q(build3);
                DateTimeFormatBuilderKt.c(build3, "", new DispatchFunction(20));
                return Unit.INSTANCE;
            case 20:
                DateTimeFormatBuilder.WithTime build4 = (DateTimeFormatBuilder.WithTime) obj;
                Lazy lazyTimeFormat3 = LocalTimeFormatKt.a;
                // b with '.' runs on this builder before the FractionalSecondDirective structure
                // is added to it.
                DateTimeFormatBuilderKt.b(build4, '.');
                ((AbstractWithTimeBuilder) build4).b(new BasicFormatStructure(new FractionalSecondDirective()));
                return Unit.INSTANCE;
            // Kind 21 passes the semantics receiver to SemanticsProperties_androidKt.a and returns
            // Unit.
            case 21:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                SemanticsProperties_androidKt.a(semantics);
                return Unit.INSTANCE;
            case 22:
                ((Long) obj).longValue();
                return Unit.INSTANCE;
            // Kinds 23 and 25 to 28, plus the default, all set b on the NavOptionsBuilder to true.
            // Reading MainActivity.stable does not affect the result.
            case 23:
                NavOptionsBuilder navOptions = (NavOptionsBuilder) obj;
                int i = MainActivity.stable;
                navOptions.b = true;
                return Unit.INSTANCE;
            // Kind 24 unboxes a Boolean, so null throws, and has no other effect.
            case 24:
                ((Boolean) obj).booleanValue();
                int i7 = MainActivity.stable;
                return Unit.INSTANCE;
            case 25:
                NavOptionsBuilder navOptions2 = (NavOptionsBuilder) obj;
                int i2 = MainActivity.stable;
                navOptions2.b = true;
                return Unit.INSTANCE;
            case 26:
                NavOptionsBuilder navOptions3 = (NavOptionsBuilder) obj;
                int i3 = MainActivity.stable;
                navOptions3.b = true;
                return Unit.INSTANCE;
            case 27:
                NavOptionsBuilder navOptions4 = (NavOptionsBuilder) obj;
                int i4 = MainActivity.stable;
                navOptions4.b = true;
                return Unit.INSTANCE;
            case 28:
                NavOptionsBuilder navOptions5 = (NavOptionsBuilder) obj;
                int i5 = MainActivity.stable;
                navOptions5.b = true;
                return Unit.INSTANCE;
            // The default also receives every kind outside 0 to 28. An unknown kind is therefore
            // handled as a navigation-options callback and throws ClassCastException for anything
            // other than a NavOptionsBuilder.
            default:
                NavOptionsBuilder navOptions6 = (NavOptionsBuilder) obj;
                int i6 = MainActivity.stable;
                navOptions6.b = true;
                return Unit.INSTANCE;
        }
    }
}
