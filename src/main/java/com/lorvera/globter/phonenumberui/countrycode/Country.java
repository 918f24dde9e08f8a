package com.lorvera.globter.phonenumberui.countrycode;

import java.io.Serializable;

/**
 * A country of the picker: its ISO 3166 alpha-2 code (lower case), its calling code without "+",
 * its name in the device's language and its flag as an emoji.
 */
public class Country implements Serializable {
    private final String iso;
    private final String phoneCode;
    private final String name;
    private final String flag;

    public Country(String iso, String phoneCode, String name, String flag) {
        this.iso = iso;
        this.phoneCode = phoneCode;
        this.name = name;
        this.flag = flag;
    }

    public String getIso() {
        return iso;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getName() {
        return name;
    }

    public String getFlag() {
        return flag;
    }
}
