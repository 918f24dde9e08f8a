/*
 * Drives AddTravelStepsActivity under Robolectric against a local Backend, started fresh for each
 * test and signed in as one user. Each test reaches the editor either from a travel's detail menu
 * or with a creation response built by direct API posts. It acts through rows, popup menus,
 * dialogs and adapter callbacks, then runs the main looper until the asynchronous answers arrive.
 * It checks both the adapters' lists and what the backend stores, read back through
 * view_travel_activity. The helpers share the steps, days and activities fields, which show() sets
 * before any other helper reads them.
 */
package com.lorvera.globter;

import static com.lorvera.globter.EditorTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.globter.adapter.PersentaionDaysAdapter;
import com.lorvera.globter.adapter.TripAddAdapter;
import com.lorvera.globter.model.ResponseTravelStep;
import com.lorvera.globter.model.ResponseTravelStepsData;
import com.lorvera.globter.storage.StorageUtil;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/**
 * The step editor, opened from a travel's detail or from the creation sheet's "add stages": days
 * and activities against the stand-in backend, and the rules it keeps (times, places).
 */
@RunWith(RobolectricTestRunner.class)
public class AddTravelStepsActivityTest {
    private Backend backend;
    /**
     * Set by show(); days and activities are the editor's day strip and activity list, found by id
     * name.
     */
    private AddTravelStepsActivity steps;
    private RecyclerView days;
    private RecyclerView activities;

    @Before
    public void setUp() throws Exception {
        // Sign-in posts to the backend, so the backend has to start first.
        backend = AppTestSupport.startBackend();
        AppTestSupport.signIn(backend, "612345678");
        // captureMediaFile is static and outlives each test, so it is reset here and every test
        // starts with it null.
        baseactivity.captureMediaFile = null;
    }

    @After
    public void tearDown() throws Exception {
        // Stops only after in-flight calls settle, so no answer runs into the next test.
        AppTestSupport.stopBackend(backend);
    }

    @Test
    public void daysAreAddedSelectedDuplicatedDeletedAndReorderedFromTheDetailsMenu() throws Exception {
        // Rome antique, Camille's: day 1 (the Colisée, a trattoria), day 2 (the Uffizi).
        TravelDeatilActivity detail = TravelDeatilActivityTest.open(3);
        // The opened travel has two days.
        assertEquals("2 " + detail.getString(R.string.txt_days), TravelDeatilActivityTest.text(detail, R.id.tvDays));
        detail.findViewById(R.id.iv_more).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The menu item is chosen through the popup's shadow listener, as a tap on it would.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_edit_step));
        // The detail starts the editor for a result; this intent is kept so the result can be
        // delivered back at the end.
        Intent edit = shadowOf(detail).getNextStartedActivity();
        show(Robolectric.buildActivity(AddTravelStepsActivity.class, edit).setup().get(), 2);
        // show waits for the first day's two activities; 5 and 6 are the ids of this travel's
        // days.
        assertEquals(List.of(5, 6), ids());

        // With two days, position 2 is the row after the last day. Tapping it adds a third day,
        // selects it and, as the day has no activities, shows the empty layout.
        row(days, 2).performClick();
        AppTestSupport.idleUntil(() -> dayList().size() == 3 && AppTestSupport.view(steps, "rlEmptyListLayout").getVisibility() == View.VISIBLE);
        assertEquals(steps.getString(R.string.txt_step_day) + " 3", ((TextView) row(days, 2).findViewById(R.id.txtpackage)).getText().toString());
        assertTrue(day(2).isSelectedDay());
        // Kept to check below that the deletion removed this day.
        int added = day(2).getTravelStepId();

        // Tapping the first day's card selects it again and reloads its two activities.
        row(days, 0).findViewById(R.id.cardreview).performClick();
        AppTestSupport.idleUntil(() -> activityList().size() == 2);

        // Duplicating the first day appends a copy holding the same places; the copy is selected
        // and its activities are shown.
        dayMenu(0, R.id.menu_duplicate_day);
        AppTestSupport.idleUntil(() -> dayList().size() == 4 && activityList().size() == 2 && day(3).isSelectedDay());
        int copy = day(3).getTravelStepId();
        assertEquals(List.of("Colisée", "Trattoria da Enzo"), places(copy));

        // Deleting the added day at index 2 moves the copy into index 2, and the copy keeps the
        // selection.
        dayMenu(2, R.id.menu_delete_day);
        AppTestSupport.idleUntil(() -> dayList().size() == 3);
        assertEquals(List.of(5, 6, copy), ids());
        assertTrue(day(2).isSelectedDay());
        assertFalse(ids().contains(added));

        // A drag ends in the adapter's move: the days are stored in their new order and renumbered.
        ((PersentaionDaysAdapter) days.getAdapter()).onRowMoved(2, 0);
        // Waits for both the new order and the renumbering: getDays() of 1 shows the copy is now
        // the first day.
        AppTestSupport.idleUntil(() -> day(0).getTravelStepId() == copy && dayList().get(0).getDays() == 1);
        assertEquals(List.of(copy, 5, 6), ids());

        // Saved, the editor closes and the detail reloads the travel.
        save();
        assertTrue(steps.isFinishing());
        // Delivers the editor's result to the detail as the system would, which makes the detail
        // reload the travel.
        shadowOf(detail).receiveResult(edit, shadowOf(steps).getResultCode(), shadowOf(steps).getResultIntent());
        // Three days now: the two original days and the copy.
        AppTestSupport.idleUntil(() -> TravelDeatilActivityTest.text(detail, R.id.tvDays).equals("3 " + detail.getString(R.string.txt_days)));
    }

