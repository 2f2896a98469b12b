/*
 * Supplies one value per kind on each invoke: composition-local defaults, kotlinx.serialization
 * serializers and a descriptor, a date-time format, the main Looper, flag-based puzzle
 * availability and random UUIDs. kind is set once in the constructor and the switch picks the
 * branch; kinds 0 to 28 have their own case and every other value, negatives included, falls to
 * the default. Kinds 0, 15, 23 and 24 build a new object per call, so repeated invokes of them
 * never share a result.
 */
package unnamed;

import android.os.Looper;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

import coil3.disk.DiskCache;
import coil3.disk.UtilsKt;

import com.peltador.android.comments.ui.view.HtmlTextKt;
import com.peltador.android.growthui.common.theme.GrowthUITypography;
import com.peltador.android.growthui.common.theme.GrowthUITypographyKt;
import com.peltador.android.growthui.landingpage.components.LocalCompositionsKt;
import com.peltador.android.growthui.landingpage.data.NoOpLandingPageAnalytics;
import com.peltador.games.data.library.networking.models.headline.HeadlineCardDataQuery;
import com.peltador.games.data.library.networking.models.headline.HeadlineCardLocation;
import com.peltador.games.data.library.networking.models.headline.HeadlineCardNetworkRequest;
import com.peltador.games.data.library.networking.models.headline.HeadlineCardNetworkResponse;
import com.peltador.games.data.library.repositories.archive.paywall.network.NetworkArchiveGameConfig;
import com.peltador.games.data.library.repositories.badges.model.network.MarkBadgesSeenRequest;
import com.peltador.games.data.library.repositories.badges.model.network.NetworkBadgeDefinitions;
import com.peltador.games.data.library.repositories.badges.model.network.NetworkBadgeProgress;
import com.peltador.games.featureflag.FeatureFlagCheckpoint;
import com.peltador.games.featureflag.GamesFeatures;
import com.peltador.games.features.home.components.LargeAndPastCardsRowKt;
import com.peltador.games.features.home.models.PuzzlesAvailability;
import com.peltador.games.features.home.models.PuzzlesLockState;
import com.peltador.games.integrations.et2.provider.LocalReferringSourceKt;

import java.util.ArrayList;
import java.util.Set;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.datetime.format.AbstractDateTimeFormatBuilder;
import kotlinx.datetime.format.LocalDateTimeFormat;
import kotlinx.datetime.format.LocalDateTimeFormatKt;
import kotlinx.datetime.internal.format.AppendableFormatStructure;
import kotlinx.datetime.serializers.MonthBasedDateTimeUnitSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

public final class ValueSupplier implements Function0 {

    public final int kind;

    /**
     * The second argument is ignored; only kind is kept.
     */
    public ValueSupplier(int i, Object obj) {
        this.kind = i;
    }

