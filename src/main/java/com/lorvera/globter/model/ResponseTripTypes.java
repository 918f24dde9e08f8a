package com.lorvera.globter.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The trip types to choose from when creating a travel.
 */
public class ResponseTripTypes {

    @SerializedName("data")
    private List<TripTypeData> data;

    public List<TripTypeData> getData() {
        return data;
    }

    /**
     * isSelected is the client-side choice; the ids of the chosen ones (parentId) are sent.
     */
    public class TripTypeData {
        @SerializedName("parent_id")
        private int parentId;
        @SerializedName("name")
        private String name;
        @SerializedName("image")
        private String image;
        private boolean isSelected;

        public int getParentId() {
            return parentId;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
