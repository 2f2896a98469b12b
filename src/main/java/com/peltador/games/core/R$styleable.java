/*
 * Holds arrays of attribute resource ids grouped for styled-attribute lookups.
 */
package com.peltador.games.core;

public abstract class R$styleable {
    public static final int[] attrsFirst = {2130969019, 2130969802};
    public static final int[] attrsSecond = {2130969805};
    public static final int[] attrsThird = {2130969700};
}
