package com.peltador.games.core.activity

import androidx.appcompat.app.AppCompatActivity
import io.reactivex.disposables.CompositeDisposable

/**
 * This class creates a simplified base app compat activity
 */
abstract class BaseAppCompatActivity : AppCompatActivity() {
    /**
     * Subclasses add their Rx subscriptions here. onDestroy processes the set after super.
     */
    protected val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }
}
