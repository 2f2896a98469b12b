/*
 * Holds only the integer constant KEY, fixed at zero.
 */
package com.peltador.android.comments.mvi.agreement.viewmodel;

public abstract class CommenterAgreementViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int KEY = 0;
}
