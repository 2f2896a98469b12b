/*
 * Empty marker interface that declares no members to implement.
 */
package com.peltador.crossword.integrations.et2.models

public interface ET2InnerView
