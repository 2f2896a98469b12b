/*
 * Handles a tap on a dynamic FAM card's call-to-action. It hands the card id to the view model's
 * onDynamicOnboardingDismissed work, tracks a CTA_CLICK_ACTION event, then opens the card's
 * ctaRoute as a VIEW intent tagged with the HOME launch source. The three values it uses are
 * captured at construction, and each invoke repeats the whole sequence. A failed launch is caught
 * and logged rather than thrown, so the dismissal and tracking already started stay in place.
 */
package com.peltador.games.features.home.screens.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import com.peltador.android.logging.NYTLogger;
import com.peltador.games.features.home.models.fam.FamAnalyticAction;
import com.peltador.games.features.home.models.fam.dynamic.DynamicFamUIModel;
import com.peltador.games.navigation.welcomemoment.PuzzleWelcomeLaunchSource;
import com.peltador.games.navigation.welcomemoment.PuzzleWelcomeLaunchSourceKt;

import java.util.Objects;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

import unnamed.Strings;

public final class DynamicFamCtaAction implements Function0 {
    public final GamesHomeViewModel $viewModel;
    public final DynamicFamUIModel $dynamicFamModel;
    public final Context $context;

    public DynamicFamCtaAction(GamesHomeViewModel $viewModel, DynamicFamUIModel $dynamicFamModel,
                               Context $context) {
        this.$viewModel = $viewModel;
        this.$dynamicFamModel = $dynamicFamModel;
        this.$context = $context;
    }

    @Override
    public final Object invoke() {
        DynamicFamUIModel dynamicFamModel = $dynamicFamModel;

        String dynamicFamId = dynamicFamModel.id;
        // A null id throws NullPointerException here, before any dismissal, tracking or launch
        // happens.
        Objects.requireNonNull(dynamicFamId);

        GamesHomeViewModel viewModel = $viewModel;
        // The dismissal and the tracking are both started before the intent is built, so a card
        // whose route cannot be opened is still dismissed and its click still counted.
        BuildersKt.c(
                ViewModelKt.a(viewModel),
                null,
                null,
                new GamesHomeViewModel$onDynamicOnboardingDismissed$1(viewModel, dynamicFamId, null),
                3);

        viewModel.trackFamAction(dynamicFamModel, FamAnalyticAction.CTA_CLICK_ACTION);

        String ctaRoute = dynamicFamModel.ctaRoute;
        Intent baseIntent = new Intent("android.intent.action.VIEW", Uri.parse(ctaRoute));

        Context context = $context;
        String packageName = context.getPackageName();

        // setPackage with this app's own package keeps the VIEW intent within this app, so the
        // route has to match one of its activities or startActivity throws.
        Intent intent = baseIntent.setPackage(packageName);

        Bundle bundle = new Bundle();
        PuzzleWelcomeLaunchSource source = PuzzleWelcomeLaunchSource.HOME;

        // The HOME launch source is written into a fresh Bundle, which putExtras then merges into
        // the intent's extras.
        PuzzleWelcomeLaunchSourceKt.putLaunchSource(bundle, source);

        Intent finalIntent = intent.putExtras(bundle);

        Object result;
        // Any Throwable from startActivity, such as no matching activity for the route, becomes a
        // Result.Failure instead of leaving invoke.
        try {
            Result.Companion companion = Result.a;
            context.startActivity(finalIntent);
            result = Unit.a;
        } catch (Throwable t) {
            Result.Companion companion = Result.a;
            result = new Result.Failure(t);
        }

        Throwable exception = Result.a(result);

        // Only a failed launch is logged, with the route appended to the message; invoke returns
        // Unit.a either way.
        if (exception != null) {
            NYTLogger.error(
                    Strings.appendToString("Failed to launch dynamic FAM CTA: ", ctaRoute), new Object[0], exception);
        }

        return Unit.a;
    }
}
