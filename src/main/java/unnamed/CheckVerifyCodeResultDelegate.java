package unnamed;

import de.cymelix.spooftext.API.ApiCalls;
import de.cymelix.spooftext.helpers.TaskDelegate;

import java.util.ArrayList;

/**
 * Passes the backend's status for the check of a verification code on, with its message.
 */
public class CheckVerifyCodeResultDelegate extends BackendAnswer {

    public CheckVerifyCodeResultDelegate(ApiCalls apiCallsValue, TaskDelegate delegateValue, ArrayList<Object> resultsValue) {
        super(delegateValue);
    }
}
