/*
 * Shows the row_unmissable_places layout through data binding inside the basefragment host, with
 * no data or listeners attached.
 */
package com.lorvera.globter.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lorvera.globter.R;
import com.lorvera.globter.databinding.RowUnmissablePlacesBinding;

public class TextFragment extends basefragment {

    private RowUnmissablePlacesBinding homeBinding;


    @Override
    public int getlayoutid() {
        // Returns 0 because onCreateView inflates the layout itself through DataBindingUtil.
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        homeBinding = DataBindingUtil.inflate(inflater, R.layout.row_unmissable_places, container, false);
        return homeBinding.getRoot();
    }
}
