/*
 * Shows the featured-puzzles screen: recent daily puzzles, the latest mini, featured packs and a
 * subscription alert bar, all filled from a FeaturedGamesModel. After inflation the view binds its
 * fields, injects dependencies, attaches the presenter and wires click handlers. It then loads the
 * model from a Store, which emits the stored copy before the fetched one. Each model emission
 * rebuilds two maps, from puzzle id to progress icon and from puzzle id to crossword type.
 * Progress icons are set from the local database, and also from a network request when more than
 * five hours have passed since the last successful one. Every Rx subscription goes into one
 * CompositeSubscription, which destroy cancels.
 */
package com.peltador.crossword.view;

import com.peltador.games.base.Destroyable;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.common.base.Joiner;
import com.peltador.android.store2.base.Store;
import com.peltador.android.store2.base.impl.BarCode;
import com.peltador.android.utils.AppPreferences;
import com.peltador.crossword.DateTextHelper;
import com.peltador.crossword.R;
import com.peltador.crossword.activity.ActivityComponentProvider;
import com.peltador.crossword.activity.GameActivity;
import com.peltador.crossword.activity.MainActivity;
import com.peltador.crossword.activity.NYTFontHelper;
import com.peltador.crossword.activity.ProductLandingActivity;
import com.peltador.crossword.db.GamePreloader;
import com.peltador.crossword.db.GameStateDao;
import com.peltador.crossword.ecomm.AppEntitlements;
import com.peltador.crossword.ecomm.ECommClient;
import com.peltador.crossword.ecomm.event.EntitlementsChangedEvent;
import com.peltador.crossword.models.FeaturedGamesModel;
import com.peltador.crossword.models.GameDataModel;
import com.peltador.crossword.models.LocalyticsWrapper;
import com.peltador.crossword.models.PuzzlePackModel;
import com.peltador.crossword.presenter.FeaturedViewPresenter;
import com.peltador.crossword.retrofit.PercentCompletedPuzzle;
import com.peltador.crossword.retrofit.ProgressResponse;
import com.peltador.crossword.service.GameNetworkDAO;
import com.peltador.crossword.util.FeatureFlagUtil;
import com.peltador.crossword.view.calendar.CrosswordType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * The presenter-facing methods (showTrialBar, handleNonSubscriberBar, hideAlertBar and the two
 * buy-button setters) come from FeaturedViewMVPView; refresh comes from Refreshable and destroy
 * from Destroyable.
 */
public class FeaturedView extends ScrollView implements Destroyable, FeaturedViewMVPView, Refreshable {

    public static final String TAG = FeaturedView.class.getSimpleName();

    @BindView(R.id.cw_featured_daily_container)
    LinearLayout expandedDailyContainer;

    @BindView(R.id.cw_alert_bar)
    LinearLayout alertBar;

    @BindView(R.id.cw_alert_bar_label)
    TextView alertBarText;

    @BindView(R.id.cw_alert_bar_subscribe_button)
    TextView alertBarSubscribeButton;

    @BindView(R.id.cw_daily_crossword_header)
    TextView dailyCrosswordHeader;

    @BindView(R.id.cw_daily_card_view)
    CardView dailyCardView;

    @BindView(R.id.cw_daily_crossword_container)
    LinearLayout moreDailysLink;

    @BindViews({R.id.cw_packs_summary_1, R.id.cw_packs_summary_2, R.id.cw_packs_summary_3, R.id.cw_packs_summary_4})
    List<PackSummaryView> packSummaryViews;
    @BindView(R.id.cw_daily_card_view_toggle)
    ImageView dailyToggle;
    @BindDrawable(R.drawable.ic_arrow_up)
    Drawable contractArrow;
    @BindDrawable(R.drawable.ic_arrow_down)
    Drawable expandArrow;
    @BindViews({R.id.cw_featured_daily_crossword_1, R.id.cw_featured_daily_crossword_2, R.id.cw_featured_daily_crossword_3, R.id.cw_featured_daily_crossword_4})
    List<LinearLayout> dailySummaryViews;
    @BindView(R.id.purchase_package_button)
    TextView dailySubscribeButton;

