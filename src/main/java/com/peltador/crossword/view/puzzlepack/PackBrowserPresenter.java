/*
 * Loads the pack list for the browser view: it reads downloaded pack ids from the database, asks
 * the e-commerce client for all packs given those ids, maps the result to a view model and hands
 * it to the view on the main thread. A load runs on each requestData call and also on each
 * packs-downloaded event, a subscription made in the constructor. All subscriptions share one
 * CompositeSubscription that detachView cancels.
 */
package com.peltador.crossword.view.puzzlepack;

import com.peltador.crossword.db.GameDatabaseDAO;
import com.peltador.crossword.ecomm.AppEntitlements;
import com.peltador.crossword.ecomm.ECommClient;
import com.peltador.crossword.ecomm.event.PacksDownloadedEvent;
import com.peltador.crossword.util.mvp.BasePresenter;

import java.util.Collection;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class PackBrowserPresenter extends BasePresenter<PackBrowserMVPView> {
    /**
     * Holds the event subscription and every load; after detachView unsubscribes it, any
     * subscription added later, such as from a requestData call, is unsubscribed as soon as it is
     * added.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();
    private final ECommClient eCommClient;
    private final GameDatabaseDAO gameDatabaseDAO;

    protected PackBrowserPresenter(ECommClient eCommClient, GameDatabaseDAO gameDatabaseDAO, AppEntitlements
            appEntitlements) {
        this.eCommClient = eCommClient;
        this.gameDatabaseDAO = gameDatabaseDAO;

        compositeSubscription.add(
                appEntitlements.onPacksDownloaded().subscribe(
                        new Action1<PacksDownloadedEvent>() {
                            @Override
                            public void call(PacksDownloadedEvent packsDownloadedEvent) {
                                // Each download event reloads the whole list so newly downloaded
                                // packs show up.
                                requestData();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                Timber.e(throwable, "Error onPacksDownloaded");
                            }
                        }
                ));
    }

    void requestData() {
        compositeSubscription.add(gameDatabaseDAO.getDownloadedPacks()
                .flatMap(new Func1<Collection<String>, Observable<Packs>>() {
                    @Override
                    public Observable<Packs> call(Collection<String> downloadedPacks) {
                        return eCommClient.getAllPacks(downloadedPacks);
                    }
                })
                .map(getMapper())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ImmutablePackBrowserViewModel>() {
                    @Override
                    public void call(ImmutablePackBrowserViewModel rows) {
                        // The view may have detached while the load was running; the result is
                        // dropped then.
                        if (isViewAttached()) {
                            getMvpView().showData(rows);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (isViewAttached()) {
                            getMvpView().showError(throwable);
                        }
                    }
                }));
    }

    @Override
    public void detachView() {
        super.detachView();
        // Cancels the event stream and any load still running once the view is released.
        compositeSubscription.unsubscribe();
    }

    protected PacksToRowsMapper getMapper() {
        return new PacksToRowsMapper();
    }
}
