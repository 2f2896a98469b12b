/*
 * Two-argument function that takes two lists and returns the list produced by
 * BrowserPresenter$generatePuzzleBrowserItems$1$1 run through BuildersKt.e, given the pack
 * metadata and the presenter both directly and through a weak reference.
 */
package com.peltador.games.core.view.puzzlebrowserlist;

import com.peltador.games.data.library.networking.models.pack.PackMeta;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

public final class PuzzleBrowserItemsBuilder implements Function2 {

	public final PackMeta packMeta;
	public final BrowserPresenter presenter;
	public final WeakReference presenterRef;

	public PuzzleBrowserItemsBuilder(PackMeta packMeta, BrowserPresenter presenter, WeakReference presenterRef) {
		this.packMeta = packMeta;
		this.presenter = presenter;
		this.presenterRef = presenterRef;
	}

	@Override
	public final Object invoke(Object first, Object second) {
		List u = (List) first;
		List r = (List) second;

        // The order is swapped: the second argument is passed first and the first third. Arguments
        // that are not lists fail the casts.
        Object result = BuildersKt.e(new BrowserPresenter$generatePuzzleBrowserItems$1$1(r, this.packMeta, u, presenter, this.presenterRef, null));
        return (List)result;
	}
}
