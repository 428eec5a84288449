package unnamed;

import com.google.gson.Gson;

import de.cymelix.spooftext.API.ApiCalls;
import de.cymelix.spooftext.helpers.TaskDelegate;

import java.util.ArrayList;

/**
 * The register answer is the new account, read and stored as a login answer is.
 */
public class RegisterResultDelegate extends LoginResultDelegate {

    public RegisterResultDelegate(ApiCalls apiCallsValue, ArrayList<String> resultsValue, TaskDelegate delegateValue, Gson gsonValue) {
        super(apiCallsValue, resultsValue, delegateValue, gsonValue);
    }
}
