package com.lorvera.globter.model;

/**
 * The answer to a social sign-in. No screen reads its fields yet.
 */
public class ResponseSocialLogin {
}
