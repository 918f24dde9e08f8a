package com.lorvera.globter;

// The sign-in screen; its issue fills it.
public class LoginActivity extends baseactivity {
}
