/*
 * Gson target for the place-category list; each CategoryData carries an id, a name, an image and a
 * colour.
 */
package com.lorvera.globter.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The place categories. colorCode is a hex colour without "#".
 */
public class ResponseCategory {

    /**
     * Gson leaves a missing key at its default, so data is null when the JSON has no "data".
     */
    @SerializedName("data")
    private List<CategoryData> data;

    public List<CategoryData> getData() {
        return data;
    }

    public class CategoryData {
        @SerializedName("cat_id")
        private int catId;
        @SerializedName("cat_name")
        private String catName;
        @SerializedName("cat_image")
        private String catImage;
        /**
         * Prepend "#" before parsing it as a colour, e.g. "ff8800" becomes "#ff8800".
         */
        @SerializedName("color_code")
        private String colorCode;

        public int getCatId() {
            return catId;
        }

        public String getCatName() {
            return catName;
        }

        public String getCatImage() {
            return catImage;
        }

        public String getColorCode() {
            return colorCode;
        }
    }
}
