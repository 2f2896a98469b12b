package com.peltador.android.ecomm.google;

/**
 * Stand-in for the test billing service that the dev settings pick (billing is not rebuilt): like
 * GoogleServiceProviderImpl, it answers unpaid.
 */
public class GoogleServiceProviderTest extends GoogleServiceProviderImpl {
}
