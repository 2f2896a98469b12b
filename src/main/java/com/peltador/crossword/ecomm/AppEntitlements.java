/*
 * Coordinates purchases, pack downloads, trial registration and entitlement polling by sitting
 * between ECommClient (the store and account layer), GameNetworkDAO (the server), and the
 * preferences and game database. A poll runs when the store reports a change or a caller asks for
 * one: pollGameEntitlements sends the current cookie, subscription receipt and trial key, and the
 * response may replace the stored subscription type and cookie. isSubscribedStore, isSubscribed,
 * isInTrial and getSubType all read the subType stored in CrosswordPuzzlePreferences fresh on each
 * call. Two PublishSubjects announce entitlement changes and finished pack downloads to whoever
 * subscribes through onEntitlementsChanged and onPacksDownloaded.
 */
package com.peltador.crossword.ecomm;

import android.app.Application;

import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.peltador.android.ecomm.user.ECommUser;
import com.peltador.crossword.R;
import com.peltador.crossword.db.GameDatabaseDAO;
import com.peltador.crossword.ecomm.event.EntitlementsChangedEvent;
import com.peltador.crossword.ecomm.event.PacksDownloadedEvent;
import com.peltador.crossword.ecomm.event.TrialStoredEvent;
import com.peltador.crossword.models.CrosswordPuzzlePreferences;
import com.peltador.crossword.models.LocalyticsWrapper;
import com.peltador.crossword.retrofit.EntitlementsResponse;
import com.peltador.crossword.retrofit.GameResults;
import com.peltador.crossword.retrofit.ImmutableEntitlementsRequest;
import com.peltador.crossword.retrofit.ImmutableGame;
import com.peltador.crossword.retrofit.ImmutablePackVerifyRequest;
import com.peltador.crossword.retrofit.ImmutableTrialStoreRequest;
import com.peltador.crossword.retrofit.ImmutableTrialStoreRequestValidation;
import com.peltador.crossword.retrofit.Pack;
import com.peltador.crossword.retrofit.PackVerifyResponse;
import com.peltador.crossword.retrofit.TrialStoreRequest;
import com.peltador.crossword.retrofit.TrialStoreResponse;
import com.peltador.crossword.service.GameNetworkDAO;
import com.peltador.crossword.util.HashGenerator;

