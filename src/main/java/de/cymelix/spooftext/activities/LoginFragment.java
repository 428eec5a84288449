/*
 * Collects login and registration input, checks it on the device and hands it to MainViewModel,
 * which answers through taskCompletionResult. ButterKnife fills the annotated fields and routes
 * the two @OnClick handlers when onCreateView binds the inflated layout, so the handlers work only
 * after that call. A "success" status switches BaseActivity's buttons to the logged-in state and
 * shows a toast. A status containing "error" is passed to ManipulateErrors.
 */
package de.cymelix.spooftext.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.cymelix.spooftext.R;
import de.cymelix.spooftext.helpers.TaskDelegate;
import de.cymelix.spooftext.models.MainViewModel;

/**
 * The login form and the register form on one screen. Both send their answer to this fragment;
 * a successful one leaves the user logged in.
 */
public class LoginFragment extends Fragment implements TaskDelegate {

    @Bind(R.id.emailLogin)
    EditText emailLogin;
    @Bind(R.id.passwordLogin)
    EditText passwordLogin;
    @Bind(R.id.nameRegister)
    EditText nameRegister;
    @Bind(R.id.emailRegister)
    EditText emailRegister;
    @Bind(R.id.passwordRegister)
    EditText passwordRegister;
    @Bind(R.id.repeatPasswordRegister)
    EditText repeatPasswordRegister;
    @Bind(R.id.checkBox)
    CheckBox checkBox;
    @Bind(R.id.termsButton)
    TextView termsButton;
    ViewGroup rootView;
    MainViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_login, null);
        // Binding must come before any use of termsButton or the form fields; it fills them from
        // rootView.
        ButterKnife.bind(this, rootView);
        viewModel = new MainViewModel(getActivity());

        // The terms link opens the terms page over this screen.
        termsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), TermsActivity.class));
            }
        });
        return rootView;
    }

    @OnClick(R.id.login)
    public void onLoginClick() {
        String email = emailLogin.getText().toString();
        String password = passwordLogin.getText().toString();
        // The checks use the raw text, so a field holding only spaces counts as filled and goes to
        // the backend.
        if (email.isEmpty() || password.isEmpty()) {
            showToast(R.string.empty_fields);
            return;
        }
        viewModel.login(this, email, password);
    }

    @OnClick(R.id.registerButton)
    public void onRegisterClick() {
        String name = nameRegister.getText().toString();
        String email = emailRegister.getText().toString();
        String password = passwordRegister.getText().toString();
        String repeat = repeatPasswordRegister.getText().toString();
        // Checks run in order: empty fields, then matching passwords, then the terms box. Each
        // failure shows its own toast and returns before any backend call. For example, with all
        // fields filled, passwords "a1" and "a2" stop at the second check with
        // repeat_password_correctly.
        if (name.isEmpty() || email.isEmpty() || password.isEmpty() || repeat.isEmpty()) {
            showToast(R.string.empty_fields);
            return;
        }
        if (!password.equals(repeat)) {
            showToast(R.string.repeat_password_correctly);
            return;
        }
        if (!checkBox.isChecked()) {
            showToast(R.string.must_accept_terms);
            return;
        }
        // Only a checked box gets this far, so the value passed here is always true.
        viewModel.register(this, name, email, password, repeat, checkBox.isChecked());
    }

    /**
     * The answer of login or register. On success the credentials are already stored.
     */
    @Override
    public void taskCompletionResult(Object result, String status) {
        // status must be non-null. A status that is neither "success" nor contains "error" does
        // nothing.
        if (status.equals("success")) {
            ((BaseActivity) getActivity()).changeButtonsIfLoggedIn(true);
            showToast(R.string.login_success);
        } else if (status.contains("error")) {
            viewModel.ManipulateErrors(result);
        }
    }

    private void showToast(int textId) {
        Toast.makeText(getActivity(), getResources().getString(textId), Toast.LENGTH_SHORT).show();
    }
}
