/*
 * Tests the suggestion screen that the step editor opens to add an activity to a day, building the
 * editor and that screen as separate activities. setUp signs in, opens home so categories are
 * stored, creates a travel through the backend and opens the editor on its first day.
 * openSuggestions taps an editor button, checks the intent and builds the suggestion screen from
 * it; backToSteps later hands that screen's result back to the editor. The intent field links
 * these two steps. Results are checked in the editor's adapter through activities and in the
 * backend's records through stored.
 */
package com.lorvera.globter;

import static com.lorvera.globter.EditorTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.globter.adapter.TripAddAdapter;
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
import org.robolectric.annotation.Config;

import java.util.List;

import backend.Backend;

/**
 * Choosing what an activity of a day is, from the step editor: a place the backend suggests or one
 * of the Places autocomplete (its details from the Places web service), a transport, a note.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceShadows.DeviceFilter.class, DeviceShadows.DeviceGeocoder.class})
public class SugestionsActivityTest {
    private Backend backend;
    // Built from the add_travel answer passed as CreateResponse with isCreateResponse set.
    private AddTravelStepsActivity steps;
    // travel_step_id of the created travel's first day; the editor must pass it on as
    // TravelStepId, and stored queries the backend with it.
    private int day;
    /** What the editor started last. */
    private Intent intent;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        AppTestSupport.signIn(backend, "612345678");
        // The editor is reached from home, which stores the categories and sets the Places SDK up.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Home stores the categories asynchronously, so the test polls storage until they appear.
        AppTestSupport.idleUntil(() -> new StorageUtil(home).getCategoryData() != null);
        // A travel in FR, the country the editor is later expected to pass on as CountryCode.
        JSONObject created = EditorTestSupport.call(backend, "add_travel", "name_of_travel", "Île-de-France", "pays_id", "FR", "trip_type_id", "1");
        // The first entry of travel_step is the day that every test adds to.
        day = created.getJSONObject("data").getJSONArray("travel_step").getJSONObject(0).getInt("travel_step_id");
        steps = Robolectric.buildActivity(AddTravelStepsActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddTravelStepsActivity.class)
                .putExtra("isCreateResponse", true).putExtra("CreateResponse", created.toString())).setup().get();
        // A new day has no activities, so the editor's empty layout showing marks the end of its
        // own loading.
        AppTestSupport.idleUntil(() -> AppTestSupport.view(steps, "rlEmptyListLayout").getVisibility() == View.VISIBLE);
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stopBackend(backend);
    }

    @Test
    public void aPlaceComesFromTheSuggestionsOrFromThePlacesAutocomplete() throws Exception {
        SugestionsActivity suggestions = openSuggestions(steps.persentaionBinding.llEmptyStep);
        RecyclerView suggested = (RecyclerView) AppTestSupport.view(suggestions, "rvSuggestions");
        // Five suggested places before filtering; choosing Monument narrows them to two, the
        // second being the Louvre.
        AppTestSupport.idleUntil(() -> suggested.getAdapter().getItemCount() == 5);
        category(suggestions, "Monument");
        AppTestSupport.idleUntil(() -> suggested.getAdapter().getItemCount() == 2);
        assertEquals("Musée du Louvre", ((TextView) row(suggested, 1).findViewById(R.id.txthotelname)).getText().toString());
        row(suggested, 1).findViewById(R.id.rootLayout).performClick();
        backToSteps(suggestions);
        // The editor's list changes asynchronously after the result, so its size is polled.
        AppTestSupport.idleUntil(() -> activities().size() == 1);
        assertEquals("Musée du Louvre", activities().get(0).getPlaceData().getTitle());

        // Versailles is not a stored place yet: the autocomplete (France only) finds it, the
        // Places web service gives its details, and it is stored with them.
        suggestions = openSuggestions(steps.persentaionBinding.imgcross);
        category(suggestions, "Monument");
        ((EditText) AppTestSupport.view(suggestions, "edtSearch")).setText("versailles");
        // rvOtherPlace holds autocomplete predictions, kept apart from rvSuggestions' stored
        // places; "versailles" yields exactly one.
        RecyclerView google = (RecyclerView) AppTestSupport.view(suggestions, "rvOtherPlace");
        AppTestSupport.idleUntil(() -> google.getAdapter().getItemCount() == 1);
        row(google, 0).performClick();
        backToSteps(suggestions);
        AppTestSupport.idleUntil(() -> activities().size() == 2);
        // Read from the backend to check the details were saved; index 1 because Versailles was
        // added second.
        JSONObject versailles = stored(1).getJSONObject("place_data");
        assertEquals("Château de Versailles", versailles.getString("title"));
        assertEquals("Place d'Armes, 78000 Versailles, France", versailles.getString("address"));
        assertEquals("48.8049", versailles.getString("place_lat"));
        assertEquals("FR", versailles.getString("pays_code"));
        // The image URL is built from the backend's URL, the first photo reference and the app's
        // place_api_key string.
        assertEquals(backend.url() + "maps/api/place/photo?maxwidth=900&photoreference=fr-versailles-chateau-photo-1&key="
                + steps.getString(R.string.place_api_key), versailles.getString("place_image"));
        // Two gallery images are stored along with the main one.
        assertEquals(2, versailles.getJSONArray("place_gallery").length());
        assertEquals("fr-versailles-chateau", versailles.getString("google_place_id"));
    }

    @Test
    public void aTransportIsChosenAmongTheTypesItsSearchFinds() throws Exception {
        SugestionsActivity suggestions = openSuggestions(steps.persentaionBinding.llEmptyStep);
        category(suggestions, "Transport");
        RecyclerView types = (RecyclerView) AppTestSupport.view(suggestions, "rvTransport");
        // The transport list may have no adapter until its answer arrives, hence the null check
        // before counting.
        AppTestSupport.idleUntil(() -> types.getAdapter() != null && types.getAdapter().getItemCount() == 5);
        ((EditText) AppTestSupport.view(suggestions, "edtSearch")).setText("tra");
        AppTestSupport.idleUntil(() -> types.getAdapter().getItemCount() == 1);
        row(types, 0).findViewById(R.id.lltop).performClick();
        backToSteps(suggestions);
        AppTestSupport.idleUntil(() -> activities().size() == 1);
        // The saved activity carries both its category and the chosen transport.
        assertEquals("Transport", activities().get(0).getCategory().getTitle());
        assertEquals("Train", activities().get(0).getTransport().getName());
    }

    @Test
    public void aNewNoteKeepsTheEditorOpenUntilItHasATitle() throws Exception {
        SugestionsActivity suggestions = openSuggestions(steps.persentaionBinding.llEmptyStep);
        category(suggestions, "Note");
        // A note needs no further pick, so the suggestions are left straight after the category.
        backToSteps(suggestions);
        AppTestSupport.idleUntil(() -> activities().size() == 1);

        // Back is sent through onKeyDown as the device key would be; while the note is untitled
        // the editor shows a toast and stays open.
        steps.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(steps.getString(R.string.txt_empty_note_title), AppTestSupport.latestToast());
        assertFalse(steps.isFinishing());

        RecyclerView list = (RecyclerView) AppTestSupport.view(steps, "rvPersentaion");
        EditText title = row(list, 0).findViewById(R.id.edtTitle);
        // The focus is taken and released around the typing, and that loss of focus is what saves
        // the title; the test then waits for the call before reading the backend.
        title.requestFocus();
        title.setText("Pique-nique au parc");
        title.clearFocus();
        AppTestSupport.awaitNothingInFlight();
        assertEquals("Pique-nique au parc", stored(0).optString("title"));
        steps.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(steps.isFinishing());
        // The caller learns the steps changed through isAddTravelStep in the result.
        assertTrue(shadowOf(steps).getResultIntent().getBooleanExtra("isAddTravelStep", false));
    }

    /** Taps the editor's button (the empty day's, or the one over the list) and opens the suggestions it starts. */
    private SugestionsActivity openSuggestions(View button) throws Exception {
        button.performClick();
        // getNextStartedActivity takes the intent off the queue, so each call sees only the intent
        // from this tap.
        intent = shadowOf(steps).getNextStartedActivity();
        assertEquals(SugestionsActivity.class.getName(), intent.getComponent().getClassName());
        // The editor must pass on the day and the travel's country.
        assertEquals(day, intent.getIntExtra("TravelStepId", 0));
        assertEquals("FR", intent.getStringExtra("CountryCode"));
        SugestionsActivity suggestions = Robolectric.buildActivity(SugestionsActivity.class, intent).setup().get();
        // Its first list, whose answer would be taken for the answer to a choice made before it.
        AppTestSupport.awaitNothingInFlight();
        return suggestions;
    }

    /** Taps the category named name in the grid and waits for the answers (its places, or the note it adds). */
    private static void category(SugestionsActivity suggestions, String name) throws Exception {
        RecyclerView grid = (RecyclerView) AppTestSupport.view(suggestions, "rvCountry");
        // Cells are matched by their txtpackage label rather than by position, so the order of the
        // stored categories does not matter.
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            View cell = row(grid, i);
            if (name.equals(((TextView) cell.findViewById(R.id.txtpackage)).getText().toString())) {
                // llmain is the cell's tappable area; the wait lets the category's request finish
                // before the caller looks at any list.
                cell.findViewById(R.id.llmain).performClick();
                AppTestSupport.awaitNothingInFlight();
                return;
            }
        }
        // Reached only when no cell's label matched, and it names the missing category.
        throw new AssertionError("no category " + name);
    }

    /** Once the choice is saved, the suggestions close and the editor gets their result. */
    private void backToSteps(SugestionsActivity suggestions) throws Exception {
        // The choice is saved asynchronously, and the screen finishing marks that the save is
        // done.
        AppTestSupport.idleUntil(suggestions::isFinishing);
        // The two activities were built separately, so the result code and data are delivered by
        // hand against the intent that started the screen.
        shadowOf(steps).receiveResult(intent, shadowOf(suggestions).getResultCode(), shadowOf(suggestions).getResultIntent());
    }

    private List<ResponseTravelStepsData> activities() {
        RecyclerView list = (RecyclerView) AppTestSupport.view(steps, "rvPersentaion");
        // Before the list has an adapter this returns an empty list, so polling its size works
        // from the start.
        return list.getAdapter() == null ? List.of() : ((TripAddAdapter) list.getAdapter()).getData();
    }

    /** The day's activity at index, as the backend stored it. */
    private JSONObject stored(int index) {
        try {
            // view_travel_activity returns the day's activities in data; the tests read index 0 or
            // 1 in the order they added them.
            JSONArray data = EditorTestSupport.call(backend, "view_travel_activity", "travel_step_id", "" + day).getJSONArray("data");
            return data.getJSONObject(index);
        } catch (Exception e) {
            // Wraps checked exceptions, so callers need no throws clause.
            throw new AssertionError(e);
        }
    }
}
