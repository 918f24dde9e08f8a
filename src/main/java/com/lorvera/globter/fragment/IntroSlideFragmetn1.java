/*
 * Shows the first intro slide: it inflates intro_slide1 through data binding and returns the root
 * view, with no other logic.
 */
package com.lorvera.globter.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lorvera.globter.R;
import com.lorvera.globter.databinding.IntroSlide1Binding;

public class IntroSlideFragmetn1 extends Fragment  {

    /**
     * Kept so the inflated layout's views stay reachable after onCreateView.
     */
    private IntroSlide1Binding binding;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.intro_slide1, container, false);


        return binding.getRoot();
    }


    }
