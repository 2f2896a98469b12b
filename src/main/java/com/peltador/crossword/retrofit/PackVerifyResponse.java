/*
 * Immutable pack verification response whose construction fails unless results are present and the
 * status is OK.
 */
package com.peltador.crossword.retrofit;

import com.google.common.base.Preconditions;

import org.immutables.value.Value;

@Value.Immutable
public abstract class PackVerifyResponse {
    /**
     * Runs when an instance is built; null results, or any status other than exactly "OK", throws
     * IllegalStateException.
     */
    @Value.Check
    protected void check() {
        Preconditions.checkState(getResults() != null, "Pack verify missing results");
        Preconditions.checkState("OK".equals(getStatus()), "Invalid status of pack verify " + getStatus());
    }

    public abstract PackVerifyResults getResults();

    public abstract String getStatus();
}
