/*
 * Immutable model of the browser's rows plus a flag for showing a view-more control.
 */
package com.peltador.crossword.view.puzzlepack;

import com.google.common.collect.ImmutableList;

import org.immutables.value.Value;

@Value.Immutable
public abstract class PackBrowserViewModel {
    abstract ImmutableList<Object> rows();

    abstract boolean shouldShowViewMore();
}
