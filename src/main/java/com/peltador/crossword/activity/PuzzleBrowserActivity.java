/*
 * Shows the puzzles of one pack, picked by the pack ID in the launch intent. With an ID, onCreate
 * injects dependencies, binds the list view, sets up a collapsing toolbar, subscribes to
 * pack-download events and loads the list. Without one it logs, shows a toast and finishes. The
 * list reloads on each download event or error, and on resume after 600 ms when the static
 * shouldRefresh flag is set. The pack name from setPanelTitle appears as the title only once the
 * app bar has collapsed far enough.
 */
package com.peltador.crossword.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.common.base.Strings;
import com.peltador.crossword.R;
import com.peltador.crossword.ecomm.AppEntitlements;
import com.peltador.crossword.ecomm.event.PacksDownloadedEvent;
import com.peltador.crossword.models.LocalyticsWrapper;
import com.peltador.crossword.util.Injector;
import com.peltador.crossword.view.puzzlebrowserlist.BrowserRecyclerView;
import com.peltador.crossword.view.puzzlebrowserlist.LoadingContainerPresenter;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class PuzzleBrowserActivity extends BaseAppCompatActivity {

    /**
     * Static, so it is shared by every instance. It is cleared only when the delayed reload
     * actually runs, so a pause within 600 ms leaves it set for the next resume.
     */
    public static boolean shouldRefresh = false;

    AppEntitlements appEntitlements;
    @BindView(R.id.browser_recycler_view) BrowserRecyclerView browserRecyclerView;
    LoadingContainerPresenter loadingContainerPresenter;
    LocalyticsWrapper localyticsWrapper;
    /**
     * Stays null until onCreate reads it from the intent extra.
     */
    private String puzzlePackId = null;
    /**
     * Null until setPanelTitle is called; while null or empty, the offset listener never shows a
     * title.
     */
    private String puzzlePackName;
    private Unbinder unbinder;
    /**
     * Holds the pack-download subscription so onDestroy can end it in one call.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();
    /**
     * Runs the delayed refresh from onResume; onPause removes its pending callbacks.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inject
        activityComponent = Injector.create(this);
        activityComponent.inject(this);

        setContentView(R.layout.activity_puzzle_browser);
        // Binding must follow setContentView, because the setData calls below use
        // browserRecyclerView.
        unbinder = ButterKnife.bind(this);

        // The key must match the one getLaunchIntent writes.
        if (getIntent().hasExtra("EXTRA_PUZZLE_PACK_ID")) {
            puzzlePackId = getIntent().getStringExtra("EXTRA_PUZZLE_PACK_ID");
            configureToolbar();
            listenForEntitlementChange();
            browserRecyclerView.setData(puzzlePackId);
        } else {
            final String error = "Puzzle Pack ID not provided.";
            Timber.e(error);
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
            // When finishing here, the toolbar is not set up, no subscription exists and
            // puzzlePackId stays null; onDestroy still unbinds and unsubscribes the empty set.
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (shouldRefresh) {
            // The reload waits 600 ms, and the flag is cleared inside the runnable, not when it is
            // scheduled.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    shouldRefresh = false;
                    browserRecyclerView.setData(puzzlePackId);
                }
            }, 600);
        }
    }

    @Override
    protected void onPause() {
        // Dropping every pending callback cancels a reload that has not run yet; because the flag
        // is still true, the next onResume schedules it again.
        handler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    private void listenForEntitlementChange() {
        compositeSubscription.add(
                appEntitlements.onPacksDownloaded()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<PacksDownloadedEvent>() {
                            @Override
                            public void onCompleted() {
                                // no-op
                            }

                            @Override
                            public void onError(Throwable e) {
                                // An error also reloads the list and hides the loading container,
                                // so the screen does not stay in its loading state; no more events
                                // arrive after onError.
                                Timber.e(e);
                                browserRecyclerView.setData(puzzlePackId);
                                loadingContainerPresenter.hide();
                            }

                            @Override
                            public void onNext(PacksDownloadedEvent event) {
                                browserRecyclerView.setData(puzzlePackId);
                                loadingContainerPresenter.hide();
                            }
                        }));
    }

    private void configureToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        final CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout)
                findViewById(R.id.collapsing_toolbar);

        final AppBarLayout appBarLayout = (AppBarLayout)
                findViewById(R.id.app_bar_layout);

        final View purchaseContainer = collapsingToolbarLayout.findViewById(R.id.purchase_container);
        final View completedC = collapsingToolbarLayout.findViewById(R.id.completed_container);

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // -1 means not measured yet. The total scroll range is read on the first offset
            // callback and reused after that, so later changes to it are not picked up.
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                int purchaseSectionMargin = 0;
                int completedMargin = 0;

                if (purchaseContainer.getVisibility() != View.VISIBLE) {
                    final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) purchaseContainer.getLayoutParams();
                    purchaseSectionMargin = params.topMargin;
                }
                if (completedC.getVisibility() != View.VISIBLE) {
                    final LinearLayout.LayoutParams paramsCompleted = (LinearLayout.LayoutParams) purchaseContainer.getLayoutParams();
                    completedMargin = paramsCompleted.topMargin;
                }

                // scrollRange + verticalOffset is the collapse distance still left, since the
                // offset runs from 0 when expanded to -scrollRange when collapsed. Example: a
                // range of 400, an offset of -380 and a margin sum of 24 give 20 <= 24, so the
                // title shows. With both containers visible, the sum is 0 and the title shows only
                // when fully collapsed.
                if (scrollRange + verticalOffset <= purchaseSectionMargin + completedMargin) {
                    // A single space marks the title as hidden. The name is set only while the
                    // title is that placeholder, so it is not reassigned on every offset event.
                    final boolean titleHidden = " ".equals(collapsingToolbarLayout.getTitle());
                    if (!Strings.isNullOrEmpty(puzzlePackName) && titleHidden) {
                        collapsingToolbarLayout.setTitle(puzzlePackName);
                    }
                } else {
                    // Resets the title to the placeholder whenever the bar has expanded past the
                    // threshold.
                    collapsingToolbarLayout.setTitle(" ");
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed;

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            consumed = true;
        } else {
            consumed = false;
        }

        return consumed;
    }

    @Override
    protected void onDestroy() {
        // Ending the subscription before unbinding stops later download events from reaching
        // browserRecyclerView after it is cleared.
        compositeSubscription.unsubscribe();
        unbinder.unbind();
        super.onDestroy();
    }

    /**
     * hasExtra is true even for a null ID, so onCreate would go on with a null puzzlePackId.
     */
    public static Intent getLaunchIntent(Context context, String iapPuzzlePackId) {
        Intent intent = new Intent(context, PuzzleBrowserActivity.class);
        intent.putExtra("EXTRA_PUZZLE_PACK_ID", iapPuzzlePackId);
        return intent;
    }

    /**
     * Only stores the name; the toolbar shows it on the next offset change that reaches the
     * threshold.
     */
    public void setPanelTitle(final String name) {
        puzzlePackName = name;
    }
}
