/*
 * Package-private pair of an id and a selected flag, with no constructor arguments or accessors.
 */
package com.lorvera.globter.model;

class ModelFilter {

    int id;
    boolean isSelected = false;

}
