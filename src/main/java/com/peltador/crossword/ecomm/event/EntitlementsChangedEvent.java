/*
 * Empty class with no fields or methods, so an instance carries nothing but its type.
 */
package com.peltador.crossword.ecomm.event;

public class EntitlementsChangedEvent {
}
