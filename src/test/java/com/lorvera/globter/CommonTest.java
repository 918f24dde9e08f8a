package com.lorvera.globter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lorvera.globter.extras.Common;

import java.util.Calendar;

import org.junit.Test;

/**
 * Common.getMin reads the "HH:mm" times that the step and map rows show as "09h05".
 */
public class CommonTest {

    @Test
    public void getMinReadsHourAndMinute() {
        Calendar calendar = Common.getMin("21:05");
        assertEquals(21, calendar.get(Calendar.HOUR_OF_DAY));
        assertEquals(5, calendar.get(Calendar.MINUTE));
    }

    @Test
    public void getMinGivesNullForNoTime() {
        assertNull(Common.getMin(""));
    }
}
