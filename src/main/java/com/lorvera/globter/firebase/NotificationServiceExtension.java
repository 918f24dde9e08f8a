/*
 * Declares an empty class with no fields or methods.
 */
package com.lorvera.globter.firebase;

public class NotificationServiceExtension {

}
