/*
 * Zero-argument supplier whose result is chosen by variant. Depending on the case, it returns a
 * fixed value, a newly built object, a serializer, a feature flag, the current tracking session id
 * or a list of image-loader components. Each invoke evaluates its case again, so cases that
 * construct objects return a new instance on every call, and the supplier keeps no cache. variant
 * is fixed at construction, and any value outside 0 to 28 falls to the default case.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.text.SpanStyleKt;

import coil3.RealImageLoaderKt$addServiceLoaderComponents$lambda$3$$inlined$sortedByDescending$1;
import coil3.RealImageLoaderKt$addServiceLoaderComponents$lambda$6$$inlined$sortedByDescending$1;
import coil3.fetch.Fetcher;
import coil3.network.okhttp.internal.CallFactoryNetworkClient;
import coil3.util.DecoderServiceLoaderTarget;
import coil3.util.FetcherServiceLoaderTarget;
import coil3.util.ServiceLoaderComponentRegistry;

import com.peltador.android.eventtracker.EventTracker;
import com.peltador.android.eventtracker.model.Session;
import com.peltador.android.growthui.postfreemonthoffer.PostFreeMonthInterstitialActivity;
import com.peltador.android.growthui.postfreemonthoffer.PostFreeMonthOfferScreenKt;
import com.peltador.games.data.library.repositories.headline.PersonalizedHeadlineCardsEntity;
import com.peltador.games.data.library.repositories.stats.all.model.entity.SpellingBeeStatsEntity;
import com.peltador.games.data.library.repositories.stats.all.model.entity.StatsBadgeEntity;
import com.peltador.games.features.collection.SponsoredCollectionLayoutKt;
import com.peltador.games.features.friends.screens.leaderboard.NotInventedGameScreenKt;
import com.peltador.games.integrations.statsig.StatsigGamesParameterStore;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import okhttp3.OkHttpClient;

public final class DefaultValueSupplier implements Function0 {
    /**
     * Selects the switch case; it is set once in the constructor.
     */
    public final int variant;

    public DefaultValueSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                Lazy dateFormatter = NotInventedGameScreenKt.dateFormatter;
                // Pattern "MMMM d, yyyy" gives the full month name, an unpadded day and a
                // four-digit year; no locale is passed, so month names follow the default locale.
                return DateTimeFormatter.ofPattern("MMMM d, yyyy");
            }
            case 1:
                // Builds a new OkHttpClient on each call and wraps it in CallFactoryNetworkClient.
                return new CallFactoryNetworkClient(new OkHttpClient());
            case 2:
                // Cases 2, 7 and 8 only yield Unit.INSTANCE.
                return Unit.INSTANCE;
            case 3:
                return PersonalizedHeadlineCardsEntity.fieldSerializer();
            case 4: {
                StaticProvidableCompositionLocal selectionBehaviors = PlatformSelectionBehaviors_androidKt.a;
                DefaultScheduler defaultScheduler = Dispatchers.a;
                return DefaultIoScheduler.c;
            }
            case 5: {
                int defaultFlags = PostFreeMonthInterstitialActivity.defaultFlags;
                // Cases 5, 6 and 17 return the same expression, SnapshotStateKt.j applied to
                // Boolean.FALSE, evaluated on every call.
                return SnapshotStateKt.j(Boolean.FALSE);
            }
            case 6: {
                float topBarHeight = PostFreeMonthOfferScreenKt.topBarHeight;
                return SnapshotStateKt.j(Boolean.FALSE);
            }
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                // Fixed string that does not depend on any input.
                return "unknown-agent-id";
            case 10:
                // The push analytics flag is read from the parameter store at call time, not at
                // construction.
                return StatsigGamesParameterStore.INSTANCE.getPushAnalyticsEnabled();
            case 11: {
                Session session;
                // The session store is read while holding EventTracker.lock; the result is null
                // when there is no current session, otherwise that session's sessionId.
                synchronized (EventTracker.lock) {
                    session = EventTracker.sessionStore.currentSession();
                }
                return session != null ? session.sessionId : null;
            }
            case 12: {
                // Fetcher targets from ServiceLoaderComponentRegistry.a are sorted with the
                // descending comparator, then each one becomes a Pair of its factory and type.
                // Targets whose type is null are dropped, so the result can be shorter than the
                // registry list.
                List sortedList = CollectionsKt.sortedWith((List) ServiceLoaderComponentRegistry.a.getValue(),
                        new RealImageLoaderKt$addServiceLoaderComponents$lambda$3$$inlined$sortedByDescending$1<>());
                ArrayList r = new ArrayList<>();
                int size = sortedList.size();
                for (int i = 0; i < size; i++) {
                    FetcherServiceLoaderTarget fetcherServiceLoaderTarget = (FetcherServiceLoaderTarget) sortedList.get(i);
                    Fetcher.Factory factory = fetcherServiceLoaderTarget.a();
                    KClass type = fetcherServiceLoaderTarget.type();
                    Pair pair;
                    if (type == null) {
                        pair = null;
                    } else {
                        pair = new Pair<>(factory, type);
                    }
                    if (pair != null) {
                        r.add(pair);
                    }
                }
                return r;
            }
            case 13: {
                // Decoder targets are sorted the same way, but none is dropped: the a() result of
                // each target is added in sorted order.
                List sortedList2 = CollectionsKt.sortedWith((List) ServiceLoaderComponentRegistry.b.getValue(),
                        new RealImageLoaderKt$addServiceLoaderComponents$lambda$6$$inlined$sortedByDescending$1<>());
                ArrayList r2 = new ArrayList<>();
                int size = sortedList2.size();
                for (int i = 0; i < size; i++) {
                    r2.add(((DecoderServiceLoaderTarget) sortedList2.get(i)).a());
                }
                return r2;
            }
            case 14:
                return SnapshotStateKt.j(0);
            case 15: {
                StaticProvidableCompositionLocal scaffoldLocal = ScaffoldKt.a;
                return null;
            }
            case 16:
                // A new ScrollState starting at 0 on each call.
                return new ScrollState(0);
            case 17:
                return SnapshotStateKt.j(Boolean.FALSE);
            case 18:
                return SnapshotStateKt.j(null);
            case 19:
                // A new SelectionRegistrarImpl built with 1L on each call.
                return new SelectionRegistrarImpl(1L);
            case 20:
                return SpanStyleKt.d;
            case 21:
                return SpellingBeeStatsEntity.fieldSerializer();
            case 22: {
                // Thirty boxed 0.0F values. The capacity of 30 matches the loop count, so the list
                // never has to grow, and each call returns a new mutable list.
                ArrayList zeros = new ArrayList<>(30);
                for (int i = 0; i < 30; i++) {
                    zeros.add(Float.valueOf(0.0F));
                }
                return zeros;
            }
            case 23: {
                float itemSpacing = SponsoredCollectionLayoutKt.itemSpacing;
                return Unit.INSTANCE;
            }
            case 24:
                // Cases 24 to 28 map to StatsBadgeEntity serializers in the order third, first,
                // second, fourth, fifth.
                return StatsBadgeEntity.thirdFieldSerializer();
            case 25:
                return StatsBadgeEntity.firstFieldSerializer();
            case 26:
                return StatsBadgeEntity.secondFieldSerializer();
            case 27:
                return StatsBadgeEntity.fourthFieldSerializer();
            case 28:
                return StatsBadgeEntity.fifthFieldSerializer();
            default:
                // Covers every variant not listed above, including negative values and values
                // above 28, and returns the in-app messaging flag.
                return StatsigGamesParameterStore.INSTANCE.getGoogleInAppMessagingEnabled();
        }
    }
}
