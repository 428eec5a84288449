/*
 * Turns a country-code answer from the backend into a list dialog and reports the user's pick.
 * callCompletionResult parses the answer. On failure it forwards the backend's status. On success
 * it fills results with one code per row and shows the list, with this object as both click and
 * cancel listener. onClick maps the tapped row back through results, writes that code into the
 * EditText and reports it to the delegate as "success".
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import de.cymelix.spooftext.API.ApiCalls;
import de.cymelix.spooftext.API.ApiDelegate;
import de.cymelix.spooftext.helpers.TaskDelegate;

import java.util.ArrayList;

/**
 * Offers the backend's country codes in a picker and writes the chosen code into the EditText.
 * The picker closing, by a choice or a cancel, clears ApiCalls.isPicker so it can open again.
 */
public class CountryCodesResultDelegate implements ApiDelegate, DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
    final ApiCalls apiCalls;
    final TaskDelegate delegate;
    final EditText spinner;
    final ArrayList<Object> results;

    public CountryCodesResultDelegate(ApiCalls apiCallsValue, TaskDelegate delegateValue, EditText spinnerValue, ArrayList<Object> resultsValue) {
        this.apiCalls = apiCallsValue;
        this.delegate = delegateValue;
        this.spinner = spinnerValue;
        this.results = resultsValue;
    }

    @Override
    public void callCompletionResult(Object result) {
        JsonObject answer = BackendAnswer.read(result);
        // A null body, or any status other than "success", takes this branch, so no dialog opens.
        if (!BackendAnswer.isSuccess(answer)) {
            ApiCalls.isPicker = false;
            BackendAnswer.pass(this.delegate, answer);
            return;
        }
        JsonArray codes = answer.getAsJsonArray("codes");
        String[] labels = new String[codes.size()];
        // results and labels grow in the same order, so row i of the dialog is results.get(i). For
        // example, {"code":"+49","name":"Germany"} stores "+49" and shows "+49 Germany".
        for (int i = 0; i < codes.size(); i++) {
            JsonObject country = codes.get(i).getAsJsonObject();
            this.results.add(country.get("code").getAsString());
            labels[i] = country.get("code").getAsString() + " " + country.get("name").getAsString();
        }
        new AlertDialog.Builder(this.spinner.getContext())
                .setItems(labels, this)
                .setOnCancelListener(this)
                .show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the tapped row's index, and it is valid in results because each row was added
        // in step with its label.
        String code = (String) this.results.get(which);
        this.spinner.setText(code);
        ApiCalls.isPicker = false;
        this.delegate.taskCompletionResult(code, "success");
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // A cancel reports nothing to the delegate.
        ApiCalls.isPicker = false;
    }
}
