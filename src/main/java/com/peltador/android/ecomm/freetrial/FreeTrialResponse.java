/*
 * Immutable pairing of a free-trial reply's data part with its meta part.
 */
package com.peltador.android.ecomm.freetrial;

import org.immutables.value.Value;

@Value.Immutable
public interface FreeTrialResponse {

    FreeTrialResponseData getData();
    FreeTrialResponseMeta getMeta();

}
