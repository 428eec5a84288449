/*
 * Hands the faq page's body through PageResultDelegate to ApiCalls.WebsitesResultsComplete. Only a
 * constructor is declared here.
 */
package unnamed;

import de.cymelix.spooftext.API.ApiCalls;
import de.cymelix.spooftext.helpers.TaskDelegate;

import java.util.ArrayList;

/**
 * The result of the faq page.
 */
public class FaqResultDelegate extends PageResultDelegate {

    public FaqResultDelegate(ApiCalls apiCallsValue, TaskDelegate delegateValue, ArrayList<Object> resultsValue) {
        super(apiCallsValue, delegateValue);
    }
}
