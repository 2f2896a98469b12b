/*
 * Implements one no-argument callback that holds an object and an integer, and on each call runs
 * the branch the integer selects against that object. The larger branches load a private key from
 * a password-protected BKS keystore resource, rasterise a parsed SVG into a bitmap sized for the
 * request, pick subscription offers for a pricing model, and list parameter-store values with
 * their allocation state. The rest are one-line actions such as finishing an activity or
 * dispatching a back press. The object is cast to the type its branch expects only when the call
 * runs, so the pair given at construction must match. No state is kept between calls beyond the
 * two final fields.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.BaseBundle;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt;
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode;
import androidx.compose.material.SwipeableState;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntRect;
import androidx.window.core.Version;

import coil3.BitmapImage;
import coil3.ExtrasKt;
import coil3.decode.DecodeResult;
import coil3.decode.DecodeUtils;
import coil3.request.ImageRequestsKt;
import coil3.request.Options;
import coil3.size.Scale;
import coil3.svg.SvgDecoder;
import coil3.svg.SvgImage;
import coil3.svg.internal.Svg;
import coil3.svg.internal.Svg_androidKt;

import com.peltador.android.internal.auth.SamizdatSigning;
import com.peltador.android.internal.auth.key.SamizdatKeyProvider;
import com.peltador.android.internal.auth.key.data.KeyConfiguration;
import com.peltador.android.internal.auth.key.data.KeyHolder;
import com.peltador.android.internal.auth.key.data.KeystoreType;
import com.peltador.android.statsig.ParameterMetadata;
import com.peltador.android.statsig.integration.StatsigStoreParameterKt;
import com.peltador.android.subauth.core.di.SubauthDependencyProvider;
import com.peltador.android.subauth.core.di.SubauthDependencyProviderImpl;
import com.peltador.games.core.activity.ThemeSettingsActivity;
import com.peltador.games.core.util.TextFileSaver;
import com.peltador.games.features.comments.ViewingCommentsActivity;
import com.peltador.games.features.comments.writenewcomment.WriteNewCommentActivity;
import com.peltador.games.features.hybrid.components.vanilla.VanillaGameComponentActivity;
import com.peltador.games.features.hybrid.games.strands.StrandsErrorFragment;
import com.peltador.games.features.hybrid.games.sudoku.SudokuErrorFragment;
import com.peltador.games.features.hybrid.games.tiles.TilesErrorFragment;
import com.peltador.games.features.hybrid.games.wordle.WordleCreateAndPlayHybridFragment;
import com.peltador.subauth.ui.purr.termsofsale.TermsOfSaleViewModel;

import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.math.BigInteger;
import java.security.Key;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.util.Iterator;
import java.util.Map;

import kotlin.ExceptionsKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;

import okhttp3.OkHttpClient;

import okio.BufferedSource;

/**
 * Any exception a branch throws, checked or not, leaves invoke unwrapped through the catch at the
 * end. Callers therefore see the original IOException, KeyStoreException or parse failure, not a
 * wrapper.
 */
public final class DispatchFunction0 implements Function0 {
	/**
	 * Picks the branch in invoke. The values 0 through 27 each have their own case, and any other
	 * value, negative ones included, falls to the default branch, which cancels and finishes a
	 * comment-writing activity.
	 */
	public final int caseIndex;
	/**
	 * Receiver of the selected branch, cast anew on every call, so a mismatched type surfaces in
	 * invoke as ClassCastException rather than here. Case 2 hands it back unchanged.
	 */
	public final Object target;

	/**
	 * Stores the pair without checking it; the caller must match each index with an object of the
	 * type its case casts to.
	 */
	public DispatchFunction0(final int caseIndex, final Object obj) {
		this.caseIndex = caseIndex;
		this.target = obj;
	}

	/**
	 * Fixes the index at 0, the keystore branch, and keeps the key provider as target; the builder
	 * argument goes into neither field.
	 */
	public DispatchFunction0(final SamizdatKeyProvider samizdatKeyProvider, final SamizdatSigning.Builder builder) {
		this.caseIndex = 0;
		this.target = samizdatKeyProvider;
	}

