package unnamed;

import de.cymelix.spooftext.API.ApiCalls;
import de.cymelix.spooftext.API.ApiDelegate;
import de.cymelix.spooftext.helpers.TaskDelegate;

import java.util.ArrayList;

/**
 * Hands the body of the account page to ApiCalls.WebsitesResultsComplete.
 */
public class AccountResultDelegate implements ApiDelegate {
    final ApiCalls apiCalls;
    final TaskDelegate delegate;
    final ArrayList<Object> results;

    public AccountResultDelegate(ApiCalls apiCallsValue, TaskDelegate delegateValue, ArrayList<Object> resultsValue) {
        this.apiCalls = apiCallsValue;
        this.delegate = delegateValue;
        this.results = resultsValue;
    }

    @Override
    public void callCompletionResult(Object result) {
        this.apiCalls.WebsitesResultsComplete(this.delegate, result);
    }
}
