/*
 * Drives the navigation drawer from login and entitlement state. attachView subscribes to the
 * client's login-change stream and the entitlements-change stream, and each event, plus one call
 * at attach time, reruns configureLoginState, which picks the anonymous or logged-in view state.
 * Subscriptions live in one CompositeSubscription that is rebuilt on every attach and released on
 * detach. The other public methods forward user actions to the e-commerce client, feedback sender
 * and record deletion.
 */
package com.peltador.crossword.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.peltador.crossword.db.DeleteDAO;
import com.peltador.crossword.ecomm.AppEntitlements;
import com.peltador.crossword.ecomm.ECommClient;
import com.peltador.crossword.ecomm.event.EntitlementsChangedEvent;
import com.peltador.crossword.util.Feedback;
import com.peltador.crossword.util.mvp.BasePresenter;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class DrawerPresenter extends BasePresenter<DrawerMVPView> {
	private final ECommClient eCommClient;
	private final AppEntitlements appEntitlements;
	private final Feedback feedback;
	private DeleteDAO deleteDAO;
	/**
	 * Null until attachView and again after detachView; restorePurchases adds to it, so it must be
	 * called while a view is attached.
	 */
	private CompositeSubscription compositeSubscription;
	private Activity activity;

	public DrawerPresenter(ECommClient eCommClient, Feedback feedback, DeleteDAO deleteDAO, AppEntitlements appEntitlements, Activity activity) {
		this.eCommClient = eCommClient;
		this.feedback = feedback;
		this.deleteDAO = deleteDAO;
		this.appEntitlements = appEntitlements;
		this.activity = activity;
	}

	/**
	 * Emails that are null or empty count as logged out; the visible flag is true only for users
	 * without a subscription.
	 */
	private void configureLoginState() {
		if (getMvpView() != null) {
			String email = eCommClient.getEmail();
			final boolean isLoggedOut = TextUtils.isEmpty(email);
			final boolean visible = !appEntitlements.isSubscribed();
			final boolean isSubscribedStore = appEntitlements.isSubscribedStore();

			if (isLoggedOut) {
				getMvpView().showAnonymousState(visible, isSubscribedStore);
			} else {
				getMvpView().showLoggedInState(eCommClient.getEmail(), visible, isSubscribedStore);
			}
		}
	}

	public void showLoginDialog() {
		eCommClient.login();
	}

	/**
	 * Local records are deleted after the client logout call returns.
	 */
	public void logout() {
		eCommClient.logout();
		deleteDAO.deleteAllRecords();
	}


	public void showFeedBack() {
		feedback.sendFeedbackEmail(activity, eCommClient.getCurrentUser());
	}


	@Override
	public void attachView(DrawerMVPView mvpView) {
		super.attachView(mvpView);
		// Releases subscriptions from an earlier attach so a second attach without detach does not
		// leave two sets of listeners running.
		cleanUpComposite();
		compositeSubscription = new CompositeSubscription();
		compositeSubscription.add(eCommClient.onLoginChange()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<Boolean>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						Timber.e(e);
					}

					// The emitted value is ignored; state is read again from the client and
					// entitlements.
					@Override
					public void onNext(Boolean aBoolean) {
						configureLoginState();

					}
				}));

		compositeSubscription.add(appEntitlements.onEntitlementsChanged()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<EntitlementsChangedEvent>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						Timber.e(e);
					}

					@Override
					public void onNext(EntitlementsChangedEvent entitlementsChangedEvent) {
						configureLoginState();

					}
				}));
		// Renders the current state immediately rather than waiting for the first change event.
		configureLoginState();
	}

	private void cleanUpComposite() {
		if (compositeSubscription != null) {
			compositeSubscription.unsubscribe();
			compositeSubscription = null;
		}
	}

	@Override
	public void detachView() {
		// Subscriptions are cancelled before the base class drops the view, so no callback reaches
		// a detached view.
		cleanUpComposite();
		super.detachView();
	}

	public void connectAccount() {
		eCommClient.link();
	}

	public void restorePurchases() {
		// Kept in the composite so detaching cancels a pending restore; the success message is
		// shown for any emitted value, true or false.
		compositeSubscription.add(appEntitlements.reclaimPurchases()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<Boolean>() {
					@Override
					public void call(Boolean isSuccess) {
						Toast.makeText(activity, "Purchase restore complete", Toast.LENGTH_LONG).show();
						Timber.d("Restored Purchases");
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						Toast.makeText(activity, "Purchase restore failed", Toast.LENGTH_LONG).show();
						Timber.e(throwable, "Error when restoring purchases");
					}
				}));
	}
}
