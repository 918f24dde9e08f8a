package com.lorvera.globter;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lorvera.globter.databinding.CreatePlaceActivityBinding;
import com.lorvera.globter.fragment.InterestPlaceSearchFragment;
import com.lorvera.globter.storage.StorageUtil;

/**
 * Adds a place of the category CategoryId, or edits the stored one when CREATE_PLACE is
 * "editPlace": the place is found first (InterestPlaceSearchFragment, with the search bar of this
 * screen's toolbar), then described (AddPlaceFragment). Leaving returns isEdited and
 * isCreatePlace to the screen that opened it.
 */
public class CreatePlaceActivity extends baseactivity {
    private static CreatePlaceActivity instance;
    public CreatePlaceActivityBinding placeActivityBinding;
    /**
     * Set by the form once an edit is saved.
     */
    public boolean isEdited = false;
    /**
     * Set by the form once a new place is saved.
     */
    public boolean isCreatePlace = false;

    public static CreatePlaceActivity getinstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        placeActivityBinding = DataBindingUtil.setContentView(this, R.layout.create_place_activity);
        placeActivityBinding.includeLayout.topAppBar.setNavigationOnClickListener(v -> stepBack());

        String placeType = getIntent().getStringExtra("CREATE_PLACE");
        if (placeType == null)
            placeType = "";
        InterestPlaceSearchFragment searchFragment = new InterestPlaceSearchFragment();
        if (placeType.equalsIgnoreCase("editPlace"))
            searchFragment.setData("" + new StorageUtil(this).getPlaceDetail().getCatId(), placeType, new StorageUtil(this).getPlaceDetail());
        else
            searchFragment.setData(getIntent().getStringExtra("CategoryId"), placeType, null);
        replaceFragment(searchFragment, false, false);
    }

    /**
     * The toolbar shows either the title or, when isSearch, the search field.
     */
    public void setTopbarTitle(String title, boolean isSearch) {
        placeActivityBinding.includeLayout.topAppBar.setTitle(title);
        placeActivityBinding.includeLayout.edtSearch.setVisibility(isSearch ? View.VISIBLE : View.GONE);
        if (!isSearch)
            placeActivityBinding.includeLayout.imgCancel.setVisibility(View.GONE);
    }

    /**
     * Closes the screen and returns the flags; the forms call it once they are done.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK, new Intent().putExtra("isEdited", isEdited).putExtra("isCreatePlace", isCreatePlace));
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
