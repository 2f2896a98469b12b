/*
 * Declares an empty private object, visible only within this file.
 */
package com.peltador.subauth.userui.ui.screens

private object DeviceThreshold
