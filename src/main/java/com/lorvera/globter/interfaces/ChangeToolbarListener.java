/*
 * Asks the host to change its toolbar by an action and a value.
 */
package com.lorvera.globter.interfaces;

public interface ChangeToolbarListener {
    void changeToolbar(String action, String value);
}
