/*
 * Immutable product-list reply of puzzle results; check throws IllegalStateException at build time
 * unless results are present and status equals "OK", so callers only ever see validated lists.
 */
package com.peltador.crossword.retrofit;

import com.google.common.base.Preconditions;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
public abstract class Game {
    @Value.Check
    protected void check() {
        Preconditions.checkState(getResults() != null, "Product list missing results");
        Preconditions.checkState("OK".equals(getStatus()), "Invalid status of product list " + getStatus());
    }

    public abstract List<GameResults> getResults();

    public abstract String getStatus();

    public abstract String getEntitlement();
}
