package de.cymelix.spooftext.models;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import de.cymelix.spooftext.API.ApiCalls;
import de.cymelix.spooftext.R;
import de.cymelix.spooftext.helpers.TaskDelegate;

/**
 * The screens' access to the backend. The page calls return the URL that a WebView loads; the
 * page bodies fetched beside it only reach the log.
 */
public class MainViewModel extends ApiCalls implements TaskDelegate {

    public MainViewModel(Context context) {
        super(context);
    }

    public String GetAccount(Context context) {
        return getAccount(this);
    }

    public String GetFAQ(Context context) {
        return getFAQ(this);
    }

    public String GetSpoof(Context context) {
        return getSpoof(this);
    }

    public String GetTerms(Context context) {
        return getTerms(this);
    }

    @Override
    public void taskCompletionResult(Object result, String status) {
        Log.d("viewmodel", "page result " + status);
    }

    /**
     * Shows the backend's error message, or the network error when there is none.
     */
    public void ManipulateErrors(Object result) {
        String message = result == null ? context.getString(R.string.network_error) : result.toString();
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
