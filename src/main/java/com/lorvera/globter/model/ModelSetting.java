/*
 * App settings that Gson maps from JSON keys, later passed between Android components as a
 * Parcelable. Each social link has a URL string paired with a boolean status flag. The protected
 * Parcel constructor and writeToParcel must walk the fields in one identical order, because a
 * Parcel is read back in sequence without names. CREATOR is the entry point the framework uses to
 * rebuild an instance, and it delegates to that constructor.
 */
package com.lorvera.globter.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ModelSetting implements Parcelable {
    /**
     * The serialized names fix the JSON keys, so a Java field can be renamed freely, but changing
     * one of these strings silently stops that value from being filled.
     */
    @SerializedName("confidentiality")
    private String confidentiality;
    @SerializedName("contactemail")
    private String contactemail;
    @SerializedName("fb_url")
    private String fbUrl;
    /**
     * Each status flag sits beside its URL. If the JSON omits the key, the flag keeps the Java
     * default of false, regardless of whether the URL is present.
     */
    @SerializedName("fb_url_status")
    private boolean fbUrlStatus;
    @SerializedName("insta_url")
    private String instaUrl;
    @SerializedName("insta_url_status")
    private boolean instaUrlStatus;
    @SerializedName("linked_in_url")
    private String linkedInUrl;
    @SerializedName("linked_in_url_status")
    private boolean linkedInUrlStatus;
    @SerializedName("reportemail")
    private String reportemail;
    @SerializedName("stripe_publishable_key")
    private String stripePublishableKey;
    @SerializedName("terms_condition")
    private String termsCondition;
    @SerializedName("twitter_url")
    private String twitterUrl;
    @SerializedName("twitter_url_status")
    private boolean twitterUrlStatus;
    @SerializedName("web_url")
    private String webUrl;
    @SerializedName("web_url_status")
    private boolean webUrlStatus;

    /**
     * Reads values in exactly the order writeToParcel writes them. If either side is reordered,
     * every later value lands in the wrong field. Each boolean comes back from one byte, and any
     * nonzero byte counts as true.
     */
    protected ModelSetting(Parcel in) {
        confidentiality = in.readString();
        contactemail = in.readString();
        fbUrl = in.readString();
        fbUrlStatus = in.readByte() != 0;
        instaUrl = in.readString();
        instaUrlStatus = in.readByte() != 0;
        linkedInUrl = in.readString();
        linkedInUrlStatus = in.readByte() != 0;
        reportemail = in.readString();
        stripePublishableKey = in.readString();
        termsCondition = in.readString();
        twitterUrl = in.readString();
        twitterUrlStatus = in.readByte() != 0;
        webUrl = in.readString();
        webUrlStatus = in.readByte() != 0;
    }

    /**
     * The framework calls createFromParcel to rebuild an instance, which simply runs the protected
     * constructor. newArray only allocates an array of the requested size whose slots are all
     * null.
     */
    public static final Creator<ModelSetting> CREATOR = new Creator<ModelSetting>() {
        @Override
        public ModelSetting createFromParcel(Parcel in) {
            return new ModelSetting(in);
        }

        @Override
        public ModelSetting[] newArray(int size) {
            return new ModelSetting[size];
        }
    };

    /**
     * The accessors below assign and return values as given, with no validation or null checks. A
     * change reaches another component only when the object is parcelled again.
     */
    public void setConfidentiality(String confidentiality) {
        this.confidentiality = confidentiality;
    }

    public String getConfidentiality() {
        return confidentiality;
    }

    public void setContactemail(String contactemail) {
        this.contactemail = contactemail;
    }

    public String getContactemail() {
        return contactemail;
    }

    public void setFbUrl(String fbUrl) {
        this.fbUrl = fbUrl;
    }

    public String getFbUrl() {
        return fbUrl;
    }

    public void setFbUrlStatus(boolean fbUrlStatus) {
        this.fbUrlStatus = fbUrlStatus;
    }

    public boolean isFbUrlStatus() {
        return fbUrlStatus;
    }

    public void setInstaUrl(String instaUrl) {
        this.instaUrl = instaUrl;
    }

    public String getInstaUrl() {
        return instaUrl;
    }

    public void setInstaUrlStatus(boolean instaUrlStatus) {
        this.instaUrlStatus = instaUrlStatus;
    }

    public boolean isInstaUrlStatus() {
        return instaUrlStatus;
    }

    public void setLinkedInUrl(String linkedInUrl) {
        this.linkedInUrl = linkedInUrl;
    }

    public String getLinkedInUrl() {
        return linkedInUrl;
    }

    public void setLinkedInUrlStatus(boolean linkedInUrlStatus) {
        this.linkedInUrlStatus = linkedInUrlStatus;
    }

    public boolean isLinkedInUrlStatus() {
        return linkedInUrlStatus;
    }

    public void setReportemail(String reportemail) {
        this.reportemail = reportemail;
    }

    public String getReportemail() {
        return reportemail;
    }

    public void setStripePublishableKey(String stripePublishableKey) {
        this.stripePublishableKey = stripePublishableKey;
    }

    public String getStripePublishableKey() {
        return stripePublishableKey;
    }

    public void setTermsCondition(String termsCondition) {
        this.termsCondition = termsCondition;
    }

    public String getTermsCondition() {
        return termsCondition;
    }

    public void setTwitterUrl(String twitterUrl) {
        this.twitterUrl = twitterUrl;
    }

    public String getTwitterUrl() {
        return twitterUrl;
    }

    public void setTwitterUrlStatus(boolean twitterUrlStatus) {
        this.twitterUrlStatus = twitterUrlStatus;
    }

    public boolean isTwitterUrlStatus() {
        return twitterUrlStatus;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrlStatus(boolean webUrlStatus) {
        this.webUrlStatus = webUrlStatus;
    }

    public boolean isWebUrlStatus() {
        return webUrlStatus;
    }

    /**
     * Returns 0 because none of the written fields are special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes strings and flags in the order the Parcel constructor expects. Each boolean becomes
     * one byte: for example, fbUrlStatus true is written as 1 and read back as 1 != 0, which is
     * true. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(confidentiality);
        dest.writeString(contactemail);
        dest.writeString(fbUrl);
        dest.writeByte((byte) (fbUrlStatus ? 1 : 0));
        dest.writeString(instaUrl);
        dest.writeByte((byte) (instaUrlStatus ? 1 : 0));
        dest.writeString(linkedInUrl);
        dest.writeByte((byte) (linkedInUrlStatus ? 1 : 0));
        dest.writeString(reportemail);
        dest.writeString(stripePublishableKey);
        dest.writeString(termsCondition);
        dest.writeString(twitterUrl);
        dest.writeByte((byte) (twitterUrlStatus ? 1 : 0));
        dest.writeString(webUrl);
        dest.writeByte((byte) (webUrlStatus ? 1 : 0));
    }
}
