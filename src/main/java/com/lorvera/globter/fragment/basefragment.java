package com.lorvera.globter.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorvera.globter.baseactivity;

/**
 * The fragments' base. Each one inflates its own layout through data binding.
 */
public abstract class basefragment extends Fragment {

    public abstract int getlayoutid();

    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    /**
     * The hosting screen, to swap fragments in it.
     */
    public baseactivity gethelper() {
        return (baseactivity) getActivity();
    }
}
