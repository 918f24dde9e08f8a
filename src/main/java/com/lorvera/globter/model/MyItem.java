package com.lorvera.globter.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

/**
 * A map marker for clustering from the Google Maps Android utility library. Each item has a fixed
 * position, an optional title and snippet, the place data behind the marker, and an index. The
 * two-argument constructor leaves title, snippet and place data null and the index at 0.
 */
public class MyItem implements ClusterItem {
    /**
     * The position is final, so moving a marker means creating a new item. The clustering code
     * reads the position through getPosition.
     */
    private final LatLng mPosition;
    private String mTitle;
    private String mSnippet;
    ResponseContournablePlace dropDataDetail;
    /**
     * The index is set only by the six-argument constructor and can only be read through
     * getItempostion. With no setter, it stays fixed after creation.
     */
    int itempostion;
    public MyItem(double lat, double lng) {
        mPosition = new LatLng(lat, lng);
        mTitle = null;
        mSnippet = null;
    }

    public MyItem(double lat, double lng, String title, String snippet, ResponseContournablePlace dropDataDetail,int position) {
        mPosition = new LatLng(lat, lng);
        mTitle = title;
        mSnippet = snippet;
        this.dropDataDetail=dropDataDetail;
        this.itempostion=position;
    }

    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public String getSnippet() {
        return mSnippet;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setSnippet(String snippet) {
        mSnippet = snippet;
    }

    public ResponseContournablePlace getDropDataDetail() {
        return dropDataDetail;
    }

    public void setDropDataDetail(ResponseContournablePlace dropDataDetail) {
        this.dropDataDetail = dropDataDetail;
    }

    public int getItempostion() {
        return itempostion;
    }
}
