package com.lorvera.globter.extras;

import java.util.Locale;

public class AppLanguageSetting {

    /**
     * The device language ("fr", "en", ...), sent as "lc" and used to pick the date format.
     */
    public static String getDefaultLanguageCode() {
        return Locale.getDefault().getLanguage();
    }
}
