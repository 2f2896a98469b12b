/*
 * One entitlement entry: a name plus a boxed Long validTill. The class has no setters, so both
 * fields stay null unless filled reflectively.
 */
package com.peltador.android.ecomm.lire;

public class Entitlement {

    private String name;
    private Long validTill;

    public String getName() {
        return name;
    }

    public Long getValidTill() {
        return validTill;
    }
}
