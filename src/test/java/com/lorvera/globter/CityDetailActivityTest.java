/*
 * Robolectric tests of CityDetailActivity for Paris, opened with extras like those its country's
 * screen sends. Each test gets a backend that is started and signed in before it and stopped after
 * it. The first test checks the header and gallery, then the places tab (position 1), then the
 * information tab (position 2), then the country row. The second test drives the suggestion dialog
 * from the ⋮ menu. Both tests read the screen through CountryDetailActivityTest's shows, texts and
 * galleryTapShowsFullScreen, which look only at visible texts of the decor view.
 */
package com.lorvera.globter;

import static com.lorvera.globter.CountryDetailActivityTest.galleryTapShowsFullScreen;
import static com.lorvera.globter.CountryDetailActivityTest.shows;
import static com.lorvera.globter.CountryDetailActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.List;

import backend.Backend;

/**
 * A city's screen, opened from its country's cities, against the stand-in backend: its header,
 * its travels, its places and its information, and a change suggested for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class CityDetailActivityTest {
    /**
     * Set in setUp and stopped in tearDown, so no test sees requests or rows left by another.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        // Signs in before any activity is built, so every screen the test opens sends its requests
        // as this user.
        AppTestSupport.signIn(backend, "612345678");
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stopBackend(backend);
    }

    @Test
    public void cityShowsItsHeaderTravelsPlacesAndInformation() throws Exception {
        // setup() brings the activity to resumed, but its data may still be on its way, hence the
        // waits that follow.
        CityDetailActivity city = openParis();
        // The title bar shows the intent's "Paris" before the city's answer; the header's title only after it.
        AppTestSupport.idleUntil(() -> shows(city, "Paris en trois jours") && "Paris".equals(city.cityDetailActivityBinding.content.txtcitytitle.getText().toString()));
        // The header title joins the flag and the country name with a single space.
        assertEquals("🇫🇷 France", city.cityDetailActivityBinding.content.txttitle.getText().toString());
        assertEquals("La capitale, ses musées et ses quais de Seine.", city.cityDetailActivityBinding.content.txtdescription.getText().toString());
        // Paris's gallery holds a single picture, so position 0 is the only one the tap can check.
        assertEquals(1, ((ViewPager) AppTestSupport.view(city, "viewpager")).getAdapter().getCount());
        galleryTapShowsFullScreen(city, 0);

        // Selecting tab 1 loads the city's places, so the test waits for a known place before it
        // reads the list.
        city.cityDetailActivityBinding.content.rowtabLayout.getTabAt(1).select();
        AppTestSupport.idleUntil(() -> shows(city, "Tour Eiffel"));
        List<String> texts = texts(city.getWindow().getDecorView());
        assertTrue(texts.contains("Musée du Louvre"));
        // Promenade des Anglais shows on France's places tab in CountryDetailActivityTest, so its
        // absence here shows the list is narrowed to the city.
        assertFalse("only the city's places", texts.contains("Promenade des Anglais"));

        city.cityDetailActivityBinding.content.rowtabLayout.getTabAt(2).select();
        AppTestSupport.idleUntil(() -> shows(city, "Printemps doux, étés parfois orageux."));

        // Opened with FromCountry true, tapping the country row is expected to finish this screen.
        city.cityDetailActivityBinding.content.rlCountry.performClick();
        assertTrue("back to the country it was opened from", city.isFinishing());
    }

    @Test
    public void suggestionIsSentOnlyWithAText() throws Exception {
        CityDetailActivity city = openParis();
        AppTestSupport.idleUntil(() -> shows(city, "Paris en trois jours"));
        city.cityDetailActivityBinding.ivMore.performClick();
        // Calls the item's action directly instead of tapping a popup row; it should show the
        // suggestion dialog, which the next line takes as the latest one.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.menu_suggest_modification, 0);
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Runs the main-looper tasks queued while showing the dialog before its edit text and
        // buttons are used.
        ShadowLooper.idleMainLooper();

        ((EditText) dialog.findViewById(R.id.edt_text)).setText("   ");
        // A text of only spaces counts as empty: the empty-text toast shows and the dialog stays
        // open.
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(city.getString(R.string.txt_country_modification_empty), AppTestSupport.latestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.edt_text)).setText("Le musée d'Orsay manque.");
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        // The thank-you toast comes only after the backend answers, hence the wait rather than a
        // direct assert.
        AppTestSupport.idleUntil(() -> "Merci, votre message a bien été envoyé".equals(AppTestSupport.latestToast()));
    }

    /** Paris as its country's information tab opens it. */
    private static CityDetailActivity openParis() {
        // CountryDetailActivityTest checks that the country's screen sends CityId, CountryId,
        // CountryName and FromCountry; they are set here the same way.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CityDetailActivity.class).putExtra("CityId", 1)
                .putExtra("CityName", "Paris").putExtra("CountryId", 1).putExtra("CountryName", "France")
                .putExtra("CountryFlag", "🇫🇷").putExtra("FromCountry", true);
        // setup() runs create, start, resume and visible in order.
        return Robolectric.buildActivity(CityDetailActivity.class, intent).setup().get();
    }
}
