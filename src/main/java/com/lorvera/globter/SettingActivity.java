package com.lorvera.globter;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.lorvera.globter.databinding.SettingActivityBinding;

/**
 * The settings, from the profile's toolbar.
 */
public class SettingActivity extends baseactivity {
    SettingActivityBinding settingBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingBinding = DataBindingUtil.setContentView(this, R.layout.setting_activity);
    }
}
