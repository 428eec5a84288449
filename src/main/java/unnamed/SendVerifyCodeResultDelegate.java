package unnamed;

import de.cymelix.spooftext.API.ApiCalls;
import de.cymelix.spooftext.helpers.TaskDelegate;

import java.util.ArrayList;

/**
 * Passes the backend's status for the request of a verification code on, with its message.
 */
public class SendVerifyCodeResultDelegate extends BackendAnswer {

    public SendVerifyCodeResultDelegate(ApiCalls apiCallsValue, TaskDelegate delegateValue, ArrayList<Object> resultsValue) {
        super(delegateValue);
    }
}
