/*
 * Immutable pair of purchased and available pack metadata lists returned by the e-commerce client.
 */
package com.peltador.crossword.view.puzzlepack;

import com.peltador.crossword.retrofit.PackMeta;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
public interface Packs {

    List<PackMeta> purchasedPacks();

    List<PackMeta> availablePacks();
}
