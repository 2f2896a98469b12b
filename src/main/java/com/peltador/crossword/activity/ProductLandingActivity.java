/*
 * Presents monthly and annual subscription choices and reports the annual saving as a whole
 * percentage. onCreate builds and injects the activity's component, inflates and binds the layout,
 * then starts analytics, attaches this view to the presenter and requests SKU details. The
 * presenter answers through setSkuDetails, which fills in the prices, and through
 * handleSuccessfullySubscribed, which closes the screen. Taps on the two plan containers go to the
 * presenter, while the existing-subscriber link calls the e-commerce client's login directly.
 */
package com.peltador.crossword.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.peltador.android.ecomm.model.StoreFrontSkuDetails;
import com.peltador.crossword.R;
import com.peltador.crossword.di.ActivityComponentFactory;
import com.peltador.crossword.di.component.ActivityComponent;
import com.peltador.crossword.ecomm.ECommClient;
import com.peltador.crossword.models.LocalyticsWrapper;
import com.peltador.crossword.presenter.ProductLandingMVPView;
import com.peltador.crossword.presenter.ProductLandingPresenter;

import java.util.Locale;

import javax.inject.Inject;

public class ProductLandingActivity extends AppCompatActivity implements ActivityComponentProvider, ProductLandingMVPView {

    @BindView(R.id.crossword_monthly)
    TextView monthlyButton;
    @BindView(R.id.crossword_annual)
    TextView annualButton;
    @BindView(R.id.annual_save_percentage_text)
    TextView annualSaveLabel;

    @Inject
    ProductLandingPresenter presenter;
    @Inject
    ECommClient eCommClient;
    @Inject
    LocalyticsWrapper localyticsWrapper;

    private ActivityComponent activityComponent;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before anything else reads presenter, eCommClient or
        // localyticsWrapper, which stay null until this call.
        activityComponent = ActivityComponentFactory.create(this);
        activityComponent.inject(this);

        setContentView(R.layout.activity_product_landing);
        unbinder = ButterKnife.bind(this);

        // The view is attached before SKU details are requested, so a reply through setSkuDetails
        // has a bound view to update.
        presenter.startAnalytics();
        presenter.attachView(this);
        presenter.initSkuDetails();
    }

    @OnClick(R.id.crossword_annual_container)
    void annualClicked() {
        presenter.handleAnnualClicked();
    }

    @OnClick(R.id.crossword_monthly_container)
    void monthlyClicked() {
        presenter.handleMonthlyClicked();
    }

    @OnClick(R.id.already_a_subscriber)
    void takeUserToLogin() {
        eCommClient.login();
    }

    @Override
    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The views are unbound before the presenter is detached.
        unbinder.unbind();
        presenter.detachView();
    }

    @Override
    public void handleSuccessfullySubscribed() {
        finish();
    }

    @Override
    public void setSkuDetails(StoreFrontSkuDetails monthlySkuDetails, StoreFrontSkuDetails annualSkuDetails) {
        monthlyButton.setText(monthlySkuDetails.getPrice());
        annualButton.setText(annualSkuDetails.getPrice());

        // The saving compares twelve monthly payments with one annual payment.
        int annualSaveAmount = calculateAnnualSave(monthlySkuDetails, annualSkuDetails);
        // The percentage is formatted with the US locale, so digits stay ASCII whatever the
        // device's locale.
        annualSaveLabel.setText(String.format(Locale.US, getString(R.string.product_landing_annual_save), annualSaveAmount));
    }

    private int calculateAnnualSave(StoreFrontSkuDetails monthlySkuDetails, StoreFrontSkuDetails annualSkuDetails) {
        // The result is truncated, not rounded. For example, a monthly price of 2.99 and an annual
        // price of 29.99 give (35.88 − 29.99) / 35.88 × 100 ≈ 16.4, which becomes 16.
        return (int) (((monthlySkuDetails.getDblPrice() * 12) - annualSkuDetails.getDblPrice()) / (monthlySkuDetails.getDblPrice() * 12) * 100);
    }

    public static Intent getLaunchIntent(Context context) {
        return new Intent(context, ProductLandingActivity.class);
    }
}
