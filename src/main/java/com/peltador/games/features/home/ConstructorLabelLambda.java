package com.peltador.games.features.home;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Builds the test tag for a constructor test case from its index.
 */
public final class ConstructorLabelLambda implements Function2<Integer, ConstructorTestCase, String> {
    @Override
    public String invoke(Integer p1, ConstructorTestCase it) {
        final int index = p1;
        final List configs = CardExpansionPlaygroundActivityKt.gameConfigs;
        it.getClass();
        return "test_" + index;
    }
}
