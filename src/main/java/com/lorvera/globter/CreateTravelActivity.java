package com.lorvera.globter;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.databinding.DataBindingUtil;

import com.lorvera.globter.databinding.CreateTravelActivityBinding;
import com.lorvera.globter.fragment.SelectCountryFragment;
import com.lorvera.globter.storage.StorageUtil;

/**
 * Creates a travel, or edits the stored one when CREATE_TRAVEL is "editTravel", in three steps:
 * the country (SelectCountryFragment), the trip types, then the presentation form. Back steps
 * through them; leaving returns isEdited to the screen that opened it.
 */
public class CreateTravelActivity extends baseactivity {
    private static CreateTravelActivity instance;
    public CreateTravelActivityBinding createTravelBinding;
    /**
     * Set by the form once an edit is saved.
     */
    public boolean isEdited = false;

    public static CreateTravelActivity getinstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        createTravelBinding = DataBindingUtil.setContentView(this, R.layout.create_travel_activity);
        createTravelBinding.includeLayout.topAppBar.setNavigationOnClickListener(v -> stepBack());

        String travelType = getIntent().getStringExtra("CREATE_TRAVEL");
        if (travelType == null)
            travelType = "";
        SelectCountryFragment selectCountryFragment = new SelectCountryFragment();
        selectCountryFragment.setData(travelType, travelType.equalsIgnoreCase("editTravel") ? new StorageUtil(this).getTravelDetail() : null);
        replaceFragment(selectCountryFragment, false, false);
    }

    public void setTopbarTitle(String title) {
        createTravelBinding.includeLayout.topAppBar.setTitle(title);
    }

    /**
     * Closes the screen and returns the flags; the forms call it once they are done.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK, new Intent().putExtra("isEdited", isEdited));
        finish();
        overridePendingTransition(0, R.anim.slide_down);
    }

    /**
     * Back from a later step returns to the one before it; from the first, it closes the screen.
     */
    private void stepBack() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0)
            getSupportFragmentManager().popBackStack();
        else
            onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            stepBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
