/*
 * Tests for the Steps tab of a travel's detail, under Robolectric. setUp only starts the backend,
 * and each test signs in its own way. The first signs in by phone as a user who does not own
 * travel 1. The second signs in through the social-login endpoint as the user with that Facebook
 * id, and only there does an empty day offer the add button. stepsTab selects the detail's second
 * tab, waits for a TravelStepFragment with a view, then waits until no request is in flight. In
 * travel 1, day 1 holds two activities, day 2 holds a note and day 3 is empty.
 */
package com.lorvera.globter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lorvera.globter.model.ResponseGetProfile;
import com.lorvera.globter.model.ResponseRegister;
import com.lorvera.globter.storage.StorageUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The Steps tab of a travel's detail: one tab a day, the day's activities from the stand-in
 * backend, a place that opens its detail, and a day without activities.
 */
@RunWith(RobolectricTestRunner.class)
public class TravelStepFragmentTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stopBackend(backend);
    }

    @Test
    public void daysShowTheirActivitiesAndAPlaceOpensItsDetail() throws Exception {
        AppTestSupport.signIn(backend, "612345678");
        TravelDeatilActivity detail = TravelDeatilActivityTest.open(1);
        View steps = stepsTab(detail);
        TabLayout days = steps.findViewById(R.id.tabLayout);
        // One day tab per day of travel 1, labelled Jour 1 to Jour 3.
        assertEquals(3, days.getTabCount());
        assertEquals("Jour 3", days.getTabAt(2).getText().toString());
        RecyclerView list = steps.findViewById(R.id.rvTripSteps);
        // Day 1 is shown first, with its two activities.
        AppTestSupport.idleUntil(() -> list.getChildCount() == 2);
        assertEquals("Tour Eiffel", TravelDeatilActivityTest.text(list.getChildAt(0), R.id.tvTittleActivity));
        assertEquals("Musée du Louvre", TravelDeatilActivityTest.text(list.getChildAt(1), R.id.tvTittleActivity));

        // The second activity's card opens PlaceDetailActivity for place 2, the Louvre.
        list.getChildAt(1).findViewById(R.id.cardtop).performClick();
        Intent place = shadowOf(detail).getNextStartedActivity();
        assertEquals(PlaceDetailActivity.class.getName(), place.getComponent().getClassName());
        assertEquals(2, place.getIntExtra("PlaceId", 0));

        days.getTabAt(1).select();
        AppTestSupport.idleUntil(() -> list.getChildCount() == 1 && !list.hasPendingAdapterUpdates());
        // Day 2 holds a note, so its title is read from tvNoteTitle and not from tvTittleActivity.
        assertEquals("Quais de Seine", TravelDeatilActivityTest.text(list.getChildAt(0), R.id.tvNoteTitle));

        // Not Camille's travel: an empty day shows no button to add steps.
        days.getTabAt(2).select();
        // An empty day hides the list and shows llEmpty. btnfilter is the add-steps button, and it
        // stays hidden for someone who is not the owner.
        AppTestSupport.idleUntil(() -> steps.findViewById(R.id.llEmpty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.GONE, steps.findViewById(R.id.btnfilter).getVisibility());
    }

    @Test
    public void theOwnerOfAnEmptyDayGetsTheButtonToAddSteps() throws Exception {
        // This Facebook id belongs to the owner of travel 1.
        signInWithFacebook("10200345");
        TravelDeatilActivity detail = TravelDeatilActivityTest.open(1);
        View steps = stepsTab(detail);
        ((TabLayout) steps.findViewById(R.id.tabLayout)).getTabAt(2).select();
        AppTestSupport.idleUntil(() -> steps.findViewById(R.id.llEmpty).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, steps.findViewById(R.id.btnfilter).getVisibility());

        // The button starts AddTravelStepsActivity, which is only recorded and not run.
        steps.findViewById(R.id.btnfilter).performClick();
        Intent editor = shadowOf(detail).getNextStartedActivity();
        assertEquals(AddTravelStepsActivity.class.getName(), editor.getComponent().getClassName());
    }

    /** Opens the Steps tab and gives its view, once the first day has come. */
    private static View stepsTab(TravelDeatilActivity detail) throws InterruptedException {
        ((TabLayout) detail.findViewById(R.id.rowtabLayout)).getTabAt(1).select();
        AppTestSupport.idleUntil(() -> detail.getcurrentfragment() instanceof com.lorvera.globter.fragment.TravelStepFragment
                && detail.getcurrentfragment().getView() != null);
        // The fragment shows before its first day's steps arrive, so this second wait lets that
        // request finish.
        AppTestSupport.awaitNothingInFlight();
        return detail.getcurrentfragment().getView();
    }

    /** Signs in as the seed user with this Facebook id and stores the token and profile, as after sign-in. */
    private void signInWithFacebook(String facebookId) throws Exception {
        // The form is posted straight to api/sociallogin with OkHttp, without going through the
        // app's sign-in screen. execute() blocks until the answer is in.
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("social_type", "Facebook").addFormDataPart("facebook_user_id", facebookId).build();
        String json = new OkHttpClient().newCall(new Request.Builder().url(backend.url() + "api/sociallogin").post(body).build())
                .execute().body().string();
        StorageUtil storage = new StorageUtil(RuntimeEnvironment.getApplication());
        // The same JSON is parsed twice: as ResponseRegister for the token and its type, and as
        // ResponseGetProfile for the user detail that is stored.
        ResponseRegister signedIn = new Gson().fromJson(json, ResponseRegister.class);
        storage.setAccessToken(signedIn.getData().getAccess_token());
        storage.setTokenType(signedIn.getData().getToken_type());
        storage.saveUserDetail(new Gson().fromJson(json, ResponseGetProfile.class));
    }
}
