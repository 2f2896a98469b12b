/*
 * Empty interface that the activity's component object is cast to once.
 */
package com.peltador.games.features.me.badges;

public interface BadgeComponentPlaygroundActivity_GeneratedInjector {
}
