package unnamed;

import de.cymelix.spooftext.API.ApiCalls;
import de.cymelix.spooftext.helpers.TaskDelegate;

/**
 * Passes the backend's verdict on a purchase on, with its message.
 */
public class VerifyTransactionResultDelegate extends BackendAnswer {

    public VerifyTransactionResultDelegate(ApiCalls apiCallsValue, TaskDelegate delegateValue) {
        super(delegateValue);
    }
}
