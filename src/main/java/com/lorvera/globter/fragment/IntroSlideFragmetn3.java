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
import com.lorvera.globter.databinding.IntroSlide3Binding;

/**
 * Third intro slide. It only inflates intro_slide3 and keeps the binding, with no other state or
 * logic.
 */
public class IntroSlideFragmetn3 extends Fragment {

    private IntroSlide3Binding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.intro_slide3, container, false);
        return binding.getRoot();
    }
}
