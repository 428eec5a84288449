package de.cymelix.spooftext.helpers;

/**
 * Receives the outcome of a backend task. A status containing "error" is a failure, and the
 * result then holds the message to show.
 */
public interface TaskDelegate {

    void taskCompletionResult(Object result, String status);
}
