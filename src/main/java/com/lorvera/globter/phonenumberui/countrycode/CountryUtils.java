package com.lorvera.globter.phonenumberui.countrycode;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The countries the app knows, read once from countries.txt (ISO code and calling code per line),
 * sorted by name.
 */
public class CountryUtils {
    private static List<Country> countries;

    public static synchronized List<Country> getAllCountries() {
        if (countries == null) {
            List<Country> list = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    CountryUtils.class.getResourceAsStream("countries.txt"), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    String[] parts = line.split(" ");
                    list.add(new Country(parts[0], parts[1],
                            new Locale("", parts[0]).getDisplayCountry(), flagOf(parts[0])));
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            Collections.sort(list, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
            countries = list;
        }
        return countries;
    }

    /** The country of an ISO code in either case, or null when the code is unknown. */
    public static Country getCountryDataByISO(String iso) {
        for (Country country : getAllCountries()) {
            if (country.getIso().equalsIgnoreCase(iso)) {
                return country;
            }
        }
        return null;
    }

    /** The flag emoji: each letter of the code as its regional indicator symbol. */
    private static String flagOf(String iso) {
        StringBuilder flag = new StringBuilder();
        for (char letter : iso.toUpperCase(Locale.ROOT).toCharArray()) {
            flag.appendCodePoint(0x1F1E6 + letter - 'A');
        }
        return flag.toString();
    }
}
