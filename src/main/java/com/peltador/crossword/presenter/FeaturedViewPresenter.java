/*
 * Chooses the subscription alert bar and buy-button setup for the featured view from entitlement
 * state. Each method acts only while a view is attached.
 */
package com.peltador.crossword.presenter;

import com.peltador.crossword.ecomm.AppEntitlements;
import com.peltador.crossword.ecomm.ECommClient;
import com.peltador.crossword.util.mvp.BasePresenter;
import com.peltador.crossword.view.FeaturedViewMVPView;

import rx.subscriptions.CompositeSubscription;

public class FeaturedViewPresenter extends BasePresenter<FeaturedViewMVPView> {

	private final ECommClient eCommClient;
	private final AppEntitlements appEntitlements;

	private CompositeSubscription compositeSubscription = new CompositeSubscription();

	public FeaturedViewPresenter(ECommClient eCommClient, AppEntitlements appEntitlements) {
		this.eCommClient = eCommClient;
		this.appEntitlements = appEntitlements;
	}

	public boolean isUserSubscribeTo(String sku) {
		// True when the client's entitlement collection contains this exact SKU string.
		return eCommClient.getEntitlements().contains(sku);
	}

	public void enableBuyButton() {

		if (isViewAttached()) {

			// Users already entitled to the monthly SKU get setBuyButtonEnabled; everyone else
			// gets a buy listener for that SKU.
			if (isUserSubscribeTo("com.peltador.crossword.subscription.monthly.2")) {
				getMvpView().setBuyButtonEnabled();
			} else {
				getMvpView().setBuyButtonListener("com.peltador.crossword.subscription.monthly.2");
			}
		}
	}

	public boolean isSubscribed() {
		return appEntitlements.isSubscribed();
	}

	public boolean isInTrial() {
		return appEntitlements.isInTrial();
	}

	public void handleSubscriptionShow() {

		if (isViewAttached()) {

			// Priority: a subscription hides the bar, otherwise a trial shows the trial bar,
			// otherwise the non-subscriber bar is shown.
			if (isSubscribed()) {
				getMvpView().hideAlertBar();
			} else if (isInTrial()) {
				getMvpView().showTrialBar();
			} else {
				getMvpView().handleNonSubscriberBar();
			}
		}
	}



	public void unsubscribe() {
		if (compositeSubscription.hasSubscriptions()) {
			compositeSubscription.unsubscribe();
		}
	}




}
