/*
 * Returns a value chosen by [index]: list and sealed-class serializers, new Compose states, fixed
 * numbers and flags, Unit or null, default data objects, a date formatter and a state picked from
 * a parameter store. Branches that call a constructor, mutableStateOf, SealedClassSerializer or
 * buildClassSerialDescriptor build a new object on each call, so a caller that needs a single
 * instance must keep the result.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue

import com.peltador.android.ads.interstitial.ui.compose.theme.Dimens
import com.peltador.android.growthui.games.landingpage.models.GamesLandingPageData
import com.peltador.games.core.theme.icons
import com.peltador.games.data.library.repositories.crossword.model.entity.CrosswordV8PuzzleEntity
import com.peltador.games.data.library.repositories.crossword.model.network.CrosswordV8Response
import com.peltador.games.data.library.repositories.stats.all.model.entity.GamesStatsBadgesEntity
import com.peltador.games.integrations.statsig.StatsigGamesParameterStore
import com.peltador.games.integrations.statsig.parameters.DuoAcquisitionParameters.DuoAcquisitionState

import java.time.format.DateTimeFormatter

import kotlin.reflect.KClass

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.serializers.DayBasedDateTimeUnitSerializer
import kotlinx.datetime.serializers.MonthBasedDateTimeUnitSerializer
import kotlinx.datetime.serializers.TimeBasedDateTimeUnitSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

import timber.log.Timber

// Supplies a fixed value or lazily built object selected by [index].
@OptIn(InternalSerializationApi::class)
class ConstantValueFactory(val index: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (index) {
            // Indexes 0 to 5 return list serializers from the crossword entity and response
            // models.
            0 -> CrosswordV8PuzzleEntity.Content.clueListSerializer()

            1 -> CrosswordV8PuzzleEntity.Content.noteListSerializer()

            2 -> CrosswordV8PuzzleEntity.Content.overlayListSerializer()

            3 -> CrosswordV8Response.stringListSerializer()

            4 -> CrosswordV8Response.overlayListSerializer()

            5 -> CrosswordV8Response.noteListSerializer()

            // The subclass and serializer arrays pair by position, matching DayBased with
            // DayBasedDateTimeUnitSerializer and MonthBased with MonthBasedDateTimeUnitSerializer.
            // Reordering one array without the other would mismatch them.
            6 -> SealedClassSerializer(
                "kotlinx.datetime.DateTimeUnit.DateBased",
                DateTimeUnit.DateBased::class,
                arrayOf<KClass<out DateTimeUnit.DateBased>>(
                    DateTimeUnit.DayBased::class,
                    DateTimeUnit.MonthBased::class
                ),
                arrayOf<KSerializer<*>>(
                    DayBasedDateTimeUnitSerializer,
                    MonthBasedDateTimeUnitSerializer
                )
            )

            // Indexes 7 and 8 each return a new MutableState, holding an empty TextFieldValue or
            // false.
            7 -> mutableStateOf(TextFieldValue())

            8 -> mutableStateOf(false)

            9 -> 0.0f

            // Same positional pairing as index 6, extended with TimeBased and its serializer.
            10 -> SealedClassSerializer(
                "kotlinx.datetime.DateTimeUnit",
                DateTimeUnit::class,
                arrayOf<KClass<out DateTimeUnit>>(
                    DateTimeUnit.DayBased::class,
                    DateTimeUnit.MonthBased::class,
                    DateTimeUnit.TimeBased::class
                ),
                arrayOf<KSerializer<*>>(
                    DayBasedDateTimeUnitSerializer,
                    MonthBasedDateTimeUnitSerializer,
                    TimeBasedDateTimeUnitSerializer
                )
            )

            // The descriptor's elements come from DateTimeDispatchFunction(11), used as the
            // builder action.
            11 -> buildClassSerialDescriptor(
                "kotlinx.datetime.DayBased",
                builderAction = DateTimeDispatchFunction(11)
            )

            12 -> 1.0f
            // Passes the message to Timber.a.c and then yields Unit, as indexes 14, 20 and 25 also
            // do.
            13 -> {
                Timber.a.c("Dialog: dialogTransitionSpec and dialogTransitionState must both be provided for animations to work.")
                Unit
            }
            14 -> Unit
            // Indexes 15 and 16 build two different Dimens classes, the second named by its full
            // package.
            15 -> Dimens()
            16 -> com.peltador.android.ads.core.ui.compose.theme.Dimens()
            17 -> true
            18 -> {
                // Picks the DuoAcquisitionState whose key equals the stored parameter, taking the
                // first match in entries order. If nothing matches, it falls back to Control.
                val duoAcquisitionParameter = StatsigGamesParameterStore.duoAcquisitionParameter
                DuoAcquisitionState.entries
                    .find { it.key == duoAcquisitionParameter }
                    ?: DuoAcquisitionState.Control
            }
            19 -> null
            20 -> Unit
            21 -> icons
            // The pattern gives the full month name and an unpadded day, so the fifth of March
            // formats as "March 5".
            22 -> DateTimeFormatter.ofPattern("MMMM d")
            23 -> GamesLandingPageData()

            // Same data type as index 23, but with tabs set to a single "Games" entry.
            24 -> GamesLandingPageData(
                tabs = listOf("Games")
            )

            25 -> Unit
            26 -> GamesStatsBadgesEntity.thirdChildSerializer()
            27 -> GamesStatsBadgesEntity.secondChildSerializer()
            // Indexes 26 to 28 return badge child serializers. Every other index, including
            // negatives and values above 28, falls through to the fourth child serializer.
            28 -> GamesStatsBadgesEntity.firstChildSerializer()
            else -> GamesStatsBadgesEntity.fourthChildSerializer()
        }
    }
}
