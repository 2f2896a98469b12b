/*
 * Builds the header's AnimatedContent transition: when invoked with the transition scope, it
 * returns a ContentTransform in which the new content slides and fades in only after the old
 * content has slid and faded out. Durations come from the shared timings object, and the slide
 * side comes from direction; both are fixed at construction.
 */
package com.peltador.games.features.home.components;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.AnimatedContentTransitionScopeImpl;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

import kotlin.jvm.functions.Function1;

import unnamed.DaoQueryLambda;
import unnamed.DefaultEasing;

public final class HeaderContentTransform implements Function1 {
    /**
     * Supplies enterTimeMillis and exitTimeMillis; exitTimeMillis serves both as the exit duration
     * and as the delay before the enter animations start.
     */
    public final HeaderTimingsSpecs timings;
    public final int direction;

    public HeaderContentTransform(HeaderTimingsSpecs timings, int direction) {
        this.timings = timings;
        this.direction = direction;
    }

    /**
     * TweenSpec takes duration, then delay, so both enter tweens run for enterTime after waiting
     * exitTime. With exit 150 and enter 300, the old content leaves between 0 and 150 ms and the
     * new content arrives between 150 and 450 ms, so the two do not overlap.
     */
    @Override
    public final Object invoke(Object scopeArg) {
        AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) scopeArg;
        HeaderTimingsSpecs timings = this.timings;
        int enterTime = timings.enterTimeMillis;
        int exitTime = timings.exitTimeMillis;
        // This is the standard ease-out curve for the incoming slide; the outgoing slide uses the
        // matching ease-in curve with control points 0.42, 0, 1, 1.
        CubicBezierEasing easeOut = new CubicBezierEasing(0.0F, 0.0F, 0.58F, 1.0F);
        TweenSpec enterSpec = new TweenSpec<>(enterTime, exitTime, easeOut);
        int direction = this.direction;
        DaoQueryLambda enterOffset = new DaoQueryLambda(direction, 12);
        AnimatedContentTransitionScopeImpl scopeImpl = (AnimatedContentTransitionScopeImpl) scope;
        EnterTransition slideIn = scopeImpl.h(enterSpec, enterOffset);
        DefaultEasing fadeEasing = EasingKt.d;
        // New content slides and fades in while the old content slides and fades out.
        EnterTransition enter = slideIn.a(EnterExitTransitionKt.g(new TweenSpec<>(enterTime, exitTime, fadeEasing), 0.0F, 2));
        ExitTransition exit = scopeImpl.i(AnimationSpecKt.e(exitTime, 0, new CubicBezierEasing(0.42F, 0.0F, 1.0F, 1.0F), 2),
                new DaoQueryLambda(direction, 13)).a(EnterExitTransitionKt.i(new TweenSpec<>(exitTime, 0, fadeEasing), 2));
        return new ContentTransform(enter, exit, 4);
    }
}
