package com.lorvera.globter.phonenumberui.recycler;

import java.util.HashMap;

/**
 * Indicates that the sectionString will be used as the section text when FastScrollRecyclerView will
 * call getMapIndex to determine what sections the data is separated into.
 */
public interface FastScrollRecyclerViewInterface {
    /**
     * Returns a HashMap which indicates what character each section begins with
     * @return hashMap
     */
    public HashMap<String,Integer> getMapIndex();
}
