/*
 * Gson target for the FAQ list; each faqData pairs a question title with its answer text.
 */
package com.lorvera.globter.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseFAQ {

    @SerializedName("data")
    private List<faqData> data;

    public List<faqData> getData() {
        return data;
    }

    /**
     * One question and its answer. open is the client-side expanded state of its row.
     */
    public class faqData {
        @SerializedName("title")
        private String title;
        @SerializedName("description")
        private String description;
        /**
         * Unless the JSON has an "open" key, Gson leaves it false, so each row starts collapsed
         * until setOpen(true); a fresh response resets every row to collapsed.
         */
        private boolean open;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }
    }
}
