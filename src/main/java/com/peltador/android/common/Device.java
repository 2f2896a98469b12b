package com.peltador.android.common;

/**
 * The device kind that the v1 e-commerce library's entitlements read (the older common layer).
 */
public interface Device {
    boolean isTablet();
}
