/*
 * A vertical LinearLayout, inflated from custom_popup, that runs phone verification in three
 * steps. The constructor wires the country field and two buttons to listener objects built with
 * this popup. Each step calls MainViewModel and reacts in an anonymous TaskDelegate. Failures go
 * to ManipulateErrors or to BaseActivity's info popups. A right code writes VERIFIED to storage
 * and removes the dialog.
 */
package de.cymelix.spooftext.controls;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import de.cymelix.spooftext.R;
import de.cymelix.spooftext.activities.BaseActivity;
import de.cymelix.spooftext.helpers.StorageHelper;
import de.cymelix.spooftext.helpers.StorageNamesHelper;
import de.cymelix.spooftext.helpers.TaskDelegate;
import de.cymelix.spooftext.models.MainViewModel;

import java.io.IOException;

import unnamed.CountryCodeClickListener;
import unnamed.RequestCodeClickListener;
import unnamed.VerifyCodeClickListener;

/**
 * The phone verification popup that BaseActivity lays over the send screen: pick the country
 * code, request a code for the number, then check the code that was texted.
 */
public class CustomPopup extends LinearLayout {
    /**
     * The views are looked up once in the constructor and kept final; findViewById returns null
     * for an id missing from custom_popup.
     */
    final EditText countryEditText;
    final EditText numberEditText;
    final EditText codeEditText;
    final ProgressBar progressBar;
    final MainViewModel viewModel;
    final BaseActivity activity;

    public CustomPopup(Context context, MainViewModel viewModel, BaseActivity activity) {
        super(context);
        this.viewModel = viewModel;
        this.activity = activity;
        setOrientation(VERTICAL);
        // Inflating with this popup as root makes the layout's views its children, so the
        // findViewById calls below can find them.
        inflate(context, R.layout.custom_popup, this);

        countryEditText = (EditText) findViewById(R.id.popup_country);
        numberEditText = (EditText) findViewById(R.id.popup_number);
        codeEditText = (EditText) findViewById(R.id.verify_code);
        progressBar = (ProgressBar) findViewById(R.id.pbProgessDialog);

        countryEditText.setOnClickListener(new CountryCodeClickListener(this));
        findViewById(R.id.popup_request_code).setOnClickListener(new RequestCodeClickListener(this));
        findViewById(R.id.popup_verify_code).setOnClickListener(new VerifyCodeClickListener(this));
    }

    /**
     * Takes the popup off the screen. It may never have been added.
     */
    public void dismiss() {
        // getParent is null when the popup was never added or was already removed, so a second
        // dismiss does nothing.
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    /**
     * Opens the backend's country code picker, which writes the chosen code into the country field.
     */
    public void onCountryCodeClick() {
        viewModel.getCountryCodes(new TaskDelegate() {
            @Override
            public void taskCompletionResult(Object result, String status) {
                // Only an error status is handled here; on success the picker fills
                // countryEditText, which is passed along with the call.
                if (status.contains("error")) {
                    viewModel.ManipulateErrors(result);
                }
            }
        }, countryEditText);
    }

    public void onRequestCodeClick() {
        String number = numberEditText.getText().toString();
        // Only the number is checked; an empty country field is sent as an empty string.
        if (number.isEmpty()) {
            Toast.makeText(activity, activity.getString(R.string.empty_fields), Toast.LENGTH_SHORT).show();
            return;
        }
        // The bar is shown before the call and hidden first in the answer, whatever the status.
        progressBar.setVisibility(View.VISIBLE);
        viewModel.sendVerifyCode(new TaskDelegate() {
            @Override
            public void taskCompletionResult(Object result, String status) {
                progressBar.setVisibility(View.GONE);
                if (status.equals("success")) {
                    BaseActivity.showVerificationSentPopup(activity);
                } else if (status.equals("attempts_error")) {
                    BaseActivity.showNoMoreAttemptsPopup(activity);
                } else {
                    viewModel.ManipulateErrors(result);
                }
            }
        }, countryEditText.getText().toString(), number);
    }

    /**
     * A right code marks the phone verified and removes the popup; a wrong one says so.
     */
    public void onVerifyCodeClick() {
        // Unlike the request step, the code is not checked for emptiness, so an empty code is sent
        // as it is.
        progressBar.setVisibility(View.VISIBLE);
        viewModel.checkVerifyCode(new TaskDelegate() {
            @Override
            public void taskCompletionResult(Object result, String status) {
                progressBar.setVisibility(View.GONE);
                if (status.equals("success")) {
                    // A failed write is only logged, so the popup is still removed and success
                    // shown even when VERIFIED was not stored.
                    try {
                        StorageHelper.writeObject(activity, StorageNamesHelper.VERIFIED, true);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    BaseActivity.removeDialog();
                    BaseActivity.showVerificationSuccesfulPopup(activity);
                } else {
                    // Any status other than "success", network failures included, shows the
                    // failed-verification popup instead of ManipulateErrors.
                    BaseActivity.showVerificationFailedPopup(activity);
                }
            }
        }, codeEditText.getText().toString());
    }
}
