/*
 * Mutable holder for a trip entry: an id, a trip type string and a flag for whether its detail is
 * shown. The three-argument constructor assigns all three through the setters.
 */
package com.lorvera.globter.model;

public class ModelAddTrip {


    int id;

    /**
     * With the no-argument constructor, the type starts as an empty string rather than null, and
     * the detail flag starts false, so the entry begins collapsed.
     */
    String isTripType = "";

    boolean isDetailVisible = false;

    public ModelAddTrip(){

    }

    public ModelAddTrip(int id,String isTripType,boolean isDetailVisible)
    {
        setId(id);
        setIsTripType(isTripType);
        setDetailVisible(isDetailVisible);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIsTripType() {
        return isTripType;
    }

    public void setIsTripType(String isTripType) {
        this.isTripType = isTripType;
    }

    public boolean isDetailVisible() {
        return isDetailVisible;
    }

    public void setDetailVisible(boolean detailVisible) {
        isDetailVisible = detailVisible;
    }
}