    @Test
    public void activitiesAreDuplicatedMovedReorderedDeletedAndGetPhotos() throws Exception {
        // A new travel whose first day holds two places and a note.
        open(true);
        int first = day(0).getTravelStepId();
        // Adds a second, empty day and shows it.
        row(days, 1).performClick();
        AppTestSupport.idleUntil(() -> dayList().size() == 2 && activityList().isEmpty());
        int second = day(1).getTravelStepId();
        // Back to the first day with its three activities.
        row(days, 0).findViewById(R.id.cardreview).performClick();
        AppTestSupport.idleUntil(() -> activityList().size() == 3);

        // The copy is inserted right after the activity it copies; the note has no place, hence
        // the trailing "".
        activityMenu(0, R.id.menu_duplicate_block);
        AppTestSupport.idleUntil(() -> activityList().size() == 4);
        assertEquals(List.of("Colisée", "Colisée", "Trattoria da Enzo", ""), places(first));

        // Moving opens a second popup listing days; the item with id 1 sends the activity to the
        // second day, as the check below shows.
        activityMenu(1, R.id.menu_move_block);
        PopupMenu toDay = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(toDay).getOnMenuItemClickListener().onMenuItemClick(toDay.getMenu().findItem(1));
        AppTestSupport.idleUntil(() -> activityList().size() == 3);
        assertEquals(List.of("Colisée"), places(second));

        ((TripAddAdapter) activities.getAdapter()).onRowMoved(0, 1);
        ((TripAddAdapter) activities.getAdapter()).onRowClear(null);
        // onRowMoved followed by onRowClear is what a drop sends. The wait lets the resulting
        // updates reach the backend, which then stores the second place first.
        AppTestSupport.awaitNothingInFlight();
        assertEquals("Trattoria da Enzo", places(first).get(0));

        // Deletes the row now at the top, leaving the first place and the note.
        activityMenu(0, R.id.menu_delette_block);
        AppTestSupport.idleUntil(() -> activityList().size() == 2);
        assertEquals(List.of("Colisée", ""), places(first));

        // The note's photos: one added, then removed.
        RecyclerView photos = row(activities, 1).findViewById(R.id.rvPhotos);
        // Picks a photo for the note's row through its first photo cell.
        EditorTestSupport.pickPhoto(steps, row(photos, 0).findViewById(R.id.imageViewBanner01));
        AppTestSupport.idleUntil(() -> activityList().get(1).getTravelActivityGallery().size() == 1);
        // The backend stores the photo in the activity's gallery.
        assertEquals(1, activity(first, 1).getJSONArray("travel_activity_gallery").length());
        // The minus on the first photo removes it, both from the list and from the backend.
        row((RecyclerView) row(activities, 1).findViewById(R.id.rvPhotos), 0).findViewById(R.id.imgMinus).performClick();
        AppTestSupport.idleUntil(() -> activityList().get(1).getTravelActivityGallery().isEmpty());
        assertEquals(0, activity(first, 1).getJSONArray("travel_activity_gallery").length());
    }

