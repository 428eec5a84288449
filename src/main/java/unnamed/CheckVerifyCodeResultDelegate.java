package unnamed;

import de.cymelix.spooftext.API.ApiCalls;
import de.cymelix.spooftext.API.ApiDelegate;
import de.cymelix.spooftext.helpers.TaskDelegate;

import java.util.ArrayList;

/**
 * Passes the backend's status for the check of a verification code on, with its message.
 */
public class CheckVerifyCodeResultDelegate implements ApiDelegate {
    final ApiCalls apiCalls;
    final TaskDelegate delegate;
    final ArrayList<Object> results;

    public CheckVerifyCodeResultDelegate(ApiCalls apiCallsValue, TaskDelegate delegateValue, ArrayList<Object> resultsValue) {
        this.apiCalls = apiCallsValue;
        this.delegate = delegateValue;
        this.results = resultsValue;
    }

    @Override
    public void callCompletionResult(Object result) {
        BackendAnswer.pass(this.delegate, BackendAnswer.read(result));
    }
}
