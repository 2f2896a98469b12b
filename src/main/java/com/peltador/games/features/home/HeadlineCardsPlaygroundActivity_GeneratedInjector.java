package com.peltador.games.features.home;

// Type the activity's generated component is cast to when the activity is injected.
public interface HeadlineCardsPlaygroundActivity_GeneratedInjector {
}
