/*
 * API callback used by the splash screen that writes each completion result to the debug log under
 * the "splash" tag.
 */
package unnamed;

import android.util.Log;

import de.cymelix.spooftext.API.ApiCalls;
import de.cymelix.spooftext.API.ApiDelegate;
import de.cymelix.spooftext.activities.SplashActivity;

public class ApiResultLogger implements ApiDelegate {
    final SplashActivity activity;

    public ApiResultLogger(SplashActivity activityValue) {
        this.activity = activityValue;
    }

    @Override
    public void callCompletionResult(Object result) {
        try {
            Log.d("splash", "result " + result.toString());
        } catch (Exception e) {
            // A null result makes toString throw, which lands here and calls ApiCalls.setHTTP()
            // instead of logging.
            ApiCalls.setHTTP();
        }
    }
}