    @BindView(R.id.cw_mini_card_view)
    CardView miniCardView;

    @BindView(R.id.cw_mini_crossword_header)
    TextView miniCrosswordHeader;

    @BindView(R.id.cw_mini_image_view)
    ImageView miniImageView;

    @BindDrawable(R.drawable.star_icon_default)
    Drawable defaultDailyImage;

    @BindDrawable(R.drawable.mini_icon_10x10)
    Drawable defaultMiniImage;

    @BindView(R.id.cw_mini_clickable_area)
    LinearLayout miniClickableArea;

    @BindView(R.id.cw_featured_mini_author)
    TextView miniAuthor;

    @BindView(R.id.cw_featured_mini_date)
    TextView miniDate;

    @BindView(R.id.cw_mini_crossword_container)
    LinearLayout moreMinisLink;

    @BindView(R.id.cw_view_all_daily_button)
    TextView viewAllButton;
    @BindColor(R.color.user_not_subscribed_alert_bar)
    int userNotSubscribedColor;
    @BindColor(R.color.user_in_trial_alert_bar)
    int userInTrialColor;

    @BindView(R.id.cw_unsubscribed_main_screen)
    View unsubscribedView;

    @BindView(R.id.todays_crossword_text)
    TextView tryThese;

    @BindString(R.string.featured_edited_by_text)
    String editedBy;
    @BindString(R.string.featured_created_by_text)
    String createdBy;


    @BindString(R.string.free_trial_ending_soon)
    String freeTrialEndsSoon;
    @BindString(R.string.free_trial_days_left)
    String daysLeftInTrial;
    @BindString(R.string.free_trial_one_day_left)
    String oneDayLeftInTrial;
    @BindString(R.string.free_trial_expired)
    String freeTrialExpired;

    /**
     * Injected fields stay null until setupInjection runs in onFinishInflate, so nothing may use
     * them before then.
     */
    @Inject
    AppEntitlements appEntitlements;
    @Inject
    AppPreferences appPreferences;

    @Inject
    DateTextHelper dateTextHelper;

    @Inject
    GamePreloader gamePreloader;

    @Inject
    GameStateDao gameStateDao;

    @Inject
    GameNetworkDAO gameNetworkDAO;

    @Inject
    Store<FeaturedGamesModel> featuredGamesModelStore;

    @Inject
    LocalyticsWrapper localyticsWrapper;

    @Inject
    FeaturedViewPresenter presenter;
    @Inject
    ECommClient eCommClient;

    @Inject
    NYTFontHelper nytFontHelper;

    @Inject
    FeatureFlagUtil featureFlagUtil;

    /**
     * Collects every subscription this view starts so that destroy can cancel them together. Each
     * call to updateFeaturedGames adds one more.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();

    /**
     * Maps puzzle id to the ImageView now showing that puzzle's progress. It is cleared and
     * refilled on every model emission, so progress results for ids no longer shown are ignored.
     */
    private Map<Integer, View> idToProgressMap = new HashMap<>();

    /**
     * Maps puzzle id to DAILY or MINI to pick the icon set. Ids absent from the map are treated as
     * DAILY.
     */
    private Map<Integer, CrosswordType> idToTypeMap = new HashMap<>();

    private Unbinder unbinder;

    public FeaturedView(final Context context) {
        this(context, null);
    }

