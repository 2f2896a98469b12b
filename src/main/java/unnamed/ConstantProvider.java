/*
 * Returns a constant or a newly built value, chosen by index, each time it is invoked with no
 * arguments. Indexes 0 to 11 and 13 return Unit, so invoking them does nothing else. 12 returns
 * null, 14 builds a date formatter, and 16 picks the puzzle availability from a feature flag. 15
 * and 17 to 28 return serializers, or a shared Gson, from the stats and crossword model classes.
 * Any index outside 0 to 28, negatives included, falls to the default branch and returns the
 * crossword content cell-list serializer.
 */
package unnamed;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.tooling.CompositionErrorContextKt;

import com.peltador.games.data.library.repositories.crossword.CrosswordV2Repository;
import com.peltador.games.data.library.repositories.crossword.model.entity.CrosswordV8PuzzleEntity;
import com.peltador.games.data.library.repositories.crossword.model.network.CrosswordV8Cell;
import com.peltador.games.data.library.repositories.crossword.model.network.CrosswordV8Clue;
import com.peltador.games.data.library.repositories.crossword.model.network.CrosswordV8GameData;
import com.peltador.games.data.library.repositories.crossword.model.network.CrosswordV8Note;
import com.peltador.games.data.library.repositories.crossword.model.network.CrosswordV8Overlay;
import com.peltador.games.data.library.repositories.stats.all.model.entity.ConnectionsStatsEntity;
import com.peltador.games.data.library.repositories.stats.all.model.entity.CrosswordStatsEntity;
import com.peltador.games.featureflag.FeatureFlagCheckpoint;
import com.peltador.games.featureflag.GamesFeatures;
import com.peltador.games.features.archive.connections.ConnectionsArchiveBottomSheetLayoutKt;
import com.peltador.games.features.home.models.PuzzlesAvailability;
import com.peltador.games.features.home.models.PuzzlesLockState;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConstantProvider implements Function0 {
   /**
    * The only state. Every branch except 16 returns the same kind of value for the same index; 16
    * depends on the flag when it runs.
    */
   public final int index;

   public ConstantProvider(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      switch (this.index) {
         case 0:
            return Unit.INSTANCE;
         case 1:
            return Unit.INSTANCE;
         case 2:
            return Unit.INSTANCE;
         case 3:
            return Unit.INSTANCE;
         case 4:
            return Unit.INSTANCE;
         case 5:
            return Unit.INSTANCE;
         case 6:
            return Unit.INSTANCE;
         case 7:
            return Unit.INSTANCE;
         case 8:
            return Unit.INSTANCE;
         case 9:
            return Unit.INSTANCE;
         case 10:
            return Unit.INSTANCE;
         case 11:
            return Unit.INSTANCE;
         case 12:
            // The composition-local field is read into a local, and the branch returns null
            // whatever its value.
            StaticProvidableCompositionLocal errorContextLocal = CompositionErrorContextKt.a;
            return null;
         case 13:
            Lazy pendingFormatter = ConnectionsArchiveBottomSheetLayoutKt.dateFormatter;
            return Unit.INSTANCE;
         case 14:
            Lazy lazyFormatter = ConnectionsArchiveBottomSheetLayoutKt.dateFormatter;
            // A new formatter is built on every call. ofPattern(String) uses the default locale,
            // and this pattern gives the full weekday name, the full month name and a two-digit
            // day of the month.
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("EEEE, MMMM dd");
            return formatter;
         case 15:
            return ConnectionsStatsEntity.mistakesSerializer();
         case 16:
            ArrayList checkpointSources = FeatureFlagCheckpoint.sources;
            PuzzlesAvailability availability;
            // When CrosswordFamilyWeek is enabled, CROSSWORD_FAMILY_WEEK_UNLOCKED is paired with
            // LOCKED. Otherwise the companion default is returned. The sources list read just
            // above plays no part in the choice.
            if (FeatureFlagCheckpoint.isEnabled(GamesFeatures.CrosswordFamilyWeek)) {
               availability = new PuzzlesAvailability(PuzzlesLockState.CROSSWORD_FAMILY_WEEK_UNLOCKED, PuzzlesLockState.LOCKED);
            } else {
               availability = PuzzlesAvailability.Companion.defaultAvailability();
            }

            return availability;
         case 17:
            return CrosswordStatsEntity.statsSerializer();
         case 18:
            // Returns the repository's shared Gson rather than a serializer.
            return CrosswordV2Repository.getSharedGson();
         case 19:
            return CrosswordV8Cell.answersSerializer();
         case 20:
            return CrosswordV8Clue.relatedSerializer();
         case 21:
            return CrosswordV8Clue.overrideCellsSerializer();
         case 22:
            return CrosswordV8GameData.cellListSerializer();
         case 23:
            return CrosswordV8GameData.clueListSerializer();
         case 24:
            return CrosswordV8Note.platformListSerializer();
         case 25:
            return CrosswordV8Overlay.platformSerializer();
         case 26:
            return CrosswordV8PuzzleEntity.Cell.answersSerializer();
         case 27:
            return CrosswordV8PuzzleEntity.Clue.overrideCellsSerializer();
         case 28:
            return CrosswordV8PuzzleEntity.Clue.relatedSerializer();
         // Covers index 29 and every value not listed above.
         default:
            return CrosswordV8PuzzleEntity.Content.cellListSerializer();
      }
   }
}
