package de.cymelix.spooftext.util;

/**
 * The outcome of a billing operation: a Play Store response code (0 is success) or one of
 * IabHelper's own negative codes, with a message for the user.
 */
public class IabResult {
    final int response;
    final String message;

    public IabResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public int getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }

    public boolean isFailure() {
        return response != IabHelper.BILLING_RESPONSE_RESULT_OK;
    }
}
