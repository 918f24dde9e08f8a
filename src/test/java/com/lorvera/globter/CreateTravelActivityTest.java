/*
 * Drives the travel editor end to end under Robolectric, against a backend started for each test
 * with one signed-in user. The editor has three steps (country, trip types, presentation form),
 * and each step's btnAdd leads to the next, which is what next clicks. The first test follows a
 * new travel from home's add sheet through the country picker and the photo picks to the saved
 * result, then back into home's list and the detail screen. The second checks the validation
 * toasts each step gives, in order. The third opens the editor from the detail's owner menu and
 * checks that the detail reloads the edited travel.
 */
package com.lorvera.globter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.lorvera.globter.EditorTestSupport.pickPhoto;
import static com.lorvera.globter.EditorTestSupport.row;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorvera.globter.model.ResponseCreateTravel;
import com.lorvera.globter.model.ResponseTravelDetail;
import com.lorvera.globter.phonenumberui.CountryCodeActivity;
import com.lorvera.globter.storage.StorageUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;


import java.util.Locale;

import backend.Backend;

/**
 * Creating a travel from the home screen's "+" (country, trip types, presentation with cover and
 * gallery) and editing it from its detail, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateTravelActivityTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own backend, so travels and uploads made by one test do not reach the
        // next; tearDown stops it.
        backend = AppTestSupport.startBackend();
        AppTestSupport.signIn(backend, "612345678");
        // captureMediaFile is static, so it outlives a test in the same JVM; setting it to null
        // starts each test without a media file left by an earlier one.
        baseactivity.captureMediaFile = null;
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stopBackend(backend);
    }

    @Test
    public void aTravelCreatedFromHomeKeepsItsCountryTypesCoverAndGalleryAndShowsInMyTravels() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppTestSupport.view(home, "txtTravel").performClick();
        // The travel tab's list and its adapter may not exist right after the click, so the test
        // waits for both before keeping a reference to the list.
        AppTestSupport.idleUntil(() -> AppTestSupport.view(home, "rvtravel") != null && ((RecyclerView) AppTestSupport.view(home, "rvtravel")).getAdapter() != null);
        RecyclerView mine = (RecyclerView) AppTestSupport.view(home, "rvtravel");
        // The list starts with one travel, so the count of 2 awaited later shows that the new
        // travel arrived.
        AppTestSupport.idleUntil(() -> mine.getAdapter().getItemCount() == 1);
        AppTestSupport.view(home, "txtAdd").performClick();
        AppTestSupport.view(home, "rlTravel").performClick();
        // The activity is built from the intent the add sheet started, so every extra the sheet
        // put on it reaches the editor.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(CreateTravelActivity.class.getName(), intent.getComponent().getClassName());
        CreateTravelActivity create = Robolectric.buildActivity(CreateTravelActivity.class, intent).setup().get();

        // France by default; Italy picked in the country list.
        TextView country = (TextView) AppTestSupport.view(create, "etCountryCode");
        // Expected names come from Locale, so the checks hold whatever the test JVM's default
        // language is.
        assertEquals(new Locale("", "FR").getDisplayCountry(), country.getText().toString());
        country.performClick();
        Intent picker = shadowOf(create).getNextStartedActivity();
        CountryCodeActivity countries = Robolectric.buildActivity(CountryCodeActivity.class, picker).setup().get();
        String italy = new Locale("", "IT").getDisplayCountry();
        ((EditText) countries.findViewById(R.id.etSearch)).setText(italy);
        row((RecyclerView) countries.findViewById(R.id.rvCountries), 0).performClick();
        // Robolectric does not pass results between activities built separately, so the picker's
        // result code and intent are handed to the editor here.
        shadowOf(create).receiveResult(picker, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        assertEquals(italy, country.getText().toString());
        next(create);
        RecyclerView types = (RecyclerView) AppTestSupport.view(create, "rvTripType");
        // The six trip types arrive after the step opens, so the test waits for the adapter and
        // its count.
        AppTestSupport.idleUntil(() -> types.getAdapter() != null && types.getAdapter().getItemCount() == 6);
        // Rows 0 and 2 are selected; the saved travel records them as trip type ids "1,3".
        row(types, 0).findViewById(R.id.rlPlace).performClick();
        row(types, 2).findViewById(R.id.rlPlace).performClick();
        next(create);

        RecyclerView gallery = (RecyclerView) AppTestSupport.view(create, "rvGalleryPhoto");
        // The first gallery slot gets a photo; this is the one gallery image counted below.
        pickPhoto(create, row(gallery, 0).findViewById(R.id.imageViewBanner01));
        // Waits for the dialog shown by the first pick to close before the cover pick opens a new
        // chooser.
        AppTestSupport.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // relImage takes the cover, which ends up as the travel's image under the backend's
        // uploads.
        pickPhoto(create, AppTestSupport.view(create, "relImage"));
        type(create, "edtTravelerName", "Bretagne sauvage");
        type(create, "edtResume", "Les côtes de granit rose.");
        type(create, "edtDescription", "Une semaine entre Perros-Guirec et Ploumanac'h.");
        type(create, "edtAdviceDescription", "Prévoir un coupe-vent.");
        type(create, "edtPersonBudget", "600");
        // The privacy switch starts checked and is left so; the saved travel has privacy set to
        // true.
        assertTrue(((Switch) AppTestSupport.view(create, "imgAccSelected")).isChecked());
        AppTestSupport.view(create, "btnAdd").performClick();
        // Saving shows a dialog holding txtAddStages; shown searches every showing dialog because
        // another may be on top.
        AppTestSupport.idleUntil(() -> shown(R.id.txtAddStages) != null);

        // The lists are told, then "add stages" opens the step editor on the travel's day 1.
        assertTrue(StorageUtil.getUpdateTravelList(create));
        // Of the broadcasts sent, the one with the custom action must carry "UpdateTravelData" in
        // an extra of the same name.
        assertEquals("UpdateTravelData", shadowOf(create.getApplication()).getBroadcastIntents().stream()
                .filter(sent -> "com.doaid.rank.CUSTOM_INTENT".equals(sent.getAction())).findFirst().get().getStringExtra("UpdateTravelData"));
        shown(R.id.txtAddStages).performClick();
        Intent steps = shadowOf(create).getNextStartedActivity();
        assertEquals(AddTravelStepsActivity.class.getName(), steps.getComponent().getClassName());
        // Opening the step editor also finishes the create screen.
        assertTrue(create.isFinishing());
        // The created travel comes as JSON in the CreateResponse extra and is read back with the
        // same model the app uses.
        ResponseTravelDetail.TravelData travel = new Gson().fromJson(steps.getStringExtra("CreateResponse"), ResponseCreateTravel.class).getData();
        assertEquals("Bretagne sauvage", travel.getNameOfTravel());
        // The country is saved as its code "IT", not as the name shown in the field.
        assertEquals("IT", travel.getPaysCode());
        assertEquals("1,3", travel.getTripTypeId());
        assertEquals("600", travel.getTotalCost());
        assertTrue(travel.isPrivacySetting());
        assertTrue(travel.getTravelImage().startsWith(backend.url() + "uploads/"));
        assertEquals(1, travel.getTravelGallery().size());
        // A new travel already has one step, the day 1 the step editor opens on.
        assertEquals(1, travel.getTravelStep().size());

        // Home's list of my travels, told of it, shows it first; it opens its detail.
        AppTestSupport.idleUntil(() -> mine.getAdapter().getItemCount() == 2);
        // The new travel is at position 0, ahead of the one that was there before.
        assertEquals("Bretagne sauvage", ((TextView) row(mine, 0).findViewById(R.id.txthotelname)).getText().toString());
        row(mine, 0).findViewById(R.id.cardtop).performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        // The detail intent carries the id as the int extra TravelId; the default 0 would fail the
        // comparison.
        assertEquals(travel.getTravelId(), detail.getIntExtra("TravelId", 0));
        assertEquals("Bretagne sauvage", TravelDeatilActivityTest.text(TravelDeatilActivityTest.open(travel.getTravelId()), R.id.tvTravelerName));
    }

    @Test
    public void theFormAsksForTheTripTypesThenEachFieldInOrderThenTheCover() throws Exception {
        // Built without an intent, the editor starts in create mode.
        CreateTravelActivity create = Robolectric.buildActivity(CreateTravelActivity.class).setup().get();
        next(create);
        RecyclerView types = (RecyclerView) AppTestSupport.view(create, "rvTripType");
        AppTestSupport.idleUntil(() -> types.getAdapter() != null && types.getAdapter().getItemCount() == 6);
        // With no type selected, the click stays on the types step and shows a toast.
        next(create);
        assertEquals(create.getString(R.string.txt_trip_type_validation), AppTestSupport.latestToast());
        row(types, 1).findViewById(R.id.rlPlace).performClick();
        next(create);

        // Each pair is a field's id name and the name of its empty-field message, in the order the
        // form checks them. Each round clicks save, expects the message for the first empty field,
        // then fills it with "x" so that the next round reaches the following field.
        String[][] fields = {{"edtTravelerName", "txt_empty_travalerName"}, {"edtResume", "txt_empty_small_des"},
                {"edtDescription", "txt_empty_big_des"}, {"edtAdviceDescription", "txt_empty_advice_des"}, {"edtPersonBudget", "txt_emptyPrice"}};
        for (String[] field : fields) {
            AppTestSupport.view(create, "btnAdd").performClick();
            // getIdentifier turns the message's name into its resource id at run time.
            assertEquals(create.getString(create.getResources().getIdentifier(field[1], "string", create.getPackageName())), AppTestSupport.latestToast());
            type(create, field[0], "x");
        }
        AppTestSupport.view(create, "btnAdd").performClick();
        // With every field filled but no cover, the cover message comes last.
        assertEquals(create.getString(R.string.txt_cover_travel_img), AppTestSupport.latestToast());
        // No dialog is showing, so no save was started.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theOwnersMenuOnTheDetailEditsTheTravelAndTheDetailReloads() throws Exception {
        // The travel is made through the API as the signed-in user, who then owns it, so the
        // detail shows the owner's menu; gallery_image takes the name the upload returned.
        int travelId = EditorTestSupport.call(backend, "add_travel", "name_of_travel", "Bretagne", "small_description", "Les côtes.",
                "big_description", "Une semaine.", "advice_description", "Un coupe-vent.", "total_cost", "600", "pays_id", "FR",
                "trip_type_id", "2,4", "privacy_setting", "1", "gallery_image", EditorTestSupport.upload(backend)).getJSONObject("data").getInt("travel_id");
        TravelDeatilActivity detail = TravelDeatilActivityTest.open(travelId);
        AppTestSupport.view(detail, "iv_more").performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's shadow gives access to its listener, which is called directly with the edit
        // item.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_edit_trip));
        Intent edit = shadowOf(detail).getNextStartedActivity();
        // The CREATE_TRAVEL extra "editTravel" opens the editor in edit mode.
        assertEquals("editTravel", edit.getStringExtra("CREATE_TRAVEL"));

        // The three steps come filled from the travel: its country, its trip types, its form.
        CreateTravelActivity create = Robolectric.buildActivity(CreateTravelActivity.class, edit).setup().get();
        assertEquals(new Locale("", "FR").getDisplayCountry(), ((TextView) AppTestSupport.view(create, "etCountryCode")).getText().toString());
        next(create);
        RecyclerView types = (RecyclerView) AppTestSupport.view(create, "rvTripType");
        AppTestSupport.idleUntil(() -> types.getAdapter() != null && types.getAdapter().getItemCount() == 6);
        next(create);
        assertEquals("Bretagne", ((TextView) AppTestSupport.view(create, "edtTravelerName")).getText().toString());
        // imgMinus on the first gallery row removes the only gallery photo, which is why the
        // travel ends with none.
        row((RecyclerView) AppTestSupport.view(create, "rvGalleryPhoto"), 0).findViewById(R.id.imgMinus).performClick();
        type(create, "edtTravelerName", "Bretagne nord");
        AppTestSupport.view(create, "btnAdd").performClick();
        // In edit mode a successful save finishes the editor instead of showing the stages dialog.
        AppTestSupport.idleUntil(create::isFinishing);
        assertEquals("Votre voyage a bien été modifié", AppTestSupport.latestToast());

        // The editor's result is handed to the detail by hand, which then reloads the travel.
        shadowOf(detail).receiveResult(edit, shadowOf(create).getResultCode(), shadowOf(create).getResultIntent());
        // The reload is not immediate, so the test waits on the travel detail that StorageUtil
        // holds.
        AppTestSupport.idleUntil(() -> "Bretagne nord".equals(new StorageUtil(detail).getTravelDetail().getData().getNameOfTravel()));
        ResponseTravelDetail.TravelData travel = new StorageUtil(detail).getTravelDetail().getData();
        // Fields left untouched keep the values the travel was created with.
        assertEquals("2,4", travel.getTripTypeId());
        assertEquals("Les côtes.", travel.getSmallDescription());
        assertEquals(0, travel.getTravelGallery().size());
    }

    /** The step's button (each step has a btnAdd), then the next step's fragment comes in. */
    private static void next(CreateTravelActivity create) {
        AppTestSupport.view(create, "btnAdd").performClick();
        // Runs the main looper so the next step's fragment is in place and its views can be found.
        ShadowLooper.idleMainLooper();
    }

    /** The view with this id in a showing dialog (home's list may show its loader over the sheet). */
    private static View shown(int id) {
        // getShownDialogs also lists dialogs that were closed since, hence the isShowing check.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog.findViewById(id);
            }
        }
        // null while no showing dialog holds the view, which is what idleUntil waits on.
        return null;
    }

    /**
     * Looks the field up by its id name and replaces its text, as typing would.
     */
    private static void type(Activity activity, String idName, String text) {
        ((EditText) AppTestSupport.view(activity, idName)).setText(text);
    }
}
