/*
 * Loads one puzzle pack for the browser screen and pushes its puzzle rows and its header panel to
 * the attached view. requestData fetches all packs from the e-commerce client, marks available
 * packs as for purchase and purchased packs as not, and keeps only the pack whose productId
 * matches. Each match then drives two calls. generatePuzzleBrowserItems builds rows from the local
 * database or from the pack metadata, depending on ownership. configurePanel logs analytics, sets
 * the title and fills the panel from store SKU details. Every subscription goes into one
 * CompositeSubscription that detachView unsubscribes, and the asynchronous view updates check
 * isViewAttached first, except the error path in requestData.
 */
package com.peltador.crossword.view.puzzlebrowserlist;

import android.content.res.Resources;
import android.util.Pair;

import com.google.common.base.Strings;
import com.peltador.android.ecomm.model.StoreFrontSkuDetails;
import com.peltador.crossword.R;
import com.peltador.crossword.db.GameDatabaseDAO;
import com.peltador.crossword.db.GameState;
import com.peltador.crossword.db.GameStateDao;
import com.peltador.crossword.ecomm.ECommClient;
import com.peltador.crossword.models.ImmutablePuzzleBrowserItem;
import com.peltador.crossword.models.ImmutablePuzzleBrowserItemPanel;
import com.peltador.crossword.models.LocalyticsWrapper;
import com.peltador.crossword.models.PuzzleBrowserItem;
import com.peltador.crossword.models.PuzzleBrowserItemPanel;
import com.peltador.crossword.retrofit.Game;
import com.peltador.crossword.retrofit.GameResults;
import com.peltador.crossword.retrofit.ImmutablePackMeta;
import com.peltador.crossword.retrofit.PackMeta;
import com.peltador.crossword.util.mvp.BasePresenter;
import com.peltador.crossword.view.calendar.CrosswordType;
import com.peltador.crossword.view.puzzlepack.Packs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class BrowserPresenter extends BasePresenter<BrowserItemsMVPView> {
    private final BrowserPanelPresenter browserPanelPresenter;
    GameDatabaseDAO gameDatabaseDAO;
    GameStateDao gameStateDao;
    /**
     * Collects every subscription this presenter starts, so detachView can cancel pending network
     * and database work in one call.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();
    private final ECommClient eCommClient;
    private final Resources resources;
    /**
     * Both alphas are read once from integer resources: the default one is used for playable rows,
     * and the disabled one for rows that must be bought.
     */
    private final int disabledImageAlpha;
    private final int defaultImageAlpha;
    private final LocalyticsWrapper localyticsWrapper;
    /**
     * Fallback icon used by createPanelVo whenever a pack's iconURL does not contain "http".
     */
    private final String defaultPackIconUrl;

    BrowserPresenter(final ECommClient eCommClient, final BrowserPanelPresenter browserPanelPresenter, GameDatabaseDAO gameDatabaseDAO, final LocalyticsWrapper localyticsWrapper, Resources resources, GameStateDao gameStateDao) {
        this.eCommClient = eCommClient;
        this.browserPanelPresenter = browserPanelPresenter;
        this.gameDatabaseDAO = gameDatabaseDAO;
        this.gameStateDao = gameStateDao;
        this.localyticsWrapper = localyticsWrapper;
        this.resources = resources;
        // Resources are read in the constructor, so the injected Resources must already be usable
        // when the presenter is built.
        defaultImageAlpha = resources.getInteger(R.integer.default_image_alpha);
        disabledImageAlpha = resources.getInteger(R.integer.disabled_image_alpha);
        defaultPackIconUrl = resources.getString(R.string.default_pack_icon_url);
    }

    public void handlePuzzleItemClick(PuzzleBrowserItem puzzleBrowserItem) {
        // Rows get a puzzleId only when they come from disk or are free to try, so a click on a
        // locked row does nothing.
        if (puzzleBrowserItem.puzzleId().isPresent()) {
            // Unlike the asynchronous callbacks, this call does not check isViewAttached, so it
            // relies on a click arriving while the view is attached.
            getMvpView().startGameActivity(puzzleBrowserItem.puzzleId().get());
        }
    }


    /**
     * Starts the whole load for one pack id; nothing is shown if no pack in either list has that
     * productId.
     */
    void requestData(final String puzzlePackId) {
        compositeSubscription.add(eCommClient.getAllPacks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<Packs, Observable<PackMeta>>() {
                    @Override
                    public Observable<PackMeta> call(Packs packs) {
                        // transformMeta stamps forPurchase true on store packs and false on owned
                        // packs; configurePanel and generateItemsFromPackMeta later read this
                        // flag.
                        Observable<PackMeta> availablepacks = transformMeta(packs.availablePacks(), true);
                        Observable<PackMeta> purchasedPacks = transformMeta(packs.purchasedPacks(), false);
                        // concat emits every available pack before any purchased pack.
                        return Observable.concat(availablepacks, purchasedPacks);
                    }
                })
                .filter(new Func1<PackMeta, Boolean>() {
                    @Override
                    public Boolean call(PackMeta packMeta) {
                        // Objects.equals lets a null id match only a null productId. Every
                        // matching pack passes, so an id present in both lists leads to two full
                        // loads.
                        return Objects.equals(packMeta.productId(), puzzlePackId);
                    }
                })
                .filter(new Func1<PackMeta, Boolean>() {
                    @Override
                    public Boolean call(PackMeta packMeta) {
                        // Drops matches that arrive after the view has detached.
                        return isViewAttached();
                    }
                })
                .subscribe(new Observer<PackMeta>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failure to fetch the packs goes to the view rather than only to the
                        // log.
                        getMvpView().showError(throwable);
                    }

                    @Override
                    public void onNext(PackMeta packMeta) {
                        // Both calls start asynchronous work, so the rows and the panel may reach
                        // the view in either order.
                        generatePuzzleBrowserItems(packMeta);
                        configurePanel(packMeta);
                    }
                }));

    }

    /**
     * Sends one analytics event recording whether the user owns the pack, decided by looking up
     * its productId in the purchased-pack list.
     */
    private void logAnalyticsAboutPackData(final PackMeta packMeta) {
        Subscription subscribe = eCommClient.getPackList()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Action1<List<String>>() {
                    @Override
                    public void call(List<String> strings) {
                        // Ownership here is checked by productId, as generatePuzzleBrowserItems
                        // does against the same list.
                        boolean userOwnsPack = strings.contains(packMeta.productId());
                        Map<String, String> args = new HashMap<>();
                        args.put("owned", Boolean.toString(userOwnsPack));
                        args.put("packName", packMeta.name());
                        localyticsWrapper.loadEvent("puzzle-browser-page", args);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Timber.e(throwable);
                    }
                });

        // Added to the shared composite, so detachView also cancels a pending analytics lookup.
        compositeSubscription.add(subscribe);
    }

    /**
     * Sets the screen title and chooses between the available and purchased panel layouts once the
     * store's SKU details for the pack arrive.
     */
    private void configurePanel(final PackMeta packMeta) {

        // A pack with no forPurchase flag is treated as not for purchase.
        boolean forPurchase = packMeta.forPurchase().isPresent() ? packMeta.forPurchase().get() : false;

        logAnalyticsAboutPackData(packMeta);
        // The title is set right away from the metadata, and set again after the SKU lookup
        // returns.
        if (!Strings.isNullOrEmpty(packMeta.name())) {
            if (isViewAttached()) {
                getMvpView().setTitle(packMeta.name());
            }
        }

        final boolean finalForPurchase = forPurchase;
        compositeSubscription.add(eCommClient.getSkuDetailsForPackWithId(packMeta.productId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Set<StoreFrontSkuDetails>>() {
                    @Override
                    public void call(Set<StoreFrontSkuDetails> storeFrontSkuDetailsSet) {
                        StoreFrontSkuDetails storeFrontSkuDetails = null;

                        // Only the first element the set's array yields is used. An empty set
                        // leaves null, which makes createPanelVo fill in placeholder values.
                        if (storeFrontSkuDetailsSet.size() > 0) {
                            storeFrontSkuDetails = (StoreFrontSkuDetails) storeFrontSkuDetailsSet.toArray()[0];
                        }

                        PuzzleBrowserItemPanel puzzleBrowserItemPanel = createPanelVo(packMeta, storeFrontSkuDetails);
                        // The available panel is shown only for a premium pack that is still for
                        // purchase. For example, premium true with forPurchase false (owned), or
                        // any free pack, gets the purchased panel.
                        if (packMeta.premium() && finalForPurchase) {
                            browserPanelPresenter.showPackAsAvailable(puzzleBrowserItemPanel);
                        } else {
                            browserPanelPresenter.showPackAsPurchased(puzzleBrowserItemPanel);
                        }
                        if (isViewAttached()) {
                            getMvpView().setTitle(packMeta.name());
                        }
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Timber.e(throwable);
                    }
                }));
    }

    /**
     * Builds the panel value from the pack metadata plus the optional SKU details. The completed
     * count always starts at 0 here.
     */
    private PuzzleBrowserItemPanel createPanelVo(PackMeta packMeta, StoreFrontSkuDetails storeFrontSkuDetails) {
        ImmutablePuzzleBrowserItemPanel.Builder puzzleBrowserItemPanel = ImmutablePuzzleBrowserItemPanel.builder()
                .panelTitle(packMeta.name())
                .puzzleCount(packMeta.numPuzzles())
                .free(!packMeta.premium())
                .productId(packMeta.productId())
                .completedPuzzleCount(0);
        String packIcon = defaultPackIconUrl;
        // Any iconURL without "http" in it, such as a bare file name, is replaced by the default
        // icon URL.
        if (packMeta.iconURL().contains("http")) {
            packIcon = packMeta.iconURL();
        }
        puzzleBrowserItemPanel.packIconUrl(packIcon);

        // Without SKU details, the cost, summary and sku fields get fixed placeholder strings, so
        // the builder still receives every value.
        if (storeFrontSkuDetails == null) {
            puzzleBrowserItemPanel.cost("-1.00");
            puzzleBrowserItemPanel.panelSummary("Empty from ecomm");
            puzzleBrowserItemPanel.sku("-1");
        } else {
            puzzleBrowserItemPanel.cost(storeFrontSkuDetails.getPrice());
            puzzleBrowserItemPanel.panelSummary(storeFrontSkuDetails.getDescription());
            puzzleBrowserItemPanel.sku(storeFrontSkuDetails.getSku());
        }
        return puzzleBrowserItemPanel.build();
    }

    /**
     * Builds one playable row per game stored for an owned pack. Each Game must have at least one
     * result, because the puzzle id is read from getResults().get(0).
     */
    private List<PuzzleBrowserItem> generateItemsFromDisk(PackMeta packMeta, List<Game> games) {
        List<Integer> ids = new ArrayList<>(games.size());
        for (Game game : games) {
            ids.add(game.getResults().get(0).getPuzzleId());
        }

        // A single batch lookup of game states serves both the solved flag and the progress icon
        // for every row.
        Map<Integer, GameState> gameStateMap = gameStateMap(ids);

        List<PuzzleBrowserItem> items = new ArrayList<>(games.size());

        for (int i = 0; i < games.size(); i++) {
            Game game = games.get(i);
            boolean solved = false;
            GameState gameState = gameStateMap.get(game.getResults().get(0).getPuzzleId());
            if (gameState != null) {
                // A puzzle counts as solved once it has a first-solved value, whatever its current
                // progress.
                if (gameState.getFirstSolved() != null) {
                    solved = true;
                }
            }


            int imageResource = getImageIconForGame(game, gameStateMap);


            ImmutablePuzzleBrowserItem.Builder builder = ImmutablePuzzleBrowserItem.builder()
                    .displayOrder(i + 1)
                    .drawableResource(imageResource)
                    .purchaseToUnlock(false)
                    .solved(solved)
                    .tryForFree(false)
                    .iapPuzzlePackId(packMeta.productId());

            builder.puzzleId(games.get(i).getResults().get(0).getPuzzleId()); //ready for use since its from disk
            // Rows from disk are never locked, so they always use the default alpha.
            builder.imageAlpha(defaultImageAlpha);
            items.add(builder.build());

        }
        return items;
    }

    /**
     * Indexes the stored game states by puzzle id. Ids with no stored state are simply absent from
     * the map, and if two states share an id, the later one wins.
     */
    private Map<Integer, GameState> gameStateMap(List<Integer> ids) {
        List<GameState> states = gameStateDao.getPercentageCompleteForPuzzleIDs(ids);
        Map<Integer, GameState> gameStateMap = new HashMap<>();
        for (GameState gameState : states) {
            gameStateMap.put(gameState.getPuzzleId(), gameState);
        }
        return gameStateMap;
    }

    /**
     * Builds rows for a pack the user does not own: the first freeCount rows are free to try, and
     * the rest are locked. For example, numPuzzles 5 with freePuzzleIds [11, 12] gives rows 1–2
     * with puzzle ids 11 and 12 and tryForFree true, and rows 3–5 with no puzzleId.
     */
    private List<PuzzleBrowserItem> generateItemsFromPackMeta(PackMeta packMeta) {
        Map<Integer, GameState> gameStateMap = gameStateMap(packMeta.freePuzzleIds());

        Map<Integer, Game> gameMap = new HashMap<>();
        for (Integer id : packMeta.freePuzzleIds()) {
            // loadPuzzleById may put null here; the row loop checks for null before using the
            // game.
            gameMap.put(id, gameDatabaseDAO.loadPuzzleById(id));
        }
        // The row count comes from numPuzzles, so free ids beyond that count get no row.
        int puzzleCount = packMeta.numPuzzles();
        int imageAlpha = defaultImageAlpha;
        List<PuzzleBrowserItem> items = new ArrayList<>(packMeta.numPuzzles());
        boolean forPurchase = false;


        if (packMeta.forPurchase().isPresent()) {
            forPurchase = packMeta.forPurchase().get();
        }
        int freeCount = packMeta.freePuzzleIds().size();
        // the first freeCount puzzles of the pack can be tried for free
        for (int puzzleIndex = 0; puzzleIndex < puzzleCount; puzzleIndex++) {
            boolean isFree = false;
            if (puzzleIndex < freeCount) {
                isFree = true;
            }
           
            // Placeholder drawable for any row that has no locally loaded game.
            int imageResource = R.drawable.crosswordset1atomic;
            boolean solved = false;
            // A free puzzle that is not in the local database keeps the placeholder icon and stays
            // unsolved.
            if (isFree && gameMap.get(packMeta.freePuzzleIds().get(puzzleIndex)) != null) {
                GameState gameState = gameStateMap.get(
                        packMeta.freePuzzleIds().get(puzzleIndex)
                );
                if (gameState != null) {
                    if (gameState.getFirstSolved() != null) {
                        solved = true;
                    }
                }

                imageResource = getImageIconForGame(gameMap.get(packMeta.freePuzzleIds().get(puzzleIndex)), gameStateMap);

            }

            ImmutablePuzzleBrowserItem.Builder builder = ImmutablePuzzleBrowserItem.builder()
                    .displayOrder(puzzleIndex + 1)
                    .drawableResource(imageResource)
                    .purchaseToUnlock(forPurchase && !isFree)
                    .solved(solved)
                    .tryForFree(isFree)
                    .isFreePack(!packMeta.premium())
                    .iapPuzzlePackId(packMeta.productId());

            if (isFree) {
                builder.puzzleId(packMeta.freePuzzleIds().get(puzzleIndex));
            }


            // imageAlpha is not reset per row. Because the free rows come first, every row after
            // the first locked one is also locked, so it stays disabled; in the example above,
            // rows 3–5 are dimmed when the pack is for purchase.
            if (!isFree && forPurchase) {
                imageAlpha = disabledImageAlpha;
            }

            builder.imageAlpha(imageAlpha);
            items.add(builder.build());


        }
        return items;
    }

    /**
     * The icon depends on the grid width, which selects the CrosswordType, and on the stored
     * completion percentage. A missing state or percentage gives 0.
     */
    private int getImageIconForGame(Game game, Map<Integer, GameState> gameStateMap) {
        CrosswordType crosswordType = CrosswordType.fromWidth(game.getResults().get(0).getPuzzleMeta().getWidth());
        int percentFilled = 0;

        GameState state = gameStateMap.get(game.getResults().get(0).getPuzzleId());
        if (state != null && state.getPercentComplete() != null) {
            percentFilled = state.getPercentComplete().intValue();
        }
        return crosswordType.calcPercentImage(resources, percentFilled);
    }

    /**
     * Loads the pack's stored games and the purchased-pack list together, then builds rows from
     * disk if the pack is owned, or from the metadata otherwise.
     */
    private void generatePuzzleBrowserItems(final PackMeta packMeta) {


        // zip waits for both sources and pairs their first emissions; if either source completes
        // without emitting, no rows are produced.
        compositeSubscription.add(Observable.zip(gameDatabaseDAO.loadPuzzlesByPackId(packMeta.productId()),
                eCommClient.getPackList(), new Func2<List<Game>, List<String>, Pair<List<Game>, List<String>>>() {
                    @Override
                    public Pair<List<Game>, List<String>> call(List<Game> games, List<String> purchasedPacks) {
                        return Pair.create(games, purchasedPacks);
                    }
                })
                .map(new Func1<Pair<List<Game>, List<String>>, List<PuzzleBrowserItem>>() {
                    @Override
                    public List<PuzzleBrowserItem> call(Pair<List<Game>, List<String>> listListPair) {
                        List<Game> games = listListPair.first;
                        List<String> purchasedPacks = listListPair.second;
                        // Ownership comes from the purchased list here, not from the forPurchase
                        // flag set in requestData.
                        boolean isPackPurchased = purchasedPacks.contains(packMeta.productId());

                        List<PuzzleBrowserItem> items;
                        if (isPackPurchased) {
                            items = generateItemsFromDisk(packMeta, games);
                        } else {
                            items = generateItemsFromPackMeta(packMeta);
                        }
                        return items;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<PuzzleBrowserItem>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failure here is only logged; the view receives no error.
                        Timber.e(throwable);
                    }

                    @Override
                    public void onNext(List<PuzzleBrowserItem> puzzleBrowserItems) {
                        if (isViewAttached()) {
                            getMvpView().showData(puzzleBrowserItems);
                            // The panel presenter receives the same row list to build its
                            // completion text.
                            browserPanelPresenter.showCompletedVerbiage(puzzleBrowserItems);
                        }
                    }
                }));
    }

    /**
     * Every element must be an ImmutablePackMeta, or the cast throws. The object returned by
     * withForPurchase is emitted in place of the original.
     */
    private Observable<PackMeta> transformMeta(List<PackMeta> packMetas, final boolean forPurchase) {
        return Observable.from(packMetas)
                .map(new Func1<PackMeta, PackMeta>() {
                    @Override
                    public PackMeta call(PackMeta packMeta) {
                        return ((ImmutablePackMeta) packMeta).withForPurchase(forPurchase);
                    }
                });
    }

    @Override
    public void detachView() {
        super.detachView();
        // Runs after the base detach, so callbacks that are already in flight see the view as
        // detached and skip their view updates.
        compositeSubscription.unsubscribe();
    }
}
