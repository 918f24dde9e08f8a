/*
 * Each test builds IntroActivity from scratch and clicks its btnfollow or txtPass view, then
 * checks the pager position and which activity Robolectric recorded as started.
 */
package com.lorvera.globter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The intro: Next goes through the three slides and opens the sign-in screen after the third;
 * Skip opens it at once.
 */
@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    @Test
    public void nextGoesThroughTheSlidesThenOpensSignIn() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        ViewPager pager = intro.findViewById(R.id.viewpager);
        // The pager holds exactly three slides.
        assertEquals(3, pager.getAdapter().getCount());
        intro.findViewById(R.id.btnfollow).performClick();
        intro.findViewById(R.id.btnfollow).performClick();
        // Two clicks move from index 0 to index 2, the last slide, without leaving the intro.
        assertEquals(2, pager.getCurrentItem());
        // Nothing has been started yet, so the third click below is the one that opens sign-in.
        assertNull(shadowOf(intro).getNextStartedActivity());

        // On the last slide, Next starts LoginActivity instead of advancing, and the intro
        // finishes.
        intro.findViewById(R.id.btnfollow).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void skipOpensSignInAtOnce() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // Skip acts from the first slide, with no pages turned.
        intro.findViewById(R.id.txtPass).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }
}