import java.util.GregorianCalendar;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class AppEntitlements {
    private final ECommClient eCommClient;
    private final GameNetworkDAO networkDAO;
    private final GameDatabaseDAO databaseDAO;
    private final CrosswordPuzzlePreferences crosswordPuzzlePreferences;
    /**
     * Subscription types accepted from the server; a polled type outside this set never replaces
     * the stored one.
     */
    private final Set<String> validEntitlementSet;
    /**
     * Hot subject: events reach only observers subscribed when onNext runs, with no replay for
     * late subscribers.
     */
    private final PublishSubject<EntitlementsChangedEvent> entitlementsChangedEvent;
    private final PublishSubject<PacksDownloadedEvent> packsDownloadedEvent;
    private final Application application;
    private final HashGenerator hashGenerator;
    /**
     * Empty string when no Android id was supplied; storeTrial falls back to this when no trial
     * key is stored.
     */
    private final String androidId;
    private final String flavor;

    /**
     * Shared completion action for purchaseGamePack and reclaimPurchases, so onPacksDownloaded
     * listeners learn when a batch of downloads has finished.
     */
    Action0 onPacksDownloaded = new Action0() {
        @Override
        public void call() {
            packsDownloadedEvent.onNext(new PacksDownloadedEvent());
        }
    };

    public AppEntitlements(ECommClient eCommClient,
                           GameNetworkDAO networkDAO,
                           GameDatabaseDAO databaseDAO,
                           String flavor,
                           CrosswordPuzzlePreferences crosswordPuzzlePreferences,
                           Set<String> validEntitlementSet,
                           PublishSubject<EntitlementsChangedEvent> entitlementsChangedEvent,
                           PublishSubject<PacksDownloadedEvent> packsDownloadedEvent,
                           Application application,
                           HashGenerator hashGenerator,
                           Optional<String> androidId) {
        this.eCommClient = eCommClient;
        this.networkDAO = networkDAO;
        this.databaseDAO = databaseDAO;
        this.flavor = flavor;
        this.crosswordPuzzlePreferences = crosswordPuzzlePreferences;
        this.validEntitlementSet = validEntitlementSet;
        this.entitlementsChangedEvent = entitlementsChangedEvent;
        this.packsDownloadedEvent = packsDownloadedEvent;
        this.application = application;
        this.hashGenerator = hashGenerator;
        this.androidId = androidId.or("");

        // Subscribed once here and never unsubscribed. Each entitlement change from the store
        // layer triggers a server poll, and flatMap lets polls overlap if changes arrive quickly.
        // An error from the change stream or from a poll ends this subscription, after which later
        // changes are no longer polled.
        eCommClient.onEntitlementsChange()
                .flatMap(new Func1<Boolean, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(Boolean aBoolean) {
                        return pollGameEntitlements();
                    }
                })
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        // Runs after the poll's map step has written any new subType, so the
                        // session values and the log both see the updated type.
                        updateLocalyticsCustomSessionValues();
                        Timber.d("Entitlements changed: %s ", getSubType());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Timber.e(throwable, "Error onEntitlementsChange");
                    }
                });
    }

    /**
     * A new wrapper is created on every call and reads its values back from this object.
     */
    private void updateLocalyticsCustomSessionValues() {
        new LocalyticsWrapper().updateSessionValues(this);
    }

    /**
     * Only a true purchase result reaches the download; false is filtered out. The completion
     * action still fires when the stream completes, whether or not a pack was downloaded, so
     * onPacksDownloaded subscribers can get an event after a failed or cancelled purchase.
     */
    public Observable<Boolean> purchaseGamePack(final String packId) {
        // purchases from store then downloads game pack to local database
        return eCommClient.purchasePack(packId)
                .filter(new Func1<Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean isPurchaseSucceeded) {
                        return isPurchaseSucceeded;
                    }
                })
                .flatMap(new Func1<Boolean, Observable<? extends Boolean>>() {
                    @Override
                    public Observable<? extends Boolean> call(Boolean aBoolean) {
                        return downloadAndPersistPack(packId);
                    }
                })
                .doOnCompleted(onPacksDownloaded);
    }

    /**
     * The server checks the store receipt for packId and returns the pack's puzzles, which are
     * written to the database inside map; a verification or database failure arrives as onError.
     * Shared by purchaseGamePack and reclaimPurchases.
     */
    Observable<Boolean> downloadAndPersistPack(final String packId) {
        // downloads the pack's puzzles
        return networkDAO.getPack(ImmutablePackVerifyRequest.builder()
                .packageName("com.peltador.crossword")
                .productId(packId)
                .token(eCommClient.getPackReceipt(packId))
                .build(), flavor)
                .map(new Func1<PackVerifyResponse, Boolean>() {
                    @Override
                    public Boolean call(PackVerifyResponse packVerifyResponse) {
                        return persistPacks(packVerifyResponse.getResults().packs(), packId);
                    }
                });
    }

    public ECommUser getCurrentUser() {
        return eCommClient.getCurrentUser();
    }

    /**
     * Returns whole days left, or 0 when no trial end timestamp has been stored yet.
     */
    public long daysLeftInTrial() {
        long daysLeft = 0;

        // get the timestamp when the trial will end
        Optional<Long> timestamp = crosswordPuzzlePreferences.getTrialTimestamp();

        if (timestamp.isPresent()) {
            // milliseconds when the trial will end
            long trialEnds = timestamp.get();

            // milliseconds now
            long now = GregorianCalendar.getInstance(TrialStoreResponse.NY_TZ).getTimeInMillis();

            // milliseconds left
            long millisecondsLeft = trialEnds - now;

            // convert to days
            daysLeft = TimeUnit.MILLISECONDS.toDays(millisecondsLeft);
        }

        return daysLeft;
    }

    /**
     * Each GameResults becomes its own single-result game stamped with status OK and premium
     * entitlement and tied to the pack id, so a pack of 10 puzzles makes 10 updateGame calls. An
     * empty list writes nothing, and the method returns true whenever it does not throw.
     */
    private boolean persistPacks(List<Pack> packs, final String puzzlePackIap) {
        // Saves a game pack by going through each GameResult, and persisting the game to local database
        for (Pack pack : packs) {
            for (GameResults game : pack.puzzles()) {

                // build up entire game from GameResults
                ImmutableGame fullGame = ImmutableGame.builder()
                        .status("OK")
                        .entitlement("premium")
                        .results(ImmutableList.of(game))
                        .build();

                // store parent game in database
                databaseDAO.updateGame(fullGame, puzzlePackIap);
            }
        }
        return true;
    }

    public String getRegiID() {
        return eCommClient.getRegiID();
    }

    /**
     * Re-downloads every pack the store lists as entitled. flatMap runs the downloads
     * concurrently, so results arrive in completion order; the first failing download ends the
     * stream with an error and the completion event is skipped.
     */
    public Observable<Boolean> reclaimPurchases() {
        return eCommClient.getPackList()
                .flatMapIterable(new Func1<List<String>, Iterable<String>>() {
                    @Override
                    public Iterable<String> call(List<String> strings) {
                        return strings;
                    }
                })
                .flatMap(new Func1<String, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(String packId) {
                        return downloadAndPersistPack(packId);
                    }
                })
                .doOnCompleted(onPacksDownloaded);
    }

    /**
     * Exposed as an Observable so callers can subscribe but cannot push events.
     */
    public Observable<EntitlementsChangedEvent> onEntitlementsChanged() {
        return entitlementsChangedEvent;
    }

    public Observable<PacksDownloadedEvent> onPacksDownloaded() {
        return packsDownloadedEvent;
    }

    /**
     * Refreshes the store first, then the server entitlements; each debounced store emission
     * starts one server poll.
     */
    public Observable<Boolean> pollEntitlements() {
        return eCommClient.pollStore()
                .flatMap(new Func1<Boolean, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(Boolean aBoolean) {
                        return pollGameEntitlements();
                    }
                });
    }

    /**
     * A cached cookie is returned at once. Otherwise a full poll runs first, which may store a
     * cookie from the server, and the cookie is read again afterwards, so the result can still be
     * null if the server sent none.
     */
    public Observable<String> getNytsCookieForRetrofit() {
        String cookie = eCommClient.getNytSCookieForRetrofit();
        if (cookie == null) {
            return pollEntitlements()
                    .map(new Func1<Boolean, String>() {
                        @Override
                        public String call(Boolean aBoolean) {
                            return eCommClient.getNytSCookieForRetrofit();
                        }
                    });
        } else {
            return Observable.just(cookie);
        }
    }

    /**
     * This is called after each poll.
     * Requests the current entitlements for the NYT-S cookie, the store receipt and the trial key.
     *
     * @return true once the entitlements response has been handled
     */
    Observable<Boolean> pollGameEntitlements() {

        // Captured before the request is built, so the comparison in map is against the type
        // stored when the poll started, not when the response arrives.
        final String subTypeBefore = crosswordPuzzlePreferences.getSubType();

        ImmutableEntitlementsRequest.Builder requestBuilder = ImmutableEntitlementsRequest.builder();

        // send the NYT-S cookie if present
        if (!Strings.isNullOrEmpty(eCommClient.getNytSCookie())) {
            requestBuilder.nyts(eCommClient.getNytSCookie());
        }

        // if the user had an active entitlement, send the receipt in
        if (!Strings.isNullOrEmpty(eCommClient.getSubReceipt())) {
            requestBuilder.token(eCommClient.getSubReceipt());
        }

        // if the user has a trial, send the trial key in
        if (crosswordPuzzlePreferences.getTrialKey().isPresent()) {
            requestBuilder.trial(crosswordPuzzlePreferences.getTrialKey().get());
        }

        // send packageName so we can get the appropriate entitlements
        requestBuilder.packageName("com.peltador.crossword");

        // Unlike the cookie, receipt and trial key, the store entitlement is always set, as an
        // Optional that may be absent.
        requestBuilder.subscriptionId(eCommClient.getSubStoreEntitlement());

        return networkDAO.getEntitlements(requestBuilder.build(), flavor)
                .map(new Func1<EntitlementsResponse, Boolean>() {
                    @Override
                    public Boolean call(EntitlementsResponse entitlementsResponse) {

                        final String subTypeAfter = entitlementsResponse.getResults().subscriptionType();

                        // Example: a stored trial and a valid, different server type means the new
                        // type is saved and one change event is sent. If the server returns the
                        // same type, or one not in the valid set, nothing is saved and no event
                        // fires.
                        if (validEntitlementSet.contains(subTypeAfter) && !subTypeAfter.equals(subTypeBefore)) {
                            // newly set entitlement is different
                            crosswordPuzzlePreferences.setSubType(subTypeAfter);
                            entitlementsChangedEvent.onNext(new EntitlementsChangedEvent());
                        }

                        // The cookie is written whenever the response carries one, whether or not
                        // the subscription type changed.
                        if (entitlementsResponse.getResults().cookie().isPresent()) {
                            String nyts = entitlementsResponse.getResults().cookie().get().value();
                            eCommClient.setNytSCookie(nyts);
                        }

                        return true;
                    }
                });
    }

    /**
     * True only when the stored type equals this build's flavor string; a null stored type gives
     * false.
     */
    public boolean isSubscribedStore() {
        String subType = crosswordPuzzlePreferences.getSubType();
        return flavor.equals(subType);
    }

    public boolean isSubscribed() {
        String subType = crosswordPuzzlePreferences.getSubType();
        // Either the fixed subscription string or the flavor counts; a stored trial type makes
        // this false.
        return "nyt-s".equals(subType) || flavor.equals(subType);
    }

    public boolean isInTrial() {
        return "trial".equals(crosswordPuzzlePreferences.getSubType());
    }

    public String getSubType() {
        return crosswordPuzzlePreferences.getSubType();
    }

    /**
     * The stored trial key, or else the android id, is used as the key for a trial.
     * <p/>
     * Store the key and send up to xword for validation.
     */
    public Observable<TrialStoredEvent> storeTrial() {

        // stored trial key or android id
        String key = crosswordPuzzlePreferences.getTrialKey().or(androidId);

        // The same event instance serves both the early return and the server path, so callers get
        // the same signal either way.
        final TrialStoredEvent event = new TrialStoredEvent();

        // if we have sent it already, return without sending
        if (crosswordPuzzlePreferences.getTrialTimestamp().isPresent()) {
            // A stored end timestamp means a trial was already registered, so no request is made;
            // the key is computed before this check but not saved on this path. Past this point
            // the key is saved locally before the request, so a failed request keeps it and the
            // next call resends that key instead of the Android id. The puzzle id is the MD5 of
            // the key followed by the full app name.
            return Observable.just(event);
        }

        // puzzle id is key + app string hashed
        String puzzleid = hashGenerator.generateMD5Hash(key + application.getString(R.string.app_name_full));

        // store the key locally so we can check against it
        crosswordPuzzlePreferences.setTrialKey(key);

        // request wrapper object
        TrialStoreRequest request = ImmutableTrialStoreRequest.builder()
                .validation(ImmutableTrialStoreRequestValidation.builder()
                        .data(key)
                        .puzzleid(puzzleid)
                        .build()).build();

        // make the request to xword, store the trial timestamp in prefs, return the stored event
        return networkDAO.storeTrial(request, flavor)
                .map(new Func1<TrialStoreResponse, TrialStoredEvent>() {
                    // Only a successful response records the end timestamp, which both the early
                    // return above and daysLeftInTrial read.
                    @Override
                    public TrialStoredEvent call(TrialStoreResponse response) {
                        // store the trial end timestamp in preferences
                        crosswordPuzzlePreferences.setTriaTimestamp(response.trialTimestamp());

                        // return the stored event
                        return event;
                    }
                });
    }
}
