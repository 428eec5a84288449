/*
 * Hands the account page's body through PageResultDelegate to ApiCalls.WebsitesResultsComplete.
 * Only a constructor is declared here.
 */
package unnamed;

import de.cymelix.spooftext.API.ApiCalls;
import de.cymelix.spooftext.helpers.TaskDelegate;

import java.util.ArrayList;

/**
 * The result of the account page (my).
 */
public class AccountResultDelegate extends PageResultDelegate {

    public AccountResultDelegate(ApiCalls apiCallsValue, TaskDelegate delegateValue, ArrayList<Object> resultsValue) {
        super(apiCallsValue, delegateValue);
    }
}
