package unnamed;

import de.cymelix.spooftext.API.ApiCalls;
import de.cymelix.spooftext.API.ApiDelegate;
import de.cymelix.spooftext.helpers.TaskDelegate;

/**
 * Hands the body of a web page to ApiCalls.WebsitesResultsComplete; one subclass a page.
 */
class PageResultDelegate implements ApiDelegate {
    final ApiCalls apiCalls;
    final TaskDelegate delegate;

    PageResultDelegate(ApiCalls apiCallsValue, TaskDelegate delegateValue) {
        this.apiCalls = apiCallsValue;
        this.delegate = delegateValue;
    }

    @Override
    public void callCompletionResult(Object result) {
        this.apiCalls.WebsitesResultsComplete(this.delegate, result);
    }
}
