/*
 * Read-only value interface for the Immutables library, holding two dates and a
 * queued-subscription flag.
 */
package com.peltador.android.ecomm.freetrial;

import java.util.Date;

import org.immutables.value.Value;

@Value.Immutable
public interface FreeTrialEntitlement {
    public Date getEndDate();
    public Date getStartDate();
    public boolean hasQueuedSubscription();
}
