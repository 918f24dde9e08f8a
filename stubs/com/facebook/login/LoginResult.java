// Stand-in for Facebook's sign-in (see LoginManager): the signed-in account's public profile.
package com.facebook.login;

/**
 * Unlike the Facebook SDK's access-token result, this holds the profile fields directly.
 */
public class LoginResult {
    private final String id, email, firstName, lastName, pictureUrl;

    public LoginResult(String id, String email, String firstName, String lastName, String pictureUrl) {
        this.id = id;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.pictureUrl = pictureUrl;
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }
}
