/*
 * Hands the terms page's body through PageResultDelegate to ApiCalls.WebsitesResultsComplete. Only
 * a constructor is declared here.
 */
package unnamed;

import de.cymelix.spooftext.API.ApiCalls;
import de.cymelix.spooftext.helpers.TaskDelegate;

import java.util.ArrayList;

/**
 * The result of the terms page.
 */
public class TermsResultDelegate extends PageResultDelegate {

    public TermsResultDelegate(ApiCalls apiCallsValue, TaskDelegate delegateValue, ArrayList<Object> resultsValue) {
        super(apiCallsValue, delegateValue);
    }
}
