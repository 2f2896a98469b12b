/*
 * Handles a pack purchase tap in the puzzle browser. It first sends a buy-now interaction event
 * through the panel's packs event sender, labelled with the pack title and puzzle kind. With a sku
 * it shows the loading view, locks the activity's orientation and subscribes to a purchase
 * coroutine wrapped as an Observable, routing results and errors to callbacks built from the panel
 * and item; without one it only shows a toast.
 */
package com.peltador.games.core.view.puzzlebrowserlist;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;
import android.widget.Toast;

import com.peltador.android.eventtracker.EventElement;
import com.peltador.android.eventtracker.EventModule;
import com.peltador.android.eventtracker.model.EventSubject;
import com.peltador.android.eventtracker.pagetracker.scope.ET2PageScope;
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.games.core.models.PuzzleBrowserItemPanel;
import com.peltador.games.data.library.networking.models.pack.PackPuzzleType;
import com.peltador.games.integrations.et2.compose.PacksBottomSheetEventSender;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.rx2.RxObservableKt;

import unnamed.ClickActionWrapper;
import unnamed.LambdaDispatcher;
import unnamed.MultiActionLambda;

public final class PackBuyClickListener implements View.OnClickListener {

    public final PuzzleBrowserPanel panel;
    public final PuzzleBrowserItemPanel itemPanel;
    public final Activity activity;

    public PackBuyClickListener(PuzzleBrowserPanel panel, PuzzleBrowserItemPanel itemPanel, Activity activity) {
        this.panel = panel;
        this.itemPanel = itemPanel;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PuzzleBrowserPanel panel = this.panel;
        PacksBottomSheetEventSender eventSender = panel.getPacksBottomSheetEventSender();
        PuzzleBrowserItemPanel itemPanel = this.itemPanel;
        // A null panel title is sent as an empty string.
        String title = itemPanel.panelTitle == null ? "" : itemPanel.panelTitle;
        // Only PackPuzzleType.Daily counts as daily and selects "xw"; every other type, null
        // included, sends "minixw".
        boolean isDaily = itemPanel.packPuzzleType == PackPuzzleType.Daily;

        ET2Scope scope = eventSender.scope;
        EventSubject.Interaction interaction = new EventSubject.Interaction();
        // The trailing numbers are default-argument masks.
        EventElement element = new EventElement("buy-now", "packs", 54);
        EventModule module = new EventModule(
                null,
                title,
                isDaily ? "xw" : "minixw",
                element,
                null,
                null,
                889);
        // The event goes out before the sku check, so a tap is recorded even when no purchase can
        // start.
        ET2PageScope.sendEvent(scope, interaction, module, null, null, 12);
        if (itemPanel.sku != null) {
            // If the presenter holds no view, the loading view is skipped; a non-null view must be
            // a LoadingContainerView for the cast, and 0 is View.VISIBLE.
            LoadingContainerMVPView loadingView = (LoadingContainerMVPView) panel.getLoadingContainerPresenter().view;
            if (loadingView != null) {
                ((LoadingContainerView) loadingView).setVisibility(0);
            }
            // Locks the screen to its current orientation.
            int requestedOrientation = panel.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                    ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            // The panel's context must be an Activity or the cast throws. Example: an upright
            // phone reports ORIENTATION_PORTRAIT, so SCREEN_ORIENTATION_PORTRAIT is requested;
            // landscape or undefined both give SCREEN_ORIENTATION_LANDSCAPE.
            Context context = panel.getContext();
            ((Activity) context).setRequestedOrientation(requestedOrientation);
            PuzzleBrowserPanel$purchasePack$1 purchase = new PuzzleBrowserPanel$purchasePack$1(panel, itemPanel, activity, null);
            // rxObservable gives a cold Observable: the purchase coroutine starts only when
            // subscribed below, with no extra coroutine context elements.
            Observable observable = RxObservableKt.rxObservable(EmptyCoroutineContext.INSTANCE, purchase);
            Scheduler mainThread = AndroidSchedulers.a;
            RxAndroidPlugins.onMainThreadScheduler(mainThread);
            Observable observed = observable.i(mainThread);
            ClickActionWrapper clickAction = new ClickActionWrapper(panel, 2, itemPanel);
            LambdaDispatcher onNext = new LambdaDispatcher(8, clickAction);
            MultiActionLambda errorAction = new MultiActionLambda(2, itemPanel);
            LambdaDispatcher onError = new LambdaDispatcher(9, errorAction);
            // Subscribing starts the purchase; the two dispatchers fill LambdaObserver's onNext
            // and onError slots.
            observed.a(new LambdaObserver<>(onNext, onError, Functions.c));
        }
        else {
            // Without a sku there is no product to request, so only a short toast appears and
            // loading view and orientation stay as they were.
            Toast.makeText(view.getContext(), "Missing product id", Toast.LENGTH_SHORT).show();
        }
    }
}