    @Test
    public void afterADragTheMenuOfARowDeletesTheActivityItNowShows() throws Exception {
        // Two activities, no note.
        open(false);
        int first = day(0).getTravelStepId();
        // The Colisée is dragged below the trattoria; before the drop's answer, the menu of the
        // second row deletes it.
        ((TripAddAdapter) activities.getAdapter()).onRowMoved(0, 1);
        ((TripAddAdapter) activities.getAdapter()).onRowClear(null);
        // No wait between the drop and the menu, so the deletion runs while the reorder is still
        // on its way. Row 1 now shows the first-created place, and that is the one removed.
        activityMenu(1, R.id.menu_delette_block);
        AppTestSupport.idleUntil(() -> activityList().size() == 1);
        // Only the second-created place is left.
        assertEquals(List.of("Trattoria da Enzo"), places(first));
    }

    @Test
    public void timesAreSavedAndAnEndBeforeTheArrivalIsRefusedOnTheScreenAndByTheBackend() throws Exception {
        open(false);
        int first = day(0).getTravelStepId();
        // Stored as "HH:mm", as the checks read it.
        pickTime(0, R.id.edtArivingtimeRestaurant, 10, 0);
        assertEquals("10:00", activity(first, 0).optString("time_arrival"));

        // 9:00 is before the 10:00 arrival: the screen refuses it with the validation toast.
        pickTime(0, R.id.edtEndTimeRestaurant, 9, 0);
        assertEquals(steps.getString(R.string.txt_end_time_validation), AppTestSupport.latestToast());
        // 12:00 after a 10:00 arrival is accepted and stored.
        pickTime(0, R.id.edtEndTimeRestaurant, 12, 0);
        assertEquals("12:00", activity(first, 0).optString("end_time"));

        // An arrival is not checked on the screen; the backend refuses one after the end.
        pickTime(0, R.id.edtArivingtimeRestaurant, 13, 0);
        // The 13:00 arrival is sent; the backend refuses it, and its message is shown as the
        // toast.
        AppTestSupport.idleUntil(() -> "L'heure de fin ne peut pas précéder l'heure d'arrivée".equals(AppTestSupport.latestToast()));
        // The stored arrival is unchanged.
        assertEquals("10:00", activity(first, 0).getString("time_arrival"));
    }

    @Test
    public void leavingIsRefusedWhileAnActivityHasNoPlaceUntilOneIsChosen() throws Exception {
        // The editor is reached from home, which stores the categories the suggestions show.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Waits until home has stored the categories.
        AppTestSupport.idleUntil(() -> new StorageUtil(home).getCategoryData() != null);
        open(false);
        int first = day(0).getTravelStepId();
        // The cross clears the first activity's place, on screen and in the backend.
        row(activities, 0).findViewById(R.id.imgcross).performClick();
        AppTestSupport.idleUntil(() -> activityList().get(0).getPlaceData() == null);
        assertNull(activity(first, 0).optJSONObject("place_data"));

        String noPlace = steps.getString(R.string.txt_empty_step_poi);
        // Saving, the back key and duplicating are each refused with the same toast while an
        // activity has no place.
        save();
        assertEquals(noPlace, AppTestSupport.latestToast());
        steps.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(noPlace, AppTestSupport.latestToast());
        activityMenu(0, R.id.menu_duplicate_block);
        assertEquals(noPlace, AppTestSupport.latestToast());
        // The refusals leave the editor open.
        assertFalse(steps.isFinishing());
        // With a single day, the day menu offers no deletion.
        row(days, 0).findViewById(R.id.imgAccSelected).performClick();
        // The item exists but is hidden.
        assertFalse(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.menu_delete_day).isVisible());

