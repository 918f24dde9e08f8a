/*
 * Describes one image, which may be a local Uri or a remote URL, along with a name, an id and a
 * reference flag. The five-argument constructor passes every value through its setter.
 */
package com.lorvera.globter.model;

import android.net.Uri;

public class ModelUri {

    Uri image_uri;

    /**
     * With the no-argument constructor, the id starts at -1 rather than 0, isReference starts
     * true, and ImageName starts as an empty string. Both image_uri and ImageUrl start null, so
     * either may be absent.
     */
    int Image_Id = -1;

    public boolean isReference() {
        return isReference;
    }

    public void setReference(boolean reference) {
        isReference = reference;
    }

    boolean isReference = true;

    String ImageName = "";

    String ImageUrl;


    public  ModelUri()
    {

    }

    public ModelUri(Uri image_uri, String ImageName, String imageUrl, int image_Id,boolean isReference) {
        setImage_Id(image_Id);
        setImage_uri(image_uri);
        setImageName(ImageName);
        setImageUrl(imageUrl);
        setReference(isReference);
    }

    public Uri getImage_uri() {
        return image_uri;
    }

    public void setImage_uri(Uri image_uri) {
        this.image_uri = image_uri;
    }

    public String getImageName() {
        return ImageName;
    }

    public void setImageName(String imageName) {
        ImageName = imageName;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public int getImage_Id() {
        return Image_Id;
    }

    public void setImage_Id(int image_Id) {
        Image_Id = image_Id;
    }

}
