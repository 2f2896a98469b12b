/*
 * Declares the callbacks a presenter uses to drive the trial bar, alert bar and buy button.
 */
package com.peltador.crossword.view;

import com.peltador.crossword.util.mvp.MvpView;

public interface FeaturedViewMVPView extends MvpView {
    void showTrialBar();
    void hideAlertBar();
    void setBuyButtonEnabled();
    void setBuyButtonListener(String price);
    void handleNonSubscriberBar();
}