	/**
	 * Each call repeats the whole branch and caches nothing, so case 0 reopens and reloads the
	 * keystore and case 12 builds a fresh HTTP client every time.
	 */
	@Override
	public final Object invoke() {
		// The try spans every case so that the single catch below can rethrow whatever escapes,
		// unchanged.
		try {
			switch (this.caseIndex) {
				// Reads the key stored under the configured holder alias from a BKS keystore kept
				// as a raw resource, using one password both to unlock the store and to recover
				// the key, and wraps the result in a key holder.
				case 0: {
					SamizdatKeyProvider samizdatKeyProvider = (SamizdatKeyProvider) this.target;
					KeyConfiguration keyConfiguration = samizdatKeyProvider.keyConfigurationSource.keyConfiguration;
					String password = samizdatKeyProvider.passwordSource.password;
					// The raw resource stream is passed to KeyStore.load and closed when this case
					// ends, whether it succeeds or fails.
					InputStream openRawResource = samizdatKeyProvider.resources.openRawResource(keyConfiguration.resourceId);
					try {
						// The getClass calls here and below act as null checks: a null stream,
						// password, array or key throws NullPointerException at that point, before
						// it can be used.
						openRawResource.getClass();
						String keyAlias = keyConfiguration.keyHolder.alias;
						KeystoreType keystoreType = KeystoreType.BKS;
						password.getClass();
						// KeyStore.getInstance throws KeyStoreException when no installed provider
						// supplies the BKS type, and that exception reaches the caller as is.
						KeyStore instance = KeyStore.getInstance("BKS");
						char[] charArray = password.toCharArray();
						charArray.getClass();
						// A wrong password or a damaged resource makes load throw; the finally
						// block still closes the stream.
						instance.load(openRawResource, charArray);
						// A second array is built for key recovery, so the array passed to load is
						// not reused here.
						char[] charArray2 = password.toCharArray();
						charArray2.getClass();
						// getKey gives null when no entry has this alias, which the null check
						// below turns into NullPointerException. An entry that is not a private
						// key fails the cast with ClassCastException.
						Key key = instance.getKey(keyAlias, charArray2);
						key.getClass();
						// Wrapping happens only after the key has passed both the null check and
						// the cast to PrivateKey.
						return new KeyHolder.SamizdatKey((PrivateKey) key);
					} finally {
						openRawResource.close();
					}
				}
				// Stores 0 in the field f when no transition is attached; otherwise it stores the
				// Number read from the transition's state holder, narrowed to a long.
				case 1: {
					androidx.compose.animation.core.SeekableTransitionState seekableTransitionState = (androidx.compose.animation.core.SeekableTransitionState) this.target;
					Transition transition = seekableTransitionState.e;
					seekableTransitionState.f = transition != null ? ((Number) transition.l.getValue()).longValue() : 0L;
					return Unit.INSTANCE;
				}
				// Acts as a constant supplier: every call returns the very same target object.
				case 2: {
					return this.target;
				}
				case 3: {
					kotlinx.serialization.descriptors.SerialDescriptorImpl serialDescriptorImpl = (kotlinx.serialization.descriptors.SerialDescriptorImpl) this.target;
					return kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt.a(serialDescriptorImpl, serialDescriptorImpl.k);
				}
				case 4: {
					androidx.compose.ui.text.platform.style.ShaderBrushSpan shaderBrushSpan = (androidx.compose.ui.text.platform.style.ShaderBrushSpan) this.target;
					int i = androidx.compose.ui.text.platform.style.ShaderBrushSpan.g;
					MutableState mutableState = shaderBrushSpan.d;
					// The packed size is read from snapshot state three times, once per check and
					// once for the call. Null is returned when the size equals the constant
					// compared here or fails the Size.e check; otherwise the packed size is handed
					// to the span's field a.
					if (((androidx.compose.ui.geometry.Size) ((
						SnapshotMutableStateImpl) mutableState).getValue()).a != 9205357640488583168L && !androidx.compose.ui.geometry.Size.e(((androidx.compose.ui.geometry.Size) ((SnapshotMutableStateImpl) mutableState).getValue()).a)) {
						return shaderBrushSpan.a.b(((androidx.compose.ui.geometry.Size) ((SnapshotMutableStateImpl) mutableState).getValue()).a);
					}
					return null;
				}
				case 5: {
					return ((SheetState) this.target).c;
				}
				case 6: {
					((com.peltador.games.core.collection.
						SponsoredCollectionDialogFragment) this.target).a0(false, false);
					return Unit.INSTANCE;
				}
				// Builds the collections store's entries, each holding its key, its declared value
				// type, the current value as text, and whether the store name has that key
				// allocated for that type. Boolean values go through String.valueOf, so false
				// becomes "false"; the list value uses toString, which throws NullPointerException
				// if its getter returns null.
				case 7: {
					return CollectionsKt.Q(new ParameterMetadata[]{new ParameterMetadata("collections_list",
					ParameterMetadata.ValueType.Array, ((com.peltador.games.integrations.statsig.StatsigGamesCollectionsParameterStore) this.target).getCollectionsConfig().toString(),
					StatsigStoreParameterKt.isParameterAllocated((
					(com.peltador.games.integrations.statsig.StatsigGamesCollectionsParameterStore) this.target).getStoreName(),
					"collections_list", ParameterMetadata.ValueType.Array)), new ParameterMetadata("collections_enabled",
					ParameterMetadata.ValueType.Boolean, String.valueOf(((com.peltador.games.integrations.statsig.StatsigGamesCollectionsParameterStore) this.target).getCollectionsEnabled()),
					StatsigStoreParameterKt.isParameterAllocated((
					(com.peltador.games.integrations.statsig.StatsigGamesCollectionsParameterStore) this.target).getStoreName(),
					"collections_enabled", ParameterMetadata.ValueType.Boolean)), new ParameterMetadata("sponsored_ads_enabled",
					ParameterMetadata.ValueType.Boolean, String.valueOf(((com.peltador.games.integrations.statsig.StatsigGamesCollectionsParameterStore) this.target).getSponsorshipsEnabled()),
					StatsigStoreParameterKt.isParameterAllocated((
					(com.peltador.games.integrations.statsig.StatsigGamesCollectionsParameterStore) this.target).getStoreName(),
					"sponsored_ads_enabled", ParameterMetadata.ValueType.Boolean))});
				}
				// Same shape as case 7 for the main games store, one entry per parameter in a
				// fixed order. The key and value type given to isParameterAllocated must stay
				// identical to those in the entry itself, so renaming a key or changing its type
				// means editing both places. Boolean and number values become text through
				// String.valueOf, object and string values through toString. The store name is
				// fetched again for every entry.
				case 8: {
					return CollectionsKt.Q(new ParameterMetadata[]{new ParameterMetadata("poison_pill_config",
					ParameterMetadata.ValueType.Object, ((com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getPoisonPillJsonConfigParameter().toString(),
					StatsigStoreParameterKt.isParameterAllocated((
					(com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getStoreName(),
					"poison_pill_config", ParameterMetadata.ValueType.Object)), new ParameterMetadata("mini_metagame_enabled",
					ParameterMetadata.ValueType.Boolean, String.valueOf(((com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getMiniMetaGameParameter()),
					StatsigStoreParameterKt.isParameterAllocated((
					(com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getStoreName(),
					"mini_metagame_enabled", ParameterMetadata.ValueType.Boolean)), new ParameterMetadata("midi_welcome_streak_messaging_0726",
					ParameterMetadata.ValueType.Boolean, String.valueOf(((com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getMidiWelcomeStreakMessagingParameter()),
					StatsigStoreParameterKt.isParameterAllocated((
					(com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getStoreName(),
					"midi_welcome_streak_messaging_0726", ParameterMetadata.ValueType.Boolean)), new ParameterMetadata("midi_firststreak_0626",
					ParameterMetadata.ValueType.String, ((com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getMidiFirstStreakParameter().toString(),
					StatsigStoreParameterKt.isParameterAllocated((
					(com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getStoreName(),
					"midi_firststreak_0626", ParameterMetadata.ValueType.String)), new ParameterMetadata("midi_leaderboard_enabled",
					ParameterMetadata.ValueType.Boolean, String.valueOf(((com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getMidiLeaderboardParameter()),
					StatsigStoreParameterKt.isParameterAllocated((
					(com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getStoreName(),
					"midi_leaderboard_enabled", ParameterMetadata.ValueType.Boolean)), new ParameterMetadata("android_games_new_pack_endpoints_enabled",
					ParameterMetadata.ValueType.Boolean, String.valueOf(((com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getNewPackEndpointsParameter()),
					StatsigStoreParameterKt.isParameterAllocated((
					(com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getStoreName(),
					"android_games_new_pack_endpoints_enabled", ParameterMetadata.ValueType.Boolean)), new ParameterMetadata("android_games_dynamic_crossplay_card_enabled_q4_2025",
					ParameterMetadata.ValueType.Boolean, String.valueOf(((com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).isDynamicCrossplayCardEnabled()),
					StatsigStoreParameterKt.isParameterAllocated((
					(com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getStoreName(),
					"android_games_dynamic_crossplay_card_enabled_q4_2025", ParameterMetadata.ValueType.Boolean)), new ParameterMetadata("android_games_wordplay_in_app_q1_2026",
					ParameterMetadata.ValueType.Boolean, String.valueOf(((com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).isWordplayInAppEnabled()),
					StatsigStoreParameterKt.isParameterAllocated((
					(com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getStoreName(),
					"android_games_wordplay_in_app_q1_2026", ParameterMetadata.ValueType.Boolean)), new ParameterMetadata("games_android_headlinecards_nonftsubs_0326",
					ParameterMetadata.ValueType.String, ((com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getHeadlineCardsNewSubsParameter().toString(),
					StatsigStoreParameterKt.isParameterAllocated((
					(com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getStoreName(),
					"games_android_headlinecards_nonftsubs_0326", ParameterMetadata.ValueType.String)), new ParameterMetadata("games_android_personalized_headline_cards_0726",
					ParameterMetadata.ValueType.Boolean, String.valueOf(((com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getPersonalizedHeadlineCardsParameter()),
					StatsigStoreParameterKt.isParameterAllocated((
					(com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getStoreName(),
					"games_android_personalized_headline_cards_0726", ParameterMetadata.ValueType.Boolean)), new ParameterMetadata("games_android_personalizedhc_1126",
					ParameterMetadata.ValueType.String, ((com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getHeadlineCardsPersonalizationParameter().toString(),
					StatsigStoreParameterKt.isParameterAllocated((
					(com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getStoreName(),
					"games_android_personalizedhc_1126", ParameterMetadata.ValueType.String)), new ParameterMetadata("android_games_landing_page_parity_q1_2026",
					ParameterMetadata.ValueType.Boolean, String.valueOf(((com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getLandingPageUpdateParameter()),
					StatsigStoreParameterKt.isParameterAllocated((
					(com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getStoreName(),
					"android_games_landing_page_parity_q1_2026", ParameterMetadata.ValueType.Boolean)), new ParameterMetadata("is_statsig_hybrid_config_enabled",
					ParameterMetadata.ValueType.Boolean, String.valueOf(((com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).is_statsig_hybrid_config_enabled()),
					StatsigStoreParameterKt.isParameterAllocated((
					(com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getStoreName(),
					"is_statsig_hybrid_config_enabled", ParameterMetadata.ValueType.Boolean)), new ParameterMetadata("is_et2_session_id_sync_enabled",
					ParameterMetadata.ValueType.Boolean, String.valueOf(((com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).isET2SessionIdSyncEnabled()),
					StatsigStoreParameterKt.isParameterAllocated((
					(com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getStoreName(),
					"is_et2_session_id_sync_enabled", ParameterMetadata.ValueType.Boolean)), new ParameterMetadata("app_dynamic_hybrid_prototype",
					ParameterMetadata.ValueType.Object, ((com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getDynamicHybridGameConfig().toString(),
					StatsigStoreParameterKt.isParameterAllocated((
					(com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getStoreName(),
					"app_dynamic_hybrid_prototype", ParameterMetadata.ValueType.Object)), new ParameterMetadata("large_card_pips_placement_enabled_q2_2026",
					ParameterMetadata.ValueType.Boolean, String.valueOf(((com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).is_large_card_pips_placement_enabled()),
					StatsigStoreParameterKt.isParameterAllocated((
					(com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getStoreName(),
					"large_card_pips_placement_enabled_q2_2026", ParameterMetadata.ValueType.Boolean)), new ParameterMetadata("google_age_api_enabled",
					ParameterMetadata.ValueType.Boolean, String.valueOf(((com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getGoogleAgeApiEnabled()),
					StatsigStoreParameterKt.isParameterAllocated((
					(com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getStoreName(),
					"google_age_api_enabled", ParameterMetadata.ValueType.Boolean)), new ParameterMetadata("android_games_in_app_messaging",
					ParameterMetadata.ValueType.Boolean, String.valueOf(((com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getGoogleInAppMessagingEnabled()),
					StatsigStoreParameterKt.isParameterAllocated((
					(com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getStoreName(),
					"android_games_in_app_messaging", ParameterMetadata.ValueType.Boolean)), new ParameterMetadata("android_games_crossword_family_week_config",
					ParameterMetadata.ValueType.Object, ((com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getCrosswordFamilyWeekConfig().toString(),
					StatsigStoreParameterKt.isParameterAllocated((
					(com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getStoreName(),
					"android_games_crossword_family_week_config", ParameterMetadata.ValueType.Object)), new ParameterMetadata("wordle_anniversary_fam_2026",
					ParameterMetadata.ValueType.Object, ((com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getDynamicFamConfig().toString(),
					StatsigStoreParameterKt.isParameterAllocated((
					(com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getStoreName(),
					"wordle_anniversary_fam_2026", ParameterMetadata.ValueType.Object)), new ParameterMetadata("sponsored_collection_fam",
					ParameterMetadata.ValueType.Object, ((com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getSponsoredCollectionFamConfig().toString(),
					StatsigStoreParameterKt.isParameterAllocated((
					(com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getStoreName(),
					"sponsored_collection_fam", ParameterMetadata.ValueType.Object)), new ParameterMetadata("games_android_play_tab_botsurfacing_0726",
					ParameterMetadata.ValueType.String, ((com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getPlayTabBotSurfacingParameter().toString(),
					StatsigStoreParameterKt.isParameterAllocated((
					(com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getStoreName(),
					"games_android_play_tab_botsurfacing_0726", ParameterMetadata.ValueType.String)), new ParameterMetadata("games_play_tab_archive_experiment_android_0826",
					ParameterMetadata.ValueType.String, ((com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getPlayTabArchiveExperimentParameter().toString(),
					StatsigStoreParameterKt.isParameterAllocated((
					(com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getStoreName(),
					"games_play_tab_archive_experiment_android_0826", ParameterMetadata.ValueType.String)), new ParameterMetadata("statsig_refresh_interval_in_minutes",
					ParameterMetadata.ValueType.Number, String.valueOf(((com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getStatsigRefreshIntervalInMinutes()),
					StatsigStoreParameterKt.isParameterAllocated((
					(com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getStoreName(),
					"statsig_refresh_interval_in_minutes", ParameterMetadata.ValueType.Number)), new ParameterMetadata("dynamic_bonus_hub_card",
					ParameterMetadata.ValueType.Boolean, String.valueOf(((com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).isDynamicBonusHubCardEnabled()),
					StatsigStoreParameterKt.isParameterAllocated((
					(com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getStoreName(),
					"dynamic_bonus_hub_card", ParameterMetadata.ValueType.Boolean)), new ParameterMetadata("android_proper_strands_drop_date",
					ParameterMetadata.ValueType.String, ((com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getProperStrandsDropDate().toString(),
					StatsigStoreParameterKt.isParameterAllocated((
					(com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getStoreName(),
					"android_proper_strands_drop_date", ParameterMetadata.ValueType.String)), new ParameterMetadata("games_bonus_content_0926",
					ParameterMetadata.ValueType.Boolean, String.valueOf(((com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getBonusContentParameter()),
					StatsigStoreParameterKt.isParameterAllocated((
					(com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getStoreName(),
					"games_bonus_content_0926", ParameterMetadata.ValueType.Boolean)), new ParameterMetadata("android_duoacquisition_0926",
					ParameterMetadata.ValueType.String, ((com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getDuoAcquisitionParameter().toString(),
					StatsigStoreParameterKt.isParameterAllocated((
					(com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getStoreName(),
					"android_duoacquisition_0926", ParameterMetadata.ValueType.String)), new ParameterMetadata("android_duolingo_messaging_window_config",
					ParameterMetadata.ValueType.Object, ((com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getDuolingoMessagingWindowConfig().toString(),
					StatsigStoreParameterKt.isParameterAllocated((
					(com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getStoreName(),
					"android_duolingo_messaging_window_config", ParameterMetadata.ValueType.Object)), new ParameterMetadata("games_android_FTUX_config",
					ParameterMetadata.ValueType.Object, ((com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getFtuxWindowConfig().toString(),
					StatsigStoreParameterKt.isParameterAllocated((
					(com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getStoreName(),
					"games_android_FTUX_config", ParameterMetadata.ValueType.Object)), new ParameterMetadata("android_duoacquisition_aa_test",
					ParameterMetadata.ValueType.Boolean, String.valueOf(((com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getDuoAcquisitionAATest()),
					StatsigStoreParameterKt.isParameterAllocated((
					(com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getStoreName(),
					"android_duoacquisition_aa_test", ParameterMetadata.ValueType.Boolean)), new ParameterMetadata("android_duolingo_acquisition_fam",
					ParameterMetadata.ValueType.Object, ((com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getDuolingoAcquisitionFam().toString(),
					StatsigStoreParameterKt.isParameterAllocated((
					(com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getStoreName(),
					"android_duolingo_acquisition_fam", ParameterMetadata.ValueType.Object)), new ParameterMetadata("games_android_cfw_fam",
					ParameterMetadata.ValueType.Object, ((com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getCrosswordFamilyWeekFamConfig().toString(),
					StatsigStoreParameterKt.isParameterAllocated((
					(com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getStoreName(),
					"games_android_cfw_fam", ParameterMetadata.ValueType.Object)), new ParameterMetadata("bonus_puzzles_hub_fam",
					ParameterMetadata.ValueType.Object, ((com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getBonusPuzzlesHubFamConfig().toString(),
					StatsigStoreParameterKt.isParameterAllocated((
					(com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getStoreName(),
					"bonus_puzzles_hub_fam", ParameterMetadata.ValueType.Object)), new ParameterMetadata("android_datadog_rum_sample_rate",
					ParameterMetadata.ValueType.Number, String.valueOf(((com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getDatadogRumSampleRate()),
					StatsigStoreParameterKt.isParameterAllocated((
					(com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getStoreName(),
					"android_datadog_rum_sample_rate", ParameterMetadata.ValueType.Number)), new ParameterMetadata("android_datadog_trace_sample_rate",
					ParameterMetadata.ValueType.Number, String.valueOf(((com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getDatadogTraceSampleRate()),
					StatsigStoreParameterKt.isParameterAllocated((
					(com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getStoreName(),
					"android_datadog_trace_sample_rate", ParameterMetadata.ValueType.Number)), new ParameterMetadata("bonus_puzzles_aa_test",
					ParameterMetadata.ValueType.Boolean, String.valueOf(((com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getBonusPuzzlesAATest()),
					StatsigStoreParameterKt.isParameterAllocated((
					(com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getStoreName(),
					"bonus_puzzles_aa_test", ParameterMetadata.ValueType.Boolean)), new ParameterMetadata("android_datadog_webview_tracking_enabled",
					ParameterMetadata.ValueType.Boolean, String.valueOf(((com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getDatadogWebViewTrackingEnabled()),
					StatsigStoreParameterKt.isParameterAllocated((
					(com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getStoreName(),
					"android_datadog_webview_tracking_enabled", ParameterMetadata.ValueType.Boolean)), new ParameterMetadata("push_analytics_android_games",
					ParameterMetadata.ValueType.Boolean, String.valueOf(((com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getPushAnalyticsEnabled()),
					StatsigStoreParameterKt.isParameterAllocated((
					(com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getStoreName(),
					"push_analytics_android_games", ParameterMetadata.ValueType.Boolean)), new ParameterMetadata("play_tab_modal_management_enabled",
					ParameterMetadata.ValueType.Boolean, String.valueOf(((com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).isPlayTabModalManagementEnabled()),
					StatsigStoreParameterKt.isParameterAllocated((
					(com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getStoreName(),
					"play_tab_modal_management_enabled", ParameterMetadata.ValueType.Boolean)), new ParameterMetadata("use_nativebridge",
					ParameterMetadata.ValueType.Boolean, String.valueOf(((com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getUseNativeBridge()),
					StatsigStoreParameterKt.isParameterAllocated((
					(com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getStoreName(),
					"use_nativebridge", ParameterMetadata.ValueType.Boolean)), new ParameterMetadata("is_first_session_refresh_force_update",
					ParameterMetadata.ValueType.Object, ((com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).isFirstSessionRefreshForceUpdate().toString(),
					StatsigStoreParameterKt.isParameterAllocated((
					(com.peltador.games.integrations.statsig.StatsigGamesParameterStore) this.target).getStoreName(),
					"is_first_session_refresh_force_update", ParameterMetadata.ValueType.Object))});
				}
				// The onsite messaging store has a single boolean entry, so its list is built with
				// CollectionsKt.P and one element rather than Q and an array.
				case 9: {
					return CollectionsKt.P(new ParameterMetadata("oma_android_games_is_enabled",
					ParameterMetadata.ValueType.Boolean, String.valueOf(((com.peltador.games.integrations.statsig.StatsigOnsiteMessagingParameterStore) this.target).getEnableOMA()),
					StatsigStoreParameterKt.isParameterAllocated((
					(com.peltador.games.integrations.statsig.StatsigOnsiteMessagingParameterStore) this.target).getStoreName(),
					"oma_android_games_is_enabled", ParameterMetadata.ValueType.Boolean)));
				}
				// Chooses the offers behind a pricing model from the product's subscription
				// offers. With exactly one offer, only the last two slots are filled, with that
				// offer and a phase taken from its pricing phases. With several offers, it
				// searches for one offer that has an id and one that has none. With zero offers,
				// every slot is null.
				case 10: {
					Object obj = null;
					com.peltador.android.subauth.core.purchase.models.productdetails.
					StoreFrontProductDetails storeFrontProductDetails = ((com.peltador.android.subauth.core.purchase.models.productdetails.
					StoreFrontProductDetailsWithPrice) this.target).productDetails;
					if (storeFrontProductDetails.subscriptionOffers.size() == 1) {
						com.peltador.android.subauth.core.purchase.models.productdetails.StoreFrontSubscriptionOfferDetail
								storeFrontSubscriptionOfferDetail = (com.peltador.android.subauth.core.purchase.models.
								productdetails.StoreFrontSubscriptionOfferDetail) storeFrontProductDetails.
								subscriptionOffers.get(0);
						// Example: a lone offer X with phases [p1, p2] gives a model whose first
						// two slots are null and whose last two hold X and the phase
						// CollectionsKt.C takes from [p1, p2].
						return new com.peltador.android.subauth.core.purchase.models.productdetails.PricingModel(null, null,
								storeFrontSubscriptionOfferDetail, (com.peltador.android.subauth.core.purchase.models.
								productdetails.StoreFrontPricingPhase) CollectionsKt.C(storeFrontSubscriptionOfferDetail.
								pricingPhases));
					}
					java.util.List list = storeFrontProductDetails.subscriptionOffers;
					// Each search keeps its first match. Offers [A with null id, B with id
					// "intro", C with id "promo"] put B in the id slot and A in the base slot; C
					// is never looked at.
					if (list.size() > 1) {
						Iterator it = list.iterator();
						while (true) {
							if (it.hasNext()) {
								Object next = it.next();
								// Only null counts as having no id in this search, so an offer
								// whose id is the empty string can be picked here.
								if (((com.peltador.android.subauth.core.purchase.models.productdetails.
								StoreFrontSubscriptionOfferDetail) next).offerId != null) {
									obj = next;
									break;
								}
							} else {
								break;
							}
						}
						com.peltador.android.subauth.core.purchase.models.productdetails.StoreFrontSubscriptionOfferDetail
								offerWithId = (com.peltador.android.subauth.core.purchase.models.
								productdetails.StoreFrontSubscriptionOfferDetail) obj;
						Iterator baseIterator = list.iterator();
						Object baseOffer = null;
						while (true) {
							if (!baseIterator.hasNext()) {
								break;
							} else {
								Object candidate = baseIterator.next();
								String offerId = ((com.peltador.android.subauth.core.purchase.models.productdetails.
								StoreFrontSubscriptionOfferDetail) candidate).offerId;
								// Both null and empty ids count as a base offer here. A single
								// offer with an empty id therefore matches both searches and can
								// fill both slots of the model.
								if (offerId == null || offerId.length() == 0) {
									baseOffer = candidate;
									break;
								}
							}
						}
						com.peltador.android.subauth.core.purchase.models.productdetails.StoreFrontSubscriptionOfferDetail
								offerWithoutId = (com.peltador.android.subauth.core.purchase.models.
								productdetails.StoreFrontSubscriptionOfferDetail) baseOffer;
						// A slot and its phase both stay null when its search found nothing; a
						// phase is derived only from an offer that was found.
						return new com.peltador.android.subauth.core.purchase.models.productdetails.PricingModel(
								offerWithId,
								offerWithId != null ? (
								com.peltador.android.subauth.core.purchase.models.productdetails.
								StoreFrontPricingPhase) CollectionsKt.C(offerWithId.pricingPhases) : null,
								offerWithoutId, offerWithoutId != null ? (
								com.peltador.android.subauth.core.purchase.models.productdetails.
								StoreFrontPricingPhase) CollectionsKt.C(offerWithoutId.pricingPhases) : null);
					}
					// Reached only when the offer list is empty, since lists of one and of more
					// than one are handled above.
					return new com.peltador.android.subauth.core.purchase.models.productdetails.PricingModel(null, null, null, null);
				}
				// Cases 11, 13 and 22 run the same call chain, O() then the dispatcher's d, on
				// three different fragment types.
				case 11: {
					((StrandsErrorFragment) this.target).
					O().getOnBackPressedDispatcher().d();
					return Unit.INSTANCE;
				}
				// Every call invokes the provider's function again and builds a new OkHttpClient
				// from the builder it returns. A return value of any other type fails the cast to
				// OkHttpClient.Builder.
				case 12: {
					OkHttpClient.Builder builder = (OkHttpClient.Builder) ((SubauthDependencyProviderImpl) (
							SubauthDependencyProvider) this.target).samizdatOkHttpProvider.invoke();
					return new OkHttpClient(builder);
				}
				case 13: {
					((
					SudokuErrorFragment) this.target).O().getOnBackPressedDispatcher().d();
					return Unit.INSTANCE;
				}
				case 14: {
					((AnimationState) this.target).i = false;
					return Unit.INSTANCE;
				}
				// Decodes an SVG in three stages. It parses the decoder's source, works out the
				// output pixel size from the intrinsic size and the request options, and then
				// renders into a new ARGB_8888 bitmap.
				case 15: {
					Options options = ((SvgDecoder) this.target).b;
					BufferedSource source = ((SvgDecoder) this.target).a.S0();
					// runSafely holds the single failure reported for parsing and closing
					// together, so the caller gets one throwable.
					Throwable runSafely = null;
					Svg svg = null;
					try {
						svg = Svg_androidKt.a(source);
					} catch (Throwable th) {
						try {
							source.close();
						} catch (Throwable th2) {
							ExceptionsKt.addSuppressed(th, th2);
						}
						runSafely = th;
					}
					// The source is closed on success as well; a failure while closing becomes the error.
					if (runSafely == null) {
						try {
							source.close();
						} catch (Throwable th3) {
							runSafely = th3;
						}
					}
					// Every failed path has set runSafely by now, so svg is only dereferenced
					// below after a successful parse.
					if (runSafely != null) {
						throw runSafely;
					}
					// When a box is stored, width and height are taken from it as the third entry
					// minus the first and the fourth minus the second; otherwise they come from
					// the parsed document's own width and height.
					float[] bounds = svg.e();
					float width = bounds != null ? bounds[2] - bounds[0] : svg.getWidth();
					float height = bounds != null ? bounds[3] - bounds[1] : svg.b();
					// A missing or non-positive dimension falls back to 512, so an SVG without a
					// usable size is sized as 512 by 512 when the target is computed.
					int srcWidth = width > 0.0f ? MathKt.roundToInt(width) : 512;
					int srcHeight = height > 0.0f ? MathKt.roundToInt(height) : 512;
					coil3.size.Size size = options.b;
					Scale scale = options.c;
					// DecodeUtils.a receives the source size, the requested size and scale, and an
					// extra size read from the options' extras. It returns both target dimensions
					// packed into one long.
					long dstSize = DecodeUtils.a(srcWidth, srcHeight, size, scale, (
							coil3.size.Size) ExtrasKt.b(options, ImageRequestsKt.a));
					// The width sits in the high 32 bits and the height in the low 32 bits; the
					// mask keeps just the low half.
					int dstWidth = (int) (dstSize >> 32);
					int dstHeight = (int) (dstSize & 4294967295L);
					// This adjustment runs only when both intrinsic dimensions are positive. It
					// computes one ratio per side and applies a single multiplier to both, so the
					// output keeps the SVG's aspect ratio.
					if (width > 0.0f && height > 0.0f) {
						float widthRatio = dstWidth / width;
						float heightRatio = dstHeight / height;
						int ordinal = scale.ordinal();
						float multiplier;
						// Example: a 100 by 50 SVG with a 200 by 200 target gives ratios 2 and 4.
						// The first scale constant takes 4 and yields 400 by 200; the second takes
						// 2 and yields 200 by 100. Any other constant goes to the failure call
						// below.
						if (ordinal == 0) {
							multiplier = Math.max(widthRatio, heightRatio);
						} else if (ordinal != 1) {
							Unreachable.fail();
							return null;
						} else {
							multiplier = Math.min(widthRatio, heightRatio);
						}
						// The int casts truncate toward zero, so a product of 99.9 becomes 99
						// pixels.
						dstWidth = (int) (multiplier * width);
						dstHeight = (int) (multiplier * height);
						// A box from 0,0 to the intrinsic width and height is set only on this
						// positive-size path; an SVG with a missing dimension gets no box added
						// here.
						if (bounds == null) {
							svg.d(new float[]{0.0f, 0.0f, width, height});
						}
					}
					svg.f();
					svg.a();
					svg.c(options);
					SvgImage image = svg.g(dstWidth, dstHeight);
					// Bitmap.createBitmap takes the image's c and d as width and height and throws
					// IllegalArgumentException if either is zero or negative.
					Bitmap bitmap = Bitmap.createBitmap(image.c, image.d, Bitmap.Config.ARGB_8888);
					// Drawing goes into a canvas over the new bitmap, so the returned image holds
					// finished pixels rather than a reference to the parsed document.
					image.d(new Canvas(bitmap));
					return new DecodeResult(new BitmapImage(bitmap), true);
				}
				case 16: {
					// Reads the map through the swipeable state's snapshot-backed holder i. A read
					// made inside composition or a derived state is tracked by the snapshot system
					// like any other state read.
					return (Map) ((SnapshotMutableStateImpl) ((
							SwipeableState) this.target).i).getValue();
				}
				case 17: {
					((TermsOfSaleViewModel) this.target).optIn();
					return Unit.INSTANCE;
				}
				case 18: {
					TextContextMenuToolbarHandlerNode textContextMenuToolbarHandlerNode = (
							TextContextMenuToolbarHandlerNode) this.target;
					// While the node's flag J is set, the menu data is built from the node;
					// otherwise the shared value TextContextMenuData.b comes back.
					return textContextMenuToolbarHandlerNode.J ? TextContextMenuModifierKt.a(
							textContextMenuToolbarHandlerNode) : TextContextMenuData.b;
				}
				case 19: {
					TextFileSaver textFileSaver = (TextFileSaver) this.target;
					// Mode 0 is Context.MODE_PRIVATE, which creates or replaces the file in the
					// app's private files directory. The writer uses the platform default charset,
					// and the caller owns it and must close it.
					return new OutputStreamWriter(textFileSaver.activity.openFileOutput(textFileSaver.fileName, 0));
				}
				case 20: {
					// Wraps the packed long returned by IntRect.c() in an IntOffset.
					return new IntOffset(((IntRect) this.target).c());
				}
				case 21: {
					((ThemeSettingsActivity) this.target).finish();
					return Unit.INSTANCE;
				}
				case 22: {
					((
					TilesErrorFragment) this.target).O().getOnBackPressedDispatcher().d();
					return Unit.INSTANCE;
				}
				case 23: {
					((VanillaGameComponentActivity) this.target).getOnBackPressedDispatcher().d();
					return Unit.INSTANCE;
				}
				case 24: {
					Version version = (Version) this.target;
					// Places the three fields in separate 32-bit slots of one BigInteger: the
					// first is shifted left twice by 32, the second once, and the third stays in
					// the low bits. Example: fields 1, 2 and 3 give 1·2^64 + 2·2^32 + 3 =
					// 18446744082299486211.
					return BigInteger.valueOf(version.a).shiftLeft(32).or(BigInteger.valueOf(version.c)).shiftLeft(32).or(BigInteger.valueOf(version.d));
				}
				case 25: {
					((ViewingCommentsActivity) this.target).finish();
					return Unit.INSTANCE;
				}
				case 26: {
					((OnBackPressedDispatcher) this.target).d();
					return Unit.INSTANCE;
				}
				case 27: {
					BaseBundle bundle = ((WordleCreateAndPlayHybridFragment) this.target).getArguments();
					// Null comes back both when the fragment has no arguments bundle and when the
					// bundle holds no string under PUZZLE_PATH_ARG.
					return bundle != null ? bundle.getString("PUZZLE_PATH_ARG") : null;
				}
				// setResult(0) reports RESULT_CANCELED before finish, so whatever started this
				// activity receives a cancelled result.
				default: {
					((WriteNewCommentActivity) this.target).setResult(0);
					((WriteNewCommentActivity) this.target).finish();
					return Unit.INSTANCE;
				}
			}
		} catch (Throwable undeclared$) {
			// sneakyThrow never returns; the throw in front of it tells the compiler this path
			// ends here.
			throw sneakyThrow(undeclared$);
		}
	}

	// Rethrows a checked throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original throwable is thrown unchanged
		// whatever its type.
		throw (T) thrown;
	}
}
