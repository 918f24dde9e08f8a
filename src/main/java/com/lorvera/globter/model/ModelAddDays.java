/*
 * Mutable holder for one selectable day entry with an id, a label and a selected flag. The
 * three-argument constructor passes each value through its setter.
 */
package com.lorvera.globter.model;

public class ModelAddDays {


    int id;

    /**
     * With the no-argument constructor, the flag starts false, the label starts as an empty string
     * rather than null, and the id starts at 0.
     */
    boolean isSelectedDay = false;

    String day = "";

    public ModelAddDays()
    {

    }

    public ModelAddDays(int id,boolean isSelectedDay,String day)
    {
        setId(id);
        setSelectedDay(isSelectedDay);
        setDay(day);
    }
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isSelectedDay() {
        return isSelectedDay;
    }

    public void setSelectedDay(boolean selectedDay) {
        isSelectedDay = selectedDay;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }
}
