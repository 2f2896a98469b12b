/*
 * View contract for a product landing screen: shows monthly and annual SKU details and reacts to
 * successful subscription.
 */
package com.peltador.crossword.presenter;

import com.peltador.android.ecomm.model.StoreFrontSkuDetails;
import com.peltador.crossword.util.mvp.MvpView;

public interface ProductLandingMVPView extends MvpView {
	void setSkuDetails(StoreFrontSkuDetails monthlySku, StoreFrontSkuDetails annualSku);

	void handleSuccessfullySubscribed();
}