    public FeaturedView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeaturedView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        // The order matters. Binding and injection come first because every later step uses bound
        // views or injected objects. The presenter must be attached before wireUI and
        // showSubscriptionIfNeeded call into it.
        super.onFinishInflate();
        setupInjection();
        presenter.attachView(this);
        wireUI();
        showSubscriptionIfNeeded();
        addAnalyticsEvents();
        updateFeaturedGames();
        eCommClient.pollStore();
    }

    private void addAnalyticsEvents() {
        localyticsWrapper.loadEvent("todays-puzzle-page");
    }

    @Override
    public void showTrialBar() {
        alertBar.setVisibility(View.VISIBLE);
        alertBar.setBackgroundColor(userInTrialColor);

        // The formatted count is the default text. Exactly one day and zero days replace it with
        // their own strings: 5 gives the days-left string formatted with 5, 0 gives the
        // ending-soon string. Any other value, including a negative one, keeps the formatted text.
        long daysLeft = appEntitlements.daysLeftInTrial();

        String trialMessage = String.format(daysLeftInTrial, daysLeft);

        if (daysLeft == 1) {
            trialMessage = oneDayLeftInTrial;
        } else if (daysLeft == 0) {
            trialMessage = freeTrialEndsSoon;
        }

        alertBarText.setText(trialMessage);
    }

    @Override
    public void handleNonSubscriberBar() {
        alertBar.setVisibility(View.VISIBLE);
        alertBar.setBackgroundColor(userNotSubscribedColor);
        alertBarText.setText(freeTrialExpired);

        // Besides showing the expired-trial bar, hides the daily card and shows the unsubscribed
        // panel. resetNotificationBars reverses both before the presenter decides again.
        dailyCardView.setVisibility(View.GONE);
        unsubscribedView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAlertBar() {
        alertBar.setVisibility(View.GONE);
    }

    private void showSubscriptionIfNeeded() {
        // Runs once now so the bar matches current entitlements, then again on every entitlements
        // change. Changes are delivered on the main thread because the handler touches views.
        resetNotificationBars();
        Subscription subscription = appEntitlements
                .onEntitlementsChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<EntitlementsChangedEvent>() {
                    @Override
                    public void call(EntitlementsChangedEvent entitlementsChangedEvent) {
                        resetNotificationBars();
                    }
                });
        compositeSubscription.add(subscription);
    }

    private void resetNotificationBars() {
        // Restores the subscribed layout first, so an earlier non-subscriber state does not remain
        // when the presenter chooses the trial bar or no bar.
        dailyCardView.setVisibility(View.VISIBLE);
        unsubscribedView.setVisibility(View.GONE);
        presenter.handleSubscriptionShow();
    }

    private void wireUI() {
        setupFonts();
        wireupSubscriptionButtons();
        setupClickableAreas();
        presenter.enableBuyButton();
    }

    private void setupClickableAreas() {
        moreDailysLink.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The toggle is keyed on GONE. collapseView sets GONE only when its animation
                // ends, so a tap during a collapse is treated as the expanded state and starts
                // another collapse.
                if (expandedDailyContainer.getVisibility() == View.GONE) {
                    dailyToggle.setImageDrawable(contractArrow);
                    expandView(expandedDailyContainer);
                } else {
                    dailyToggle.setImageDrawable(expandArrow);
                    collapseView(expandedDailyContainer);
                }
            }
        });

        moreMinisLink.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Stores true before switching tabs, while View All stores false, so the
                // preference records which link opened the archive. The host Context must be a
                // MainActivity for the cast.
                appPreferences.commitPreference("DAILY_MINI_SWITCH_PREF", true);
                ((MainActivity) getContext()).switchTab(MainScreenTabs.ARCHIVE);
            }
        });

        viewAllButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                appPreferences.commitPreference("DAILY_MINI_SWITCH_PREF", false);
                ((MainActivity) getContext()).switchTab(MainScreenTabs.ARCHIVE);
            }
        });
    }


    private void setupInjection() {
        // Binding runs before injection. Both depend on the hosting Context, which must implement
        // ActivityComponentProvider or the cast throws.
        unbinder = ButterKnife.bind(this);
        ((ActivityComponentProvider) getContext()).getActivityComponent().inject(this);
    }

    private void wireupSubscriptionButtons() {
        alertBarSubscribeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Both subscribe buttons log the same page event and differ only in the whatItDoes
                // value; on-trial is sent as "1" or "0".
                HashMap<String, String> keysMap = new HashMap<>();
                keysMap.put("whatItDoes", "subscribe-button-alert-bar");
                keysMap.put("on-trial", appEntitlements.isInTrial() ? "1" : "0");
                localyticsWrapper.clickEvent("todays-puzzle-page", keysMap);

                launchSubscribeActivity();
            }
        });

        dailySubscribeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                HashMap<String, String> keysMap = new HashMap<>();
                keysMap.put("whatItDoes", "subscribe-button");
                keysMap.put("on-trial", appEntitlements.isInTrial() ? "1" : "0");
                localyticsWrapper.clickEvent("todays-puzzle-page", keysMap);

                launchSubscribeActivity();
            }
        });
    }

    private void launchSubscribeActivity() {
        Intent intent = new Intent(getContext(), ProductLandingActivity.class);
        getContext().startActivity(intent);
    }


    private void setupFonts() {
        AssetManager assets = getContext().getAssets();
        nytFontHelper.setFontToKarnak(assets, dailyCrosswordHeader);
        nytFontHelper.setFontToKarnak(assets, miniCrosswordHeader);
        nytFontHelper.setFontToKarnak(assets, tryThese);
        // Every pack summary view gets its title font here once, before any pack data arrives.
        for (PackSummaryView view : packSummaryViews) {
            nytFontHelper.setFontToFranklinBold(assets, view.packTitle);
        }

        nytFontHelper.setFontToFranklinBold(assets, miniDate);
        nytFontHelper.setFontToFranklinMedium(assets, miniAuthor);
        stylizeTodaysDaily(assets);
    }

    private void stylizeTodaysDaily(AssetManager assets) {
        // Only the first daily summary gets these fonts; populateDailies also gives only that
        // entry the editor line.
        LinearLayout daily = dailySummaryViews.get(0);
        TextView dayOfWeek = (TextView) daily.findViewById(R.id.cw_puzzle_summary_day_of_week);
        TextView author = (TextView) daily.findViewById(R.id.cw_puzzle_summary_author);
        TextView dailyEditor = (TextView) daily.findViewById(R.id.cw_featured_daily_editor);

        nytFontHelper.setFontToFranklinBold(assets, dayOfWeek);
        nytFontHelper.setFontToFranklinMedium(assets, author);
        nytFontHelper.setFontToFranklinMedium(assets, dailyEditor);
    }

    private void updateFeaturedGames() {
        // The key is built from fixed values only, so every call asks the Store for the same
        // entry.
        final BarCode barCode = new BarCode(FeaturedGamesModel.class.getSimpleName(), "");

        final Observable<FeaturedGamesModel> getFromLocal = featuredGamesModelStore.get(barCode);
        final Observable<FeaturedGamesModel> fetch = featuredGamesModelStore.fetch(barCode);
        // startWith makes the stored copy emit before the fetched one, so the handler can run
        // twice: first with cached data, then with fresh data. Work runs on the io scheduler and
        // results arrive on the main thread. Errors are only logged, and whatever was last shown
        // stays on screen.
        Subscription subscription =
                fetch
                        .startWith(getFromLocal)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new FeaturedGamesUpdate(), new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                Timber.e(throwable, "error updating featured games");
                            }
                        });

        compositeSubscription.add(subscription);
    }

    private class FeaturedGamesUpdate implements Action1<FeaturedGamesModel> {
        @Override
        public void call(FeaturedGamesModel featuredGamesModel) {
            // Clears both maps before refilling them, so ids from an earlier emission stop getting
            // progress updates. The populate steps register ids to views, and the progress update
            // depends on that, so they must run first.
            idToProgressMap.clear();
            idToTypeMap.clear();
            populateDailies(featuredGamesModel);
            populatePacks(featuredGamesModel);
            populateMinis(featuredGamesModel);
            gamePreloader.loadPuzzleDataAndPersistFor(featuredGamesModel);
            updatePercentCompleted(featuredGamesModel);
        }
    }

    private void updatePercentCompleted(FeaturedGamesModel featuredGamesModel) {
        // Database values are applied at once. The network request, when it runs, overwrites them
        // later on the main thread.
        List<Integer> puzzleIds = getPuzzleIds(featuredGamesModel);
        updateViewsFromDB(puzzleIds);
        updateViewsFromNetwork(featuredGamesModel);
    }

    private void updateViewsFromDB(List<Integer> puzzleIds) {
        List<GameProgressModel> progressModels = gameStateDao.getPercentCompleteModel(puzzleIds);
        for (GameProgressModel progressModel : progressModels) {
            int puzzleId = progressModel.getPuzzleId();
            // Only ids registered by the populate steps get an icon; the null check covers a key
            // that maps to no view.
            if (idToProgressMap.containsKey(puzzleId)) {
                CrosswordType type = idToTypeMap.containsKey(puzzleId) ? idToTypeMap.get(puzzleId) : CrosswordType.DAILY;
                ImageView view = (ImageView) idToProgressMap.get(puzzleId);
                if (view != null) {
                    view.setImageResource(getImageForView(progressModel, type));
                }
            }
        }
    }

    /**
     * Preference key for the time of the last successful network progress refresh.
     */
    private static final String PROGRESS_REFRESH = "PROGRESS_REFRESH_TIMESTAMP";

    private boolean shouldRefreshProgress() {
        boolean shouldRefresh = false;

        // With no stored value the default of 0 makes the gap far larger than five hours, so the
        // first run refreshes.
        long lastRefreshMs = appPreferences.getPreference(PROGRESS_REFRESH, 0L);
        long currentTimeMs = Calendar.getInstance().getTimeInMillis();

        // Five hours is 18,000,000 ms, and the test is strict: a refresh 4 h 59 min ago skips the
        // request, while one 5 h 1 min ago allows it.
        if((currentTimeMs - lastRefreshMs) > TimeUnit.MILLISECONDS.convert(5,TimeUnit.HOURS)){
            shouldRefresh = true;
        }

        return  shouldRefresh;
    }

    private void renewRefreshProgress(long refreshTimeInMs){
        // Called only from the success handler of the network request. Failed or skipped requests
        // keep the old timestamp, so the next load tries again.
        appPreferences.applyPreference(PROGRESS_REFRESH, refreshTimeInMs);
    }

    private void updateViewsFromNetwork(final FeaturedGamesModel featuredGamesModel) {
        if(shouldRefreshProgress()) {
            // Ids go in as dailies then minis, joined by commas: ids 101, 102 and 201 become
            // "101,102,201".
            List<String> gameIds = new ArrayList<>();
            List<GameDataModel> lastFourDailies = featuredGamesModel.getLastFourDailies();
            for (GameDataModel daily : lastFourDailies) {
                String puzzleIdString = Integer.toString(daily.getPuzzleId());
                gameIds.add(puzzleIdString);
            }
            List<GameDataModel> lastFourMinis = featuredGamesModel.getLastFourMinis();
            for (GameDataModel mini : lastFourMinis) {
                String puzzleIdString = Integer.toString(mini.getPuzzleId());
                gameIds.add(puzzleIdString);
            }
            final String join = Joiner.on(",").join(gameIds);
            Subscription subscription = appEntitlements.getNytsCookieForRetrofit()
                    .subscribeOn(Schedulers.io())
                    .filter(new Func1<String, Boolean>() {
                        @Override
                        public Boolean call(String s) {
                            return !TextUtils.isEmpty(s);
                        }
                    })
                    .filter(new Func1<String, Boolean>() {
                        @Override
                        public Boolean call(String s) {
                            return !TextUtils.isEmpty(eCommClient.getRegiID());
                        }
                    })
                    .flatMap(new Func1<String, Observable<ProgressResponse>>() {
                        @Override
                        public Observable<ProgressResponse> call(String nyts) {
                            return gameNetworkDAO.getProgressByGameIds(nyts, eCommClient.getRegiID(), join);
                        }
                    })
                    .map(new Func1<ProgressResponse, ProgressResponse>() {
                        @Override
                        public ProgressResponse call(ProgressResponse progressResponse) {
                            List<PercentCompletedPuzzle> results = progressResponse.results();
                            for (PercentCompletedPuzzle puzzleState : results) {
                                gameStateDao.updateFrom(puzzleState);
                            }
                            return progressResponse;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<ProgressResponse>() {
                        @Override
                        public void call(ProgressResponse progressResponse) {
                            // Renews the timestamp first, then updates icons only for ids still in
                            // idToProgressMap. Each id's icon set comes from idToTypeMap.
                            List<PercentCompletedPuzzle> results = progressResponse.results();
                            renewRefreshProgress(new Date().getTime());
                            for (PercentCompletedPuzzle percentCompletedPuzzle : results) {
                                int puzzleId = percentCompletedPuzzle.puzzleId();
                                if (idToProgressMap.containsKey(puzzleId)) {
                                    ImageView view = (ImageView) idToProgressMap.get(puzzleId);
                                    view.setImageResource(getImageForView(percentCompletedPuzzle));
                                }
                            }

                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            Timber.e(throwable);
                        }
                    });
            compositeSubscription.add(subscription);
        }
    }

    /**
     * Collects dailies first, then minis, from the same lists the populate steps and the network
     * refresh use.
     */
    private List<Integer> getPuzzleIds(FeaturedGamesModel featuredGamesModel) {
        List<Integer> puzzleIDs = new ArrayList<>();
        List<GameDataModel> lastFourDailies = featuredGamesModel.getLastFourDailies();
        for (GameDataModel daily : lastFourDailies) {
            puzzleIDs.add(daily.getPuzzleId());
        }
        List<GameDataModel> lastFourMinis = featuredGamesModel.getLastFourMinis();
        for (GameDataModel mini : lastFourMinis) {
            puzzleIDs.add(mini.getPuzzleId());
        }
        return puzzleIDs;
    }

    /**
     * Same DAILY fallback that updateViewsFromDB applies inline.
     */
    private CrosswordType getTypeFromMap(int puzzleId) {
        CrosswordType type;
        if (idToTypeMap.containsKey(puzzleId)) {
            type = idToTypeMap.get(puzzleId);
        } else {
            type = CrosswordType.DAILY;
        }
        return type;
    }

    private int getImageForView(PercentCompletedPuzzle percentCompletedPuzzle) {
        // Wraps the network result in a GameProgressModel, so both progress sources go through the
        // same icon rule.
        GameProgressModel progressModel = new GameProgressModel(percentCompletedPuzzle);
        return getImageForView(progressModel, getTypeFromMap(percentCompletedPuzzle.puzzleId()));
    }

    private int getImageForView(GameProgressModel percentCompletedPuzzle, CrosswordType type) {
        // Precedence is a Gold star, then solved, then percent filled. A star of "gold" with
        // solved false still gives the gold icon. Unsolved at 10% gives the enabled icon, and
        // unsolved at 40% asks the type for a percent image.
        int percentFilled = percentCompletedPuzzle.getPercentComplete();
        boolean solved = percentCompletedPuzzle.isSolved();
        String star = percentCompletedPuzzle.getStar();
        // TextUtils.isEmpty also returns true for null, so a null star becomes the empty string
        // before the comparison.
        if (TextUtils.isEmpty(star)) star = "";


        int resourceImage;
        if ("Gold".equalsIgnoreCase(star)) {
            resourceImage = type.getGoldStar();
        } else if (solved) {
            resourceImage = type.getBlueStar();
        } else {
            // below 16% filled the plain enabled icon is shown
            if (percentFilled < 16) {
                resourceImage = type.getEnabledImage();
            } else {
                resourceImage = type.calcPercentImage(getResources(), percentFilled);
            }
        }

        return resourceImage;
    }

    private void populateMinis(FeaturedGamesModel featuredGamesModel) {
        List<GameDataModel> lastFourMinis = featuredGamesModel.getLastFourMinis();
        // Only the first mini is shown. Its icon is reset to the default until progress arrives,
        // and its id is registered as MINI so progress uses the mini icon set. The author must be
        // non-null because it is upper-cased directly.
        if (!lastFourMinis.isEmpty()) {
            final GameDataModel gameDataModel = lastFourMinis.get(0);

            idToProgressMap.put(gameDataModel.getPuzzleId(), miniImageView);
            miniImageView.setImageDrawable(defaultMiniImage);
            idToTypeMap.put(gameDataModel.getPuzzleId(), CrosswordType.MINI);
            final String author = gameDataModel.getAuthor().toUpperCase(Locale.US);
            String byLine = String.format(createdBy, author);

            miniClickableArea.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the same request code as the daily entries.
                    Intent launchIntent = GameActivity.getLaunchIntent(getContext(), gameDataModel.getPuzzleId());
                    ((MainActivity) getContext()).startActivityForResult(launchIntent, 7832);
                }
            });

            miniAuthor.setText(byLine);
            String text = dateTextHelper.dateStringToDayOfWeek(gameDataModel.getPrintDate());
            miniDate.setText(text);
        }
    }

    private void populateDailies(FeaturedGamesModel response) {
        List<GameDataModel> lastFourDailies = response.getLastFourDailies();
        // index pairs each daily with the summary view at the same position. The list may hold at
        // most four entries, one per bound view; with fewer, the remaining views keep their
        // earlier content.
        int index = 0;
        for (final GameDataModel daily : lastFourDailies) {
            LinearLayout base = dailySummaryViews.get(index);
            String author = daily.getAuthor().toUpperCase(Locale.US);
            String printDate = daily.getPrintDate();

            int puzzleId = daily.getPuzzleId();
            ImageView imageProgress = (ImageView) base.findViewById(R.id.cw_puzzle_summary_progress);
            // The default icon stays until a progress source sets one for this id.
            imageProgress.setImageDrawable(defaultDailyImage);

            idToProgressMap.put(puzzleId, imageProgress);
            idToTypeMap.put(puzzleId, CrosswordType.DAILY);

            // Only the first entry gets the created-by wording and the editor line; the others
            // show the bare upper-cased author.
            if (index == 0) {
                author = String.format(createdBy, author);

                TextView editorTV = (TextView) base.findViewById(R.id.cw_featured_daily_editor);
                String editor = daily.getEditor();

                // A null or empty editor hides the line, so editor text from an earlier emission
                // does not stay visible.
                if (editor != null && !editor.isEmpty()) {
                    editorTV.setVisibility(VISIBLE);
                    editorTV.setText(String.format(editedBy, editor.toUpperCase(Locale.US)));
                } else {
                    editorTV.setVisibility(GONE);
                }
            }

            TextView dow = (TextView) base.findViewById(R.id.cw_puzzle_summary_day_of_week);
            TextView date = (TextView) base.findViewById(R.id.cw_puzzle_summary_date);
            TextView authorTV = (TextView) base.findViewById(R.id.cw_puzzle_summary_author);

            dow.setText(dateTextHelper.dateStringToDayOfWeek(printDate));
            date.setText(dateTextHelper.monthAndDay(printDate));
            authorTV.setText(author);
            base.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent launchIntent = GameActivity.getLaunchIntent(getContext(), daily.getPuzzleId());
                    ((MainActivity) getContext()).startActivityForResult(launchIntent, 7832);
                }
            });
            ++index;
        }
    }

    private void populatePacks(FeaturedGamesModel featuredGamesModel) {
        List<PuzzlePackModel> featuredPacks = featuredGamesModel.getFeaturedPacks();
        if (featuredPacks != null) {
            // Stops at the shorter of the two lists. A null pack list leaves all pack views
            // unchanged.
            for (int i = 0; i < featuredPacks.size() && i < packSummaryViews.size(); ++i) {
                PuzzlePackModel featuredPack = featuredPacks.get(i);
                PackSummaryView packSummaryView = packSummaryViews.get(i);

                packSummaryView.setPack(featuredPack);
            }
        }
    }

    @Override
    public void destroy() {
        // Cancels the presenter's subscriptions and this view's own, then clears the bound views.
        // After this the view fields are null, so no method that touches them may run again.
        if (compositeSubscription != null) {
            presenter.unsubscribe();
            compositeSubscription.unsubscribe();
        }
        if(unbinder != null){
            unbinder.unbind();
        }
    }

    @Override
    public void setBuyButtonListener(final String subSku) {

    }

    @Override
    public void setBuyButtonEnabled() {
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only detaches the presenter; subscriptions keep running until destroy is called.
        presenter.detachView();
        super.onDetachedFromWindow();

    }

    private void expandView(final View view) {
        view.setVisibility(View.VISIBLE);
        final LinearLayout.LayoutParams parms = (LinearLayout.LayoutParams) view.getLayoutParams();
        // Measures at the available width and with unlimited height to get the container's full
        // content height. The parent must be a LinearLayout for the layout-params cast.
        view.measure(MeasureSpec.makeMeasureSpec(getWidth() - parms.leftMargin - parms.rightMargin, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        final int targetHeight = view.getMeasuredHeight();

        // Height starts at 0 so the animation grows it. The final height is the fixed measured
        // pixel value, not wrap content.
        view.getLayoutParams().height = 0;
        Animation anim = getExpaningAnimation(view, targetHeight);
        anim.setDuration(250);
        view.startAnimation(anim);
    }

    private void collapseView(final View view) {
        final LinearLayout.LayoutParams parms = (LinearLayout.LayoutParams) view.getLayoutParams();
        view.measure(MeasureSpec.makeMeasureSpec(getWidth() - parms.leftMargin - parms.rightMargin, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // The current content height is the starting point. GONE is set only when the animation
        // ends, and that is the state the toggle checks.
        final int targetHeight = view.getMeasuredHeight();
        Animation anim = getCollapsingAnimation(view, targetHeight);
        anim.setDuration(250);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(anim);
    }

    private Animation getCollapsingAnimation(final View view, final int targetHeight) {
        Animation anim = new Animation() {
            @Override
            protected void applyTransformation(final float interpolatedTime, final Transformation trans) {
                // Height falls linearly from the target: with 400 px and interpolated time 0.25
                // the view is 300 px, and it reaches 0 px at the end.
                int newHeight = (int) (targetHeight * interpolatedTime);
                view.getLayoutParams().height = targetHeight - newHeight;
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                // Tells the animation framework that the view's bounds change each frame.
                return true;
            }
        };
        return anim;
    }

    private Animation getExpaningAnimation(final View view, final int targetHeight) {
        Animation anim = new Animation() {
            @Override
            protected void applyTransformation(final float interpolatedTime, final Transformation trans) {
                // With a 400 px target, interpolated time 0.5 gives 200 px. The int cast
                // truncates, so the full height is reached only at 1.0.
                int newHeight = (int) (targetHeight * interpolatedTime);
                view.getLayoutParams().height = newHeight;
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        return anim;
    }

    @Override
    public void refresh() {
        // Starts another stored-then-fetched load. The earlier load's subscription is not
        // cancelled, so both can still deliver results.
        updateFeaturedGames();
    }
}
