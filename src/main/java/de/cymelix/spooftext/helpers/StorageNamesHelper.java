package de.cymelix.spooftext.helpers;

/**
 * Names of the objects that StorageHelper keeps in the app's private files.
 */
public class StorageNamesHelper {

    public static final String FIRST_PAY = "firstPay";
    public static final String VERIFIED = "verified";
    public static final String USER_CREDENTIALS = "userCredentials";
}
