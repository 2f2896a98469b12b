package com.peltador.android.subauth.core;

/**
 * Attribute resource ids, kept in the order the styleable indexes expect.
 */
public abstract class R$styleable {
    public static final int[] attrIds = {2130969701, 2130969702, 2130969703};
}
