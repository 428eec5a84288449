package unnamed;

import de.cymelix.spooftext.API.ApiCalls;
import de.cymelix.spooftext.API.ApiDelegate;
import de.cymelix.spooftext.helpers.TaskDelegate;

/**
 * Passes the backend's verdict on a purchase on, with its message.
 */
public class VerifyTransactionResultDelegate implements ApiDelegate {
    final ApiCalls apiCalls;
    final TaskDelegate delegate;

    public VerifyTransactionResultDelegate(ApiCalls apiCallsValue, TaskDelegate delegateValue) {
        this.apiCalls = apiCallsValue;
        this.delegate = delegateValue;
    }

    @Override
    public void callCompletionResult(Object result) {
        BackendAnswer.pass(this.delegate, BackendAnswer.read(result));
    }
}
