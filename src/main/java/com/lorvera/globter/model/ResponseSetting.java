/*
 * Holds settings that Gson fills from a JSON reply. It has three link strings, each paired with
 * its own boolean status flag, plus a Stripe publishable key, two price strings, the reportemail
 * and contactemail strings, version strings and force flags for two platforms, a popup flag, and
 * the conditionsGeneralesDutilisation and confidentialite texts. Nothing in the class ties a link
 * to its flag or checks any value. Code that depends on that pairing must therefore read
 * web_url_status itself before using web_url, and likewise for the other two links.
 */
package com.lorvera.globter.model;

import com.google.gson.annotations.SerializedName;

public class ResponseSetting {
    /**
     * Most fields keep the JSON key as their Java name, so the annotation restates it. A field can
     * still be renamed without breaking deserialization as long as its annotation value is left
     * unchanged.
     */
    @SerializedName("web_url")
    public String web_url;
    /**
     * A missing boolean key leaves false, so a reply without web_url_status reads the same as one
     * that sends false.
     */
    @SerializedName("web_url_status")
    public boolean web_url_status;
    @SerializedName("fb_url")
    public String fb_url;
    @SerializedName("fb_url_status")
    public boolean fb_url_status;
    @SerializedName("insta_url")
    public String insta_url;
    @SerializedName("insta_url_status")
    public boolean insta_url_status;
    /**
     * Only stored and returned here: the object puts no check on its form, and a missing key
     * leaves null.
     */
    @SerializedName("stripe_publishable_key")
    public String stripe_publishable_key;
    /**
     * Both prices arrive as strings, so any arithmetic needs parsing. A value like "9,99" fails
     * Double.parseDouble, which expects a dot as the decimal separator.
     */
    @SerializedName("price_for_restaurant")
    public String price_for_restaurant;
    @SerializedName("price_for_provider")
    public String price_for_provider;
    @SerializedName("reportemail")
    public String reportemail;
    @SerializedName("contactemail")
    public String contactemail;
    /**
     * Two force flags exist side by side, this one and force_status below, each under its own key;
     * the class keeps no relation between them.
     */
    @SerializedName("force_status_ios")
    public boolean force_status_ios;
    @SerializedName("should_show_popup")
    public boolean should_show_popup;
    /**
     * Versions are plain strings, so comparing them as text puts "1.10" before "1.9". A numeric
     * comparison needs splitting on the dots first.
     */
    @SerializedName("app_version")
    public String app_version;
    @SerializedName("app_version_ios")
    public String app_version_ios;
    /**
     * The field name drops the underscores of its key, so only the annotation links the two.
     */
    @SerializedName("conditions_generales_dutilisation")
    public String conditionsGeneralesDutilisation;
    @SerializedName("confidentialite")
    public String confidentialite;
    @SerializedName("force_status")
    public boolean force_status;

    public String getWeb_url() {
        return web_url;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }

    public boolean isWeb_url_status() {
        return web_url_status;
    }

    public void setWeb_url_status(boolean web_url_status) {
        this.web_url_status = web_url_status;
    }

    public String getFb_url() {
        return fb_url;
    }

    public void setFb_url(String fb_url) {
        this.fb_url = fb_url;
    }

    public boolean isFb_url_status() {
        return fb_url_status;
    }

    public void setFb_url_status(boolean fb_url_status) {
        this.fb_url_status = fb_url_status;
    }

    public String getInsta_url() {
        return insta_url;
    }

    public void setInsta_url(String insta_url) {
        this.insta_url = insta_url;
    }

    public boolean isInsta_url_status() {
        return insta_url_status;
    }

    public void setInsta_url_status(boolean insta_url_status) {
        this.insta_url_status = insta_url_status;
    }

    public String getStripe_publishable_key() {
        return stripe_publishable_key;
    }

    public void setStripe_publishable_key(String stripe_publishable_key) {
        this.stripe_publishable_key = stripe_publishable_key;
    }

    public String getPrice_for_restaurant() {
        return price_for_restaurant;
    }

    public void setPrice_for_restaurant(String price_for_restaurant) {
        this.price_for_restaurant = price_for_restaurant;
    }

    public String getPrice_for_provider() {
        return price_for_provider;
    }

    public void setPrice_for_provider(String price_for_provider) {
        this.price_for_provider = price_for_provider;
    }

    public String getReportemail() {
        return reportemail;
    }

    public void setReportemail(String reportemail) {
        this.reportemail = reportemail;
    }

    public String getContactemail() {
        return contactemail;
    }

    public void setContactemail(String contactemail) {
        this.contactemail = contactemail;
    }

    public boolean isForce_status() {
        return force_status;
    }

    public void setForce_status(boolean force_status) {
        this.force_status = force_status;
    }

    public boolean isForce_status_ios() {
        return force_status_ios;
    }

    public void setForce_status_ios(boolean force_status_ios) {
        this.force_status_ios = force_status_ios;
    }

    public boolean isShould_show_popup() {
        return should_show_popup;
    }

    public void setShould_show_popup(boolean should_show_popup) {
        this.should_show_popup = should_show_popup;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public String getApp_version_ios() {
        return app_version_ios;
    }

    public void setApp_version_ios(String app_version_ios) {
        this.app_version_ios = app_version_ios;
    }

    public String getConditionsGeneralesDutilisation() {
        return conditionsGeneralesDutilisation;
    }

    public void setConditionsGeneralesDutilisation(String conditionsGeneralesDutilisation) {
        this.conditionsGeneralesDutilisation = conditionsGeneralesDutilisation;
    }

    public String getConfidentialite() {
        return confidentialite;
    }

    public void setConfidentialite(String confidentialite) {
        this.confidentialite = confidentialite;
    }
}
