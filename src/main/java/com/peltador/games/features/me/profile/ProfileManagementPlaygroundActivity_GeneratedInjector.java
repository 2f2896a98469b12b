/*
 * Empty interface; the context listener casts the activity's component to this type.
 */
package com.peltador.games.features.me.profile;

public interface ProfileManagementPlaygroundActivity_GeneratedInjector {
}
