/*
 * Wraps one photo's photo_reference string behind a getter and a setter.
 */
package com.lorvera.globter.model;

public class ModelPhotosData {

    private String photo_reference;

    public String getPhoto_reference() {
        return photo_reference;
    }

    public void setPhoto_reference(String photo_reference) {
        this.photo_reference = photo_reference;
    }
}