    public ValueSupplier(int i) {
        this.kind = i;

    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                StaticProvidableCompositionLocal typographyLocal = GrowthUITypographyKt.LocalGrowthUITypography;
                // A fresh GrowthUITypography is built on each call; the composition-local read
                // above does not affect the result.
                return new GrowthUITypography();
            case 1:
                return HeadlineCardDataQuery.createChildSerializers();
            case 2:
                return HeadlineCardLocation.messagesSerializer();
            case 3:
                return HeadlineCardNetworkRequest.createChildSerializers();
            case 4:
                return HeadlineCardNetworkResponse.locationsSerializer();
            case 5:
                int startIndex = HtmlTextKt.startIndex;
                return Unit.INSTANCE;
            case 6:
                return (DiskCache) UtilsKt.a.getValue();
            case 7:
                // Kinds 7, 8 and 19 return Unit.INSTANCE with no other work, as do 5 and 13 after
                // a static read.
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                // Kinds 9–12 each read JsonElementSerializer.INSTANCE, which initializes that
                // class before the chosen serializer's b field is returned.
                JsonElementSerializer jsonElementSerializer = JsonElementSerializer.INSTANCE;
                return JsonPrimitiveSerializer.b;
            case 10:
                JsonElementSerializer jsonElementSerializer2 = JsonElementSerializer.INSTANCE;
                return JsonNullSerializer.b;
            case 11:
                JsonElementSerializer jsonElementSerializer3 = JsonElementSerializer.INSTANCE;
                return JsonObjectSerializer.b;
            case 12:
                JsonElementSerializer jsonElementSerializer4 = JsonElementSerializer.INSTANCE;
                return JsonArraySerializer.b;
            case 13:
                Set cardIds = LargeAndPastCardsRowKt.trackedCardIds;
                return Unit.INSTANCE;
            case 14:
                DynamicProvidableCompositionLocal analyticsLocal = LocalCompositionsKt.LocalLandingPageAnalytics;
                return NoOpLandingPageAnalytics.INSTANCE;
            case 15:
                Lazy lazy = LocalDateTimeFormatKt.a;
                PuzzleVariantAction puzzleVariantAction = new PuzzleVariantAction(15);
                AbstractDateTimeFormatBuilder<Object, LocalDateTimeFormat.Builder> builder = new LocalDateTimeFormat.Builder(new AppendableFormatStructure<>());
                // The builder is handed to PuzzleVariantAction(15) before build(), so the returned
                // format reflects whatever that action adds to it.
                puzzleVariantAction.invoke(builder);
                return new LocalDateTimeFormat(builder.build());
            case 16:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal = LocalReferringSourceKt.LocalReferringSource;
                // Throws on every call, so this kind never returns a value.
                throw new IllegalStateException("CompositionLocal ReferringSourceDataProvider not present");
            case 17:
                Looper mainLooper = Looper.getMainLooper();
                // getClass acts as a null check: a null main Looper throws NullPointerException
                // here.
                mainLooper.getClass();
                return mainLooper;
            case 18:
                return Boolean.FALSE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return MarkBadgesSeenRequest.createBadgeIdsSerializer();
            case 21:
                ArrayList arrayList = FeatureFlagCheckpoint.sources;
                // The flag is read on each call: when CrosswordFamilyWeek is enabled the result
                // pairs CROSSWORD_FAMILY_WEEK_UNLOCKED with LOCKED, otherwise the companion's
                // default availability is returned; kind 22 repeats this exactly.
                return FeatureFlagCheckpoint.isEnabled(GamesFeatures.CrosswordFamilyWeek) ? new PuzzlesAvailability(PuzzlesLockState.CROSSWORD_FAMILY_WEEK_UNLOCKED, PuzzlesLockState.LOCKED) : PuzzlesAvailability.Companion.defaultAvailability();
            case 22:
                ArrayList arrayList2 = FeatureFlagCheckpoint.sources;
                return FeatureFlagCheckpoint.isEnabled(GamesFeatures.CrosswordFamilyWeek) ? new PuzzlesAvailability(PuzzlesLockState.CROSSWORD_FAMILY_WEEK_UNLOCKED, PuzzlesLockState.LOCKED) : PuzzlesAvailability.Companion.defaultAvailability();
            case 23:
                // Each call yields a new random UUID.
                return UUID.randomUUID();
            case 24:
                MonthBasedDateTimeUnitSerializer monthBasedDateTimeUnitSerializer = MonthBasedDateTimeUnitSerializer.INSTANCE;
                // Builds a class descriptor named kotlinx.datetime.MonthBased with no
                // type-parameter descriptors; SwitchDispatchLambda(20) is the builder block that
                // adds its elements.
                return SerialDescriptorsKt.buildClassSerialDescriptor("kotlinx.datetime.MonthBased", new SerialDescriptor[0], new SwitchDispatchLambda(20));
            case 25:
                return NetworkArchiveGameConfig.createChildSerializers();
            case 26:
                return NetworkBadgeDefinitions.createChildSerializers();
            case 27:
                return NetworkBadgeProgress.badgeTypeSerializer();
            case 28:
                return NetworkBadgeProgress.gamesSerializer();
            default:
                // Every kind outside 0–28 lands here and gets the earned-at timestamps serializer.
                return NetworkBadgeProgress.earnedAtTimestampsSerializer();
        }
    }
}
