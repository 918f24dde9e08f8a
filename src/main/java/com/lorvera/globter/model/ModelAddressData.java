package com.lorvera.globter.model;

/**
 * One address suggestion: the place id, its name and the secondary text under it.
 */
public class ModelAddressData {

    private String id;
    private String name;
    private String secondary_text;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSecondary_text() {
        return secondary_text;
    }

    public void setSecondary_text(String secondary_text) {
        this.secondary_text = secondary_text;
    }
}
