/*
 * Mutable pairing of an id with a selected flag. The two-argument constructor sets both through
 * the setters, and a no-argument instance starts with id 0 and unselected.
 */
package com.lorvera.globter.model;

public class ModelSelectedPlace {


    int Id;

    boolean isSelected = false;


    public  ModelSelectedPlace()
    {

    }

    public ModelSelectedPlace(int Id,boolean isSelected)
    {
        setId(Id);
        setSelected(isSelected);
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
