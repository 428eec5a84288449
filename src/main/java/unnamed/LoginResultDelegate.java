/*
 * Handles the backend's answer to a login, which RegisterResultDelegate reuses. A null or
 * non-success answer goes to BackendAnswer.pass, which reports the status and message. A success
 * is mapped onto UserCredentials with the given Gson, written to storage through ApiCalls'
 * context, and only then reported.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import de.cymelix.spooftext.API.ApiCalls;
import de.cymelix.spooftext.API.ApiDelegate;
import de.cymelix.spooftext.helpers.StorageHelper;
import de.cymelix.spooftext.helpers.StorageNamesHelper;
import de.cymelix.spooftext.helpers.TaskDelegate;
import de.cymelix.spooftext.models.UserCredentials;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Reads an account answer into UserCredentials, stores it under USER_CREDENTIALS and reports
 * "success" with it; otherwise passes the backend's error on.
 */
public class LoginResultDelegate implements ApiDelegate {
    final ApiCalls apiCalls;
    final ArrayList<String> results;
    final TaskDelegate delegate;
    final Gson gson;

    public LoginResultDelegate(ApiCalls apiCallsValue, ArrayList<String> resultsValue, TaskDelegate delegateValue, Gson gsonValue) {
        this.apiCalls = apiCallsValue;
        this.results = resultsValue;
        this.delegate = delegateValue;
        this.gson = gsonValue;
    }

    @Override
    public void callCompletionResult(Object result) {
        JsonObject answer = BackendAnswer.read(result);
        if (!BackendAnswer.isSuccess(answer)) {
            BackendAnswer.pass(this.delegate, answer);
            return;
        }
        // Gson fills UserCredentials from the matching fields of the whole answer object, so the
        // status and message sit beside the account data in the same JSON.
        UserCredentials credentials = this.gson.fromJson(answer, UserCredentials.class);
        try {
            // The credentials are written before success is reported, so anything the delegate
            // does next can already read them from USER_CREDENTIALS. If the write fails, the
            // exception message is reported as "error" and success is never reported.
            StorageHelper.writeObject(this.apiCalls.context, StorageNamesHelper.USER_CREDENTIALS, credentials);
        } catch (IOException e) {
            e.printStackTrace();
            this.delegate.taskCompletionResult(e.getMessage(), "error");
            return;
        }
        this.delegate.taskCompletionResult(credentials, "success");
    }
}
