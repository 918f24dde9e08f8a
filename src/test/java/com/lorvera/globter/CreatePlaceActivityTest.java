/*
 * Robolectric tests of CreatePlaceActivity, with DeviceShadows standing in for the filter and
 * geocoder, each against a fresh signed-in backend. Each test reaches the activity the way the app
 * does: from home's add menu, from a place's ⋮ menu, or from a travel step's menu. It then builds
 * the activity from the captured intent, picks a place with pickInSearch, fills the form with type
 * and taps btnAdd. Robolectric only records starts and results, so each test hands results back
 * with receiveResult and builds a PlaceDetailActivity from the started intent to check what was
 * saved. waitFor runs the main looper's clock forward with each poll.
 */
package com.lorvera.globter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorvera.globter.apis.AppController;
import com.lorvera.globter.fragment.AddPlaceFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * Adding a place from home's "+" and editing one's place from its detail (CreatePlaceActivity:
 * the Places search, then the form), against the stand-in backend and its Places web service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceShadows.DeviceFilter.class, DeviceShadows.DeviceGeocoder.class})
public class CreatePlaceActivityTest {
    // Set in setUp and stopped in tearDown; one test points the Places URL at a path of this
    // backend.
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        AppTestSupport.signIn(backend, "612345678");
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stopBackend(backend);
    }

    @Test
    public void aPlaceAddedFromHomeIsListedOpensAndOnceVisitedIsAmongTheVisitedPlaces() throws Exception {
        // Home's interest list is loaded first, so the later check sees the new place join it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppTestSupport.view(home, "txtInterest").performClick();
        // The four places listed before anything is added, checked in this order.
        InterestPlaceFragmentTest.awaitTitles(home, "Galerie des Offices", "Trattoria da Enzo", "Colisée", "Le Bouchon des Filles");
        AppTestSupport.view(home, "txtAdd").performClick();
        // The monument entry of the add menu; its category id travels as the string extra "7".
        AppTestSupport.view(home, "rlMonument").performClick();
        Intent add = shadowOf(home).getNextStartedActivity();
        assertEquals("7", add.getStringExtra("CategoryId"));

        // Built from the captured intent, since Robolectric records the start without launching
        // the activity.
        CreatePlaceActivity create = Robolectric.buildActivity(CreatePlaceActivity.class, add).setup().get();
        // The first result for Versailles fills the form's name and address.
        pickInSearch(create, "Versailles");
        assertEquals(create.getString(R.string.txt_add_place), create.placeActivityBinding.includeLayout.topAppBar.getTitle().toString());
        assertEquals("Château de Versailles", text(create, "txthotelname"));
        assertEquals("Place d'Armes, 78000 Versailles, France", text(create, "tvAddress"));
        // The place's Google photos: the first is the cover, the two others fill the first slots.
        assertEquals(View.GONE, AppTestSupport.view(create, "imagePlaceholder").getVisibility());
        // Index 2 comes right after the two slots already filled by the other photos.
        addGalleryPhoto(create, 2);
        type(create, "edtResume", "Le château des rois de France.");
        type(create, "edtDescription", "La galerie des Glaces, les appartements royaux et les jardins de Le Nôtre.");
        // Every required field is filled by now, so this tap is expected to create the place.
        AppTestSupport.view(create, "btnAdd").performClick();

        // The success sheet opens the new place; the lists showing are told.
        openTheNewPlace();
        // Tapping the sheet's button starts PlaceDetailActivity with PlaceCreate set and finishes
        // the form.
        Intent opened = shadowOf(create).getNextStartedActivity();
        assertEquals(PlaceDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("PlaceCreate", false));
        assertTrue(create.isFinishing());
        // The result carries isCreatePlace, and home's list then shows Versailles ahead of the
        // four earlier places.
        assertTrue(shadowOf(create).getResultIntent().getBooleanExtra("isCreatePlace", false));
        InterestPlaceFragmentTest.awaitTitles(home, "Château de Versailles", "Galerie des Offices", "Trattoria da Enzo", "Colisée", "Le Bouchon des Filles");

        // Built from the intent the sheet started, so the detail loads the place that was just
        // created.
        PlaceDetailActivity detail = Robolectric.buildActivity(PlaceDetailActivity.class, opened).setup().get();
        waitFor(() -> "Château de Versailles".equals(text(detail, "tvHotelName")));
        // Category 7 shows as the monument label.
        assertEquals(detail.getString(R.string.txt_monument), text(detail, "txthousing"));
        assertEquals("La galerie des Glaces, les appartements royaux et les jardins de Le Nôtre.", text(detail, "tvInformation"));
        // No price was typed, so the price line is hidden.
        assertEquals(View.GONE, AppTestSupport.view(detail, "tvTarifMoney").getVisibility());
        AppTestSupport.view(detail, "tvSeeOnTheMap").performClick();
        // The map link carries the place's coordinates as query and its id as query_place_id.
        assertEquals("https://www.google.com/maps/search/?api=1&query=48.8049,2.1204&query_place_id=fr-versailles-chateau",
                shadowOf(detail).getNextStartedActivity().getDataString());
        // Four pictures: the cover, the two other Google photos and the one uploaded into slot 2.
        assertEquals(4, ((ViewPager) AppTestSupport.view(detail, "viewpager")).getAdapter().getCount());
        RecyclerView chips = (RecyclerView) AppTestSupport.view(detail, "rvHotalCity");
        // The second chip ends with the place's city.
        assertTrue(((TextView) chips.getChildAt(1).findViewById(R.id.tvCountry)).getText().toString().endsWith(" Versailles"));
        // Marks the place visited; once the backend answers, the button label becomes the
        // already-visited one.
        AppTestSupport.view(detail, "btnfilter").performClick();
        waitFor(() -> detail.getString(R.string.txt_already_visited).equals(text(detail, "btnfilter")));

        ((TabLayout) AppTestSupport.view(home, "tabLayout")).getTabAt(2).select();
        // Home's tab 2 lists visited places: the new place and one that was already there.
        InterestPlaceFragmentTest.awaitTitles(home, "Château de Versailles", "Tram 28");
    }

    @Test
    public void theFormWantsASummaryAPresentationAndACover() throws Exception {
        // No photos come from the Places web service here, so the cover is to be picked.
        System.setProperty(AppController.PLACES_URL_PROPERTY, backend.url() + "unanswered/");
        // Category 5 shows as restaurants on the detail.
        Intent add = new Intent(RuntimeEnvironment.getApplication(), CreatePlaceActivity.class).putExtra("CategoryId", "5");
        CreatePlaceActivity create = Robolectric.buildActivity(CreatePlaceActivity.class, add).setup().get();
        pickInSearch(create, "Negresco");
        // With no Places photos the cover placeholder stays visible, and gallery slot 0 is the
        // first free one.
        assertEquals(View.VISIBLE, AppTestSupport.view(create, "imagePlaceholder").getVisibility());
        addGalleryPhoto(create, 0);

        // Each tap stops at the first missing item, in order: summary, then presentation, then
        // cover.
        AppTestSupport.view(create, "btnAdd").performClick();
        assertEquals(create.getString(R.string.txt_emptySummary), AppTestSupport.latestToast());
        type(create, "edtResume", "Un palace face à la mer.");
        AppTestSupport.view(create, "btnAdd").performClick();
        assertEquals(create.getString(R.string.txt_emptyPresentation), AppTestSupport.latestToast());
        type(create, "edtDescription", "Le restaurant du palace de la promenade des Anglais.");
        AppTestSupport.view(create, "btnAdd").performClick();
        assertEquals(create.getString(R.string.txt_cover_img), AppTestSupport.latestToast());

        // Tapping the banner opens the same photo chooser as the gallery slots.
        AppTestSupport.view(create, "imageViewBanner").performClick();
        pickPhoto(create);
        type(create, "edtPrice", "45");
        ((Spinner) AppTestSupport.view(create, "spinner")).setSelection(1);
        // With spinner position 1, the price unit becomes per person, as the detail's "45€
        // /personne" shows.
        AppTestSupport.view(create, "btnAdd").performClick();
        openTheNewPlace();

        // The refused tries leave no trace: one cover, the one gallery photo.
        PlaceDetailActivity detail = Robolectric.buildActivity(PlaceDetailActivity.class, shadowOf(create).getNextStartedActivity()).setup().get();
        waitFor(() -> "Hôtel Negresco".equals(text(detail, "tvHotelName")));
        assertEquals(detail.getString(R.string.txt_restaurants), text(detail, "txthousing"));
        assertEquals("45€ /personne", text(detail, "tvRate"));
        // Two pictures: the cover picked through the banner and the one gallery photo.
        assertEquals(2, ((ViewPager) AppTestSupport.view(detail, "viewpager")).getAdapter().getCount());
    }

    @Test
    public void theOwnerChangesHerPlaceFromItsDetail() throws Exception {
        // Place 6 is the Colisée.
        Intent colisee = new Intent(RuntimeEnvironment.getApplication(), PlaceDetailActivity.class).putExtra("PlaceId", 6);
        PlaceDetailActivity detail = Robolectric.buildActivity(PlaceDetailActivity.class, colisee).setup().get();
        waitFor(() -> "Colisée".equals(text(detail, "tvHotelName")));
        AppTestSupport.view(detail, "iv_more").performClick();
        android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's listener directly with the item, as a tap on that row would.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_change_location));
        org.robolectric.shadows.ShadowActivity.IntentForResult edit = shadowOf(detail).getNextStartedActivityForResult();
        // CREATE_PLACE set to editPlace opens the form in edit mode.
        assertEquals("editPlace", edit.intent.getStringExtra("CREATE_PLACE"));

        CreatePlaceActivity create = Robolectric.buildActivity(CreatePlaceActivity.class, edit.intent).setup().get();
        // Edit mode pre-fills the search with the place's name, so pickInSearch is given null to
        // keep it.
        assertEquals("Colisée", create.placeActivityBinding.includeLayout.edtSearch.getText().toString());
        pickInSearch(create, null);
        // In edit mode the title and the button use the edit labels instead of the add ones.
        assertEquals(create.getString(R.string.txt_label1), create.placeActivityBinding.includeLayout.topAppBar.getTitle().toString());
        assertEquals("L'amphithéâtre de la Rome antique.", text(create, "edtResume"));
        assertEquals("18", text(create, "edtPrice"));
        assertEquals(create.getString(R.string.txt_record), text(create, "txtButton"));
        type(create, "edtResume", "Le plus grand amphithéâtre romain.");
        type(create, "edtPrice", "16");
        ((Spinner) AppTestSupport.view(create, "spinner")).setSelection(4);
        // Saves the changes: the new summary, price 16 and spinner position 4.
        AppTestSupport.view(create, "btnAdd").performClick();
        waitFor(() -> "Lieu modifié".equals(AppTestSupport.latestToast()));
        assertTrue(create.isFinishing());

        // Hands the form's result back to the detail by hand, since Robolectric does not deliver
        // it; the detail then shows the new values.
        shadowOf(detail).receiveResult(edit.intent, shadowOf(create).getResultCode(), shadowOf(create).getResultIntent());
        waitFor(() -> "Le plus grand amphithéâtre romain.".equals(text(detail, "tvHotelSmallDes")));
        // Spinner position 4 makes the price unit a ticket.
        assertEquals("16€ /ticket", text(detail, "tvRate"));
        // Going back reports isPlaceEdit to whatever opened the detail.
        detail.onBackPressed();
        assertTrue(shadowOf(detail).getResultIntent().getBooleanExtra("isPlaceEdit", false));
    }

    @Test
    public void aPlaceOfHerTravelIsChangedFromTheTravelEditor() throws Exception {
        // Travel 3, opened by TravelDeatilActivityTest's helper, which waits for it to load.
        TravelDeatilActivity travel = TravelDeatilActivityTest.open(3);
        AppTestSupport.view(travel, "iv_more").performClick();
        android.widget.PopupMenu travelMenu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(travelMenu).getOnMenuItemClickListener().onMenuItemClick(travelMenu.getMenu().findItem(R.id.menu_edit_step));
        // The step editor is built from the intent the travel screen started for a result.
        AddTravelStepsActivity steps = Robolectric.buildActivity(AddTravelStepsActivity.class, shadowOf(travel).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView activities = (RecyclerView) AppTestSupport.view(steps, "rvPersentaion");
        // The rows of the step's activities arrive from the backend, so the test waits for at
        // least one.
        waitFor(() -> activities.getChildCount() > 0);
        activities.getChildAt(0).findViewById(R.id.imgdotmenu).performClick();
        android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_change_location));
        org.robolectric.shadows.ShadowActivity.IntentForResult edit = shadowOf(steps).getNextStartedActivityForResult();
        // Request code 108 is the one the step editor's change-location item uses.
        assertEquals(108, edit.requestCode);

        CreatePlaceActivity create = Robolectric.buildActivity(CreatePlaceActivity.class, edit.intent).setup().get();
        pickInSearch(create, null);
        assertEquals("Colisée", text(create, "txthotelname"));
        type(create, "edtResume", "Le plus grand amphithéâtre romain.");
        AppTestSupport.view(create, "btnAdd").performClick();
        waitFor(() -> "Lieu modifié".equals(AppTestSupport.latestToast()));
        // Hands the result back to the step editor, as for the place's own detail.
        shadowOf(steps).receiveResult(edit.intent, shadowOf(create).getResultCode(), shadowOf(create).getResultIntent());

        // A fresh detail of place 6 shows the summary changed from the step editor.
        Intent colisee = new Intent(RuntimeEnvironment.getApplication(), PlaceDetailActivity.class).putExtra("PlaceId", 6);
        PlaceDetailActivity detail = Robolectric.buildActivity(PlaceDetailActivity.class, colisee).setup().get();
        waitFor(() -> "Le plus grand amphithéâtre romain.".equals(text(detail, "tvHotelSmallDes")));
    }

    /** Types query in the search bar (unless null: what is there already) and picks the first place found. */
    private void pickInSearch(CreatePlaceActivity create, String query) throws InterruptedException {
        // The search list must be in the tree before the query is typed.
        waitFor(() -> AppTestSupport.view(create, "rvIntrest") != null);
        if (query != null) {
            create.placeActivityBinding.includeLayout.edtSearch.setText(query);
        }
        RecyclerView found = (RecyclerView) AppTestSupport.view(create, "rvIntrest");
        // Waits for at least one result row, then taps the first.
        waitFor(() -> found.getChildCount() > 0);
        found.getChildAt(0).performClick();
        // The form is ready once the current fragment is AddPlaceFragment and its summary field is
        // in the tree.
        waitFor(() -> create.getcurrentfragment() instanceof AddPlaceFragment && AppTestSupport.view(create, "edtResume") != null);
    }

    /** Waits for the sheet that says the place is added, and opens the place from it. */
    private static void openTheNewPlace() throws InterruptedException {
        // The sheet appears only after the backend answers the add, hence the wait.
        waitFor(() -> successSheet() != null);
        successSheet().findViewById(R.id.btnAdd).performClick();
    }

    private static Dialog successSheet() {
        // Returns the first dialog that is showing and has a btnAdd view, or null if none has one
        // yet.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.btnAdd) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** Taps the empty gallery slot and picks a photo, which is uploaded at once. */
    private void addGalleryPhoto(CreatePlaceActivity create, int slot) throws Exception {
        RecyclerView slots = (RecyclerView) AppTestSupport.view(create, "rvGalleryPhoto");
        // The slot's imageViewBanner01 opens the photo chooser.
        slots.getChildAt(slot).findViewById(R.id.imageViewBanner01).performClick();
        pickPhoto(create);
        // Waits for the latest dialog to close; the slot's minus icon is then expected to show
        // that it holds a photo.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, slots.getChildAt(slot).findViewById(R.id.imgMinus).getVisibility());
    }

    /** Chooses the gallery in the photo chooser and hands back a photo. */
    private void pickPhoto(CreatePlaceActivity create) throws Exception {
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 of the chooser is the gallery.
        shadowOf(chooser).clickOnItem(1);
        Intent gallery = shadowOf(create).getNextStartedActivity();
        // Hands back RESULT_OK with a file URI, the way a gallery app would.
        shadowOf(create).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(create))));
    }

    private static File photo(Activity activity) throws Exception {
        // nanoTime in the name makes each picked photo a separate file.
        File file = new File(activity.getCacheDir(), "gallery-" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 40×40 PNG is enough for the photo to be read and uploaded.
            android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void type(Activity activity, String idName, String text) {
        ((EditText) AppTestSupport.view(activity, idName)).setText(text);
    }

    private static String text(Activity activity, String idName) {
        View view = AppTestSupport.view(activity, idName);
        // Gives an empty string when the view is absent, so waitFor conditions can run before the
        // screen is built.
        return view == null ? "" : ((TextView) view).getText().toString();
    }

    /**
     * Runs the main looper, the clock going forward, until condition holds: the search waits for
     * the Places details in steps of 300 ms.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 30 seconds of real time.
        long deadline = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            // Each turn sleeps 20 ms of real time for background requests and moves the looper's
            // clock 100 ms, so a 300 ms step passes in three turns.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
