package com.lorvera.globter.interfaces;

import android.net.Uri;

/**
 * Receives the image that selectImage picked from the camera or the gallery.
 */
public interface CallBack {
    void setPhoto(Uri uri);
}
