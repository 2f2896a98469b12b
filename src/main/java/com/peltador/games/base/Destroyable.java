/*
 * Declares one method, destroy, for objects that can be torn down.
 */
package com.peltador.games.base;

public interface Destroyable {
  void destroy();
}
