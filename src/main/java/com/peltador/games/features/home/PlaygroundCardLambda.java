package com.peltador.games.features.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda shared by two call sites: kind 0 renders {@code CrosswordTestCaseCard} for a
 * {@link ConstructorTestCase} and its crossword {@link GameConfig}; any other kind renders
 * {@code GameDetailScreen} for a {@link GameConfig} and its back handler.
 */
public final class PlaygroundCardLambda implements Function2<Object, Object, Object> {
    /**
     * Zero selects the crossword test case card; every other value selects the game detail screen.
     */
    public final int kind;
    /**
     * Cast according to kind, so first and second must match the types the chosen branch expects
     * or invoke throws ClassCastException.
     */
    public final Object first;
    public final Object second;

    public PlaygroundCardLambda(int unused, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0 -> {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Passing a changed mask of 1 forces the callee to recompose rather than skip.
                CardExpansionPlaygroundActivityKt.CrosswordTestCaseCard((ConstructorTestCase) this.first, (GameConfig.Crossword) this.second, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
        }
        Composer composer2 = (Composer) p1;
        ((Integer) p2).intValue();
        CardExpansionPlaygroundActivityKt.GameDetailScreen((GameConfig) this.first, (Function0) this.second, composer2, RecomposeScopeImplKt.a(1));
        return Unit.INSTANCE;
    }
}
