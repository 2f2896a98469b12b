/*
 * Declares the single method through which a FriendsManagementBottomSheet receives its injected
 * dependencies.
 */
package com.peltador.games.core.di.module;

public interface FriendsManagementBottomSheet_GeneratedInjector {
    void injectFriendsManagementBottomSheet(FriendsManagementBottomSheet friendsManagementBottomSheet);
}
