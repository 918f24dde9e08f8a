package com.lorvera.globter.model;

/**
 * The answer to a sign-in by phone or Facebook: the user's token, as registration gives it, or no
 * data when nobody has that identity yet.
 */
public class ResponseSocialLogin extends ResponseRegister {
}
