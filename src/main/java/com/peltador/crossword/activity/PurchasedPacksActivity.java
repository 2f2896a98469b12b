/*
 * Shows the list of purchased packs. onCreate builds and injects an activity component, inflates
 * the layout and sets up a toolbar with a white back arrow and no title. The same component is
 * handed out through getActivityComponent to satisfy ActivityComponentProvider.
 */
package com.peltador.crossword.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.peltador.crossword.R;
import com.peltador.crossword.di.ActivityComponentFactory;
import com.peltador.crossword.di.component.ActivityComponent;

public class PurchasedPacksActivity extends BaseAppCompatActivity implements ActivityComponentProvider {

    /**
     * The intent carries no extras, so this screen needs no arguments.
     */
    public static Intent getLaunchIntent(Context context) {
        return new Intent(context, PurchasedPacksActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inject
        activityComponent = ActivityComponentFactory.create(this);
        // The component is assigned before setContentView, so getActivityComponent already returns
        // it while the layout is being inflated.
        activityComponent.inject(this);

        setContentView(R.layout.activity_purchased_pack_list);
        configureToolbar();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed;

        // The toolbar's up arrow acts as a back press; returning false for any other item leaves
        // it to the framework's normal menu handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            consumed = true;
        } else {
            consumed = false;
        }

        return consumed;
    }

    private void configureToolbar() {
        // Must run after setContentView, because R.id.toolbar is looked up in the inflated layout
        // and getSupportActionBar only has a bar once one is set here.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_xword_arrow_back_white_24dp);
    }

    @Override
    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
