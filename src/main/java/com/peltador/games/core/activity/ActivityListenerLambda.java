/*
 * One listener object serves two activities. As a FragmentResultListener it treats its activity as
 * a MainActivity and handles the onboarding result. As an RxJava Action it treats it as a
 * GameActivity and hands a coroutine block to its lifecycle scope. Each entry point casts the
 * stored activity, so invoking the one meant for the other activity throws ClassCastException.
 */
package com.peltador.games.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwnerKt;

import io.reactivex.functions.Action;

import kotlinx.coroutines.BuildersKt;

public final class ActivityListenerLambda implements Action, FragmentResultListener {
    public final AppCompatActivity activity;

    public ActivityListenerLambda(AppCompatActivity appCompatActivity) {
        this.activity = appCompatActivity;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public void onFragmentResult(String str, Bundle bundle) {
        MainActivity mainActivity = (MainActivity) this.activity;
        int i = MainActivity.initMarker;
        // Throws NullPointerException on a null result bundle before any fragment work is done.
        bundle.getClass();
        FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
        Fragment onboardingFragment = supportFragmentManager.findFragmentByTag("Onboarding_tag");
        // The transaction steps are skipped when no fragment carries the "Onboarding_tag" tag; the
        // steps after them run either way.
        if (onboardingFragment != null) {
            FragmentTransaction transaction = supportFragmentManager.d();
            transaction.i(onboardingFragment);
            transaction.g();
        }
        BuildersKt.c(LifecycleKt.a(mainActivity.getLifecycle()), null, null, new MainActivity$subscribeOnboardingActions$1$2(bundle, mainActivity, null), 3);
        // The ONBOARDING blocking overlay is switched off at the end of every result, whether or
        // not the tagged fragment was found.
        mainActivity.setAccessibilityBlockingOverlay(MainActivity.AccessibilityBlockingOverlay.ONBOARDING, false);
    }

    @Override // io.reactivex.functions.Action
    public void run() {
        GameActivity gameActivity = (GameActivity) this.activity;
        int i = GameActivity.initMarker;
        // The block is tied to the GameActivity's lifecycleScope, which the Lifecycle library
        // cancels when the activity is destroyed.
        BuildersKt.c(LifecycleOwnerKt.getLifecycleScope(gameActivity), null, null, new GameActivity$setupDialogSubscriptions$3$1(gameActivity, null), 3);
    }
}
