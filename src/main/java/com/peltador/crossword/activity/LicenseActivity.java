/*
 * Shows the licenses screen: a collapsing toolbar titled from a string resource above a
 * LegalRecyclerView. onCreate inflates the layout, sets up the toolbar and then binds the view
 * field. onDestroy releases that binding before the superclass teardown. The toolbar's up arrow
 * behaves like the back button, and getLaunchIntent builds the intent that opens this screen.
 */
package com.peltador.crossword.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.peltador.crossword.R;
import com.peltador.crossword.view.legalbrowser.LegalRecyclerView;

public class LicenseActivity extends BaseAppCompatActivity {

    @BindView(R.id.license_recycler_view)
    LegalRecyclerView licenseRecyclerView;
    private Unbinder unbinder;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_license);
        configureToolbar();

        // Binding must follow setContentView, because the required view lookup only succeeds once
        // the layout has been inflated.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Releases the bound view before the superclass teardown. If onCreate never reached the
        // bind call, unbinder is null here.
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();

        // The home id is the up arrow enabled in configureToolbar, so it acts like back. Other
        // items return false so that other handlers can process them.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return false;
        }
    }

    private void configureToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // The action bar's own title is hidden because the collapsing toolbar layout shows the
        // title instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar_layout);
        collapsingToolbarLayout.setTitle(getString(R.string.toc_licenses));
    }

    public static Intent getLaunchIntent(Context context) {
        return new Intent(context, LicenseActivity.class);
    }
}
