/*
 * Immutable response to a trial update, holding a status string and a list of result strings.
 */
package com.peltador.crossword.retrofit;

import com.google.common.base.Preconditions;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
public abstract class UpdateTrialResponse {

    public abstract String status();
    public abstract List<String> results();

    /**
     * Runs when an instance is built, so any status other than OK fails with IllegalStateException
     * and no built response reports another status.
     */
    @Value.Check
    protected void check() {
        Preconditions.checkState("OK".equals(status()), "Invalid status of entitlements " +status());
    }


}