        // Another monument for it, among the suggestions of its category, and the editor may close.
        row(activities, 0).findViewById(R.id.changeLocation).performClick();
        // changeLocation starts the suggestions screen for a result.
        Intent edit = shadowOf(steps).getNextStartedActivity();
        SugestionsActivity suggestions = Robolectric.buildActivity(SugestionsActivity.class, edit).setup().get();
        // Advances the looper clock by 300 ms, so work the screen posts with a delay up to then
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        RecyclerView suggested = (RecyclerView) AppTestSupport.view(suggestions, "rvSuggestions");
        // Two suggestions in the activity's category; the second is chosen, which closes the
        // screen with its result.
        AppTestSupport.idleUntil(() -> suggested.getAdapter().getItemCount() == 2);
        row(suggested, 1).findViewById(R.id.rootLayout).performClick();
        AppTestSupport.idleUntil(suggestions::isFinishing);
        // Hands the chosen place back to the editor, which stores it for the activity.
        shadowOf(steps).receiveResult(edit, shadowOf(suggestions).getResultCode(), shadowOf(suggestions).getResultIntent());
        AppTestSupport.idleUntil(() -> activityList().get(0).getPlaceData() != null);
        // The first activity now has the chosen place, and the save is accepted.
        assertEquals(List.of("Galerie des Offices", "Trattoria da Enzo"), places(first));
        save();
        assertTrue(steps.isFinishing());
    }

    @Test
    public void deletingAnotherDayThanTheShownOneLiftsTheBlockOfItsActivityWithoutAPlace() throws Exception {
        open(false);
        // Clears the first day's only... first activity's place, so that day holds an activity
        // without a place.
        row(activities, 0).findViewById(R.id.imgcross).performClick();
        AppTestSupport.idleUntil(() -> activityList().get(0).getPlaceData() == null);
        // Adds a second day and shows it, so the day with the placeless activity is not the shown
        // one.
        row(days, 1).performClick();
        AppTestSupport.idleUntil(() -> dayList().size() == 2 && activityList().isEmpty());

        // The first day, and its activity without a place, goes while the second is shown.
        dayMenu(0, R.id.menu_delete_day);
        // One day left after the first day is deleted.
        AppTestSupport.idleUntil(() -> dayList().size() == 1);
        save();
        // The activity without a place went with its day, so the save is not refused and the
        // editor closes.
        assertNotEquals(steps.getString(R.string.txt_empty_step_poi), AppTestSupport.latestToast());
        assertTrue(steps.isFinishing());
    }

    /**
     * Triggers the toolbar's Save item by id, as a tap on it would.
     */
    private void save() {
        ((Toolbar) AppTestSupport.view(steps, "topAppBar")).getMenu().performIdentifierAction(R.id.Save, 0);
    }

    /**
     * Opens the step editor as the creation sheet does, on a new travel in Italy whose day holds
     * the Colisée, a restaurant and, withNote, a note.
     */
    private void open(boolean withNote) throws Exception {
        // add_travel answers with the created travel and its first day; this JSON is later passed
        // as the creation response.
        JSONObject created = post("add_travel", "name_of_travel", "Rome en famille", "pays_id", "IT", "trip_type_id", "1");
        // The id of the created first day.
        int day = created.getJSONObject("data").getJSONArray("travel_step").getJSONObject(0).getInt("travel_step_id");
        // Two activities with places 6 and 7, in that order; the checks read them back in this
        // order.
        post("add_travel_activity", "travel_step_id", "" + day, "is_save", "true", "cat_id", "7", "place_id", "6");
        post("add_travel_activity", "travel_step_id", "" + day, "is_save", "true", "cat_id", "5", "place_id", "7");
        if (withNote) {
            // The note's activity has no place_id; its title is set by a separate update.
            int note = post("add_travel_activity", "travel_step_id", "" + day, "is_save", "true", "cat_id", "4").getInt("travel_activity_id");
            post("update_travel_activity", "travel_activity_id", "" + note, "title", "Pique-nique");
        }
        // These two extras make the editor start as it does from the creation sheet.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddTravelStepsActivity.class)
                .putExtra("isCreateResponse", true).putExtra("CreateResponse", created.toString());
        // Three activities with the note, two without.
        show(Robolectric.buildActivity(AddTravelStepsActivity.class, intent).setup().get(), withNote ? 3 : 2);
    }

    /** The editor, once it shows the first day's activities (count of them). */
    private void show(AddTravelStepsActivity editor, int count) throws Exception {
        // All other helpers read these fields, so this runs first.
        steps = editor;
        days = (RecyclerView) AppTestSupport.view(steps, "rvDay");
        activities = (RecyclerView) AppTestSupport.view(steps, "rvPersentaion");
        // Waits until the first day's activities are loaded.
        AppTestSupport.idleUntil(() -> activityList().size() == count);
    }

    private List<ResponseTravelStep> dayList() {
        // The adapter's own list, so it reflects the editor's changes as they happen.
        return ((PersentaionDaysAdapter) days.getAdapter()).getData();
    }

    private ResponseTravelStep day(int index) {
        return dayList().get(index);
    }

    private List<Integer> ids() {
        List<Integer> ids = new ArrayList<>();
        dayList().forEach(day -> ids.add(day.getTravelStepId()));
        return ids;
    }

    private List<ResponseTravelStepsData> activityList() {
        // Before the editor sets the activity adapter, an empty list is returned so waiting
        // conditions read as not yet met instead of throwing.
        return activities.getAdapter() == null ? new ArrayList<>() : ((TripAddAdapter) activities.getAdapter()).getData();
    }

    /** The stored activity at index of the day, as the backend gives it. */
    private JSONObject activity(int day, int index) {
        try {
            // Read fresh from the backend on each call; any failure becomes an AssertionError, so
            // callers need no checked exceptions.
            return post("view_travel_activity", "travel_step_id", "" + day).getJSONArray("data").getJSONObject(index);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The titles of the stored places of the day's activities ("" for none). */
    private List<String> places(int day) {
        try {
            JSONArray data = post("view_travel_activity", "travel_step_id", "" + day).getJSONArray("data");
            List<String> titles = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                JSONObject place = data.getJSONObject(i).optJSONObject("place_data");
                // "" for an activity without a place, so whole lists can be compared directly.
                titles.add(place == null ? "" : place.getString("title"));
            }
            return titles;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Chooses the item of the day's menu, confirms, and waits for the answers (a day's change reloads the selected day). */
    private void dayMenu(int position, int item) throws Exception {
        row(days, position).findViewById(R.id.imgAccSelected).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
        // Each day action asks for confirmation; the positive button confirms it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.awaitNothingInFlight();
    }

    /** Chooses the item of the activity's menu and waits for the answers. */
    private void activityMenu(int position, int item) throws Exception {
        row(activities, position).findViewById(R.id.imgdotmenu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
        AppTestSupport.awaitNothingInFlight();
    }

    /** Picks the time and waits for the answer to the update it sends, if any. */
    private void pickTime(int position, int field, int hour, int minute) throws Exception {
        row(activities, position).findViewById(field).performClick();
        // The click opened the time picker, which is the latest dialog.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Sets the time and presses OK, as the user would.
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.awaitNothingInFlight();
    }

    private JSONObject post(String path, String... parts) {
        // parts are names and values in turn, as each caller passes them.
        return EditorTestSupport.call(backend, path, parts);
    }
}
