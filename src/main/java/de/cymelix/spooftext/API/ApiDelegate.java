package de.cymelix.spooftext.API;

/**
 * Receives the body of a backend call on the main thread: the text of a 200 answer, else null.
 */
public interface ApiDelegate {

    void callCompletionResult(Object result);
}
