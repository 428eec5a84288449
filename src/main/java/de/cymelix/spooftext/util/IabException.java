package de.cymelix.spooftext.util;

/**
 * A failed billing operation, carrying its result.
 */
public class IabException extends Exception {
    final IabResult result;

    public IabException(int response, String message) {
        super(message);
        this.result = new IabResult(response, message);
    }

    public IabResult getResult() {
        return result;
    }
}
