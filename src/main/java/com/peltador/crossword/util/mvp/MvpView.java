package com.peltador.crossword.util.mvp;

/**
 * Marker interface for views in the MVP pattern.
 */
public interface MvpView {

}
