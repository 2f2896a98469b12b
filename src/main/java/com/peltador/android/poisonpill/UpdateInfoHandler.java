/*
 * Receives the AppUpdateInfo from a Play update check and decides what the app does next. It turns
 * the availability code into a label for the log message, publishes the info to the pill's
 * appUpdateInfoFlow and starts PoisonPillImpl$checkForUpdates$2$1 in the pill's scope. It then
 * picks a live activity and branches: code 2 starts the Play update flow with this handler's
 * update type, while every other code starts PoisonPillImpl$showNoUpdateAvailable$1 and relaunches
 * into PoisonPillActivity.
 */
package com.peltador.android.poisonpill;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.peltador.android.poisonpill.ui.PoisonPillActivity;

import java.io.Serializable;
import java.lang.ref.Reference;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

import timber.log.Timber;

import unnamed.Helpers;
import unnamed.StringConcat;

public final class UpdateInfoHandler implements Function1 {
    public final PoisonPillImpl poisonPill;
    public final AppCompatActivity activity;
    public final int updateType;

    public UpdateInfoHandler(PoisonPillImpl poisonPillImpl, AppCompatActivity appCompatActivity, int updateType) {
        this.poisonPill = poisonPillImpl;
        this.activity = appCompatActivity;
        this.updateType = updateType;
    }

    @Override
    public final Object invoke(Object obj) {
        AppUpdateInfo result = (AppUpdateInfo) obj;
        // The label is used only for logging; any code other than 1, 2 or 3 keeps "UNKNOWN".
        String str = "UNKNOWN";
        int stable = PoisonPillImpl.stable;
        int availability = result.b;
        if (availability == 1) {
            str = "UPDATE_NOT_AVAILABLE";
        } else if (availability == 2) {
            str = "UPDATE_AVAILABLE";
        } else if (availability == 3) {
            str = "DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS";
        }
        Timber.Forest.p("PoisonPill");
        Timber.Forest.c("Google Play App Update Check Complete: " + str);
        PoisonPillImpl poisonPillImpl = this.poisonPill;
        // Published before any branching, so collectors of appUpdateInfoFlow receive the info
        // whether or not an update is offered.
        poisonPillImpl.appUpdateInfoFlow.setValue(result);
        BuildersKt.c(poisonPillImpl.scope, null, null, new PoisonPillImpl$checkForUpdates$2$1(poisonPillImpl, result, null), 3);
        Reference activityReference = poisonPillImpl.activityReference;
        // Prefers the activity held in activityReference and falls back to the activity given to
        // this handler when the reference is null, cleared, finishing or destroyed, so the update
        // flow and startActivity are not aimed at a dead activity.
        AppCompatActivity appCompatActivity = (activityReference != null ? (AppCompatActivity) activityReference.get() : null);
        if (appCompatActivity == null || appCompatActivity.isFinishing() || appCompatActivity.isDestroyed()) {
            appCompatActivity = this.activity;
        }
        // Only 2 (UPDATE_AVAILABLE) starts the update flow; 1, 3
        // (DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) and unknown codes all go to the no-update
        // screen.
        if (availability == 2) {
            Timber.Forest.p("PoisonPill");
            Timber.Forest.c("App Update available. Starting Poison Pill Update Flow.");
            // The returned Serializable holds either a Boolean on success or a Result.Failure
            // wrapping the error.
            Serializable startResult = PoisonPillImpl.startUpdateFlow(poisonPillImpl.appUpdateManager, result, appCompatActivity, AppUpdateOptions.a(this.updateType).a());
            if (!(startResult instanceof Result.Failure)) {
                Boolean bool = (Boolean) startResult;
                AppCompatActivity appCompatActivity2 = this.activity;
                // On success the follow-up coroutine runs in this.activity's lifecycle scope, even
                // when the update flow was started on the activity taken from activityReference.
                BuildersKt.c(LifecycleOwnerKt.getLifecycleScope(appCompatActivity2), null, null, new PoisonPillImpl$checkForUpdates$2$2$1(poisonPillImpl, null), 3);
            }
            Throwable error = Result.a(startResult);
            // A failure is only logged with its message and throwable; no other recovery happens
            // in this branch.
            if (error != null) {
                Timber.Forest.p("PoisonPill");
                Timber.Forest.e(StringConcat.concat("Failed to start update flow in checkForUpdates: ", error.getMessage()), new Object[0], error);
            }
        } else {
            Timber.Forest.p("PoisonPill");
            Timber.Forest.g(Helpers.surround(availability, "no update available ", ". Showing no update available screen"));
            BuildersKt.c(LifecycleOwnerKt.getLifecycleScope(appCompatActivity), null, null, new PoisonPillImpl$showNoUpdateAvailable$1(poisonPillImpl, null), 3);
            Intent intent = new Intent(appCompatActivity, PoisonPillActivity.class);
            // NEW_TASK together with CLEAR_TASK makes PoisonPillActivity the root of a fresh task
            // and clears the existing task's activities, so back navigation cannot return to them.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            appCompatActivity.startActivity(intent);
        }
        // Function1 requires a return value; Unit marks that the callback produces no result.
        return Unit.INSTANCE;
    }
}
