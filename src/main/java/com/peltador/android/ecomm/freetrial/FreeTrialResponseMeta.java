/*
 * Reply metadata: an int code that defaults to 0 and a message that defaults to empty.
 */
package com.peltador.android.ecomm.freetrial;

import org.immutables.value.Value;

@Value.Immutable
public class FreeTrialResponseMeta {
    @Value.Default
    public int getCode(){return 0;}
    @Value.Default
    public String getMsg(){return "";}
}
