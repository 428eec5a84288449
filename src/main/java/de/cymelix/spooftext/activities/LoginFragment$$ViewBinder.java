/*
 * Wires LoginFragment to its layout. bind looks up each required view by resource id, casts it
 * into the fragment's field of that name and sets click listeners on the login and register
 * buttons. unbind nulls the same eight fields. Every id must be found in the source, or
 * ButterKnife fails with the quoted description naming the field or method.
 */
package de.cymelix.spooftext.activities;

import android.view.View;

import butterknife.ButterKnife;

import unnamed.FragmentLoginClickListener;
import unnamed.FragmentRegisterClickListener;

/**
 * Binds LoginFragment's form fields and its two buttons by resource ID.
 */
public class LoginFragment$$ViewBinder<T extends LoginFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // castView casts the found view to the declared type of the target field; the id and
        // description are passed again so a failure can name them.
        target.emailLogin = finder.castView(finder.findRequiredView(source, 2131558555, "field 'emailLogin'"), 2131558555, "field 'emailLogin'");
        target.passwordLogin = finder.castView(finder.findRequiredView(source, 2131558556, "field 'passwordLogin'"), 2131558556, "field 'passwordLogin'");
        target.emailRegister = finder.castView(finder.findRequiredView(source, 2131558557, "field 'emailRegister'"), 2131558557, "field 'emailRegister'");
        target.passwordRegister = finder.castView(finder.findRequiredView(source, 2131558558, "field 'passwordRegister'"), 2131558558, "field 'passwordRegister'");
        target.repeatPasswordRegister = finder.castView(finder.findRequiredView(source, 2131558559, "field 'repeatPasswordRegister'"), 2131558559, "field 'repeatPasswordRegister'");
        target.nameRegister = finder.castView(finder.findRequiredView(source, 2131558560, "field 'nameRegister'"), 2131558560, "field 'nameRegister'");
        target.checkBox = finder.castView(finder.findRequiredView(source, 2131558561, "field 'checkBox'"), 2131558561, "field 'checkBox'");
        target.termsButton = finder.castView(finder.findRequiredView(source, 2131558540, "field 'termsButton'"), 2131558540, "field 'termsButton'");
        // The form's login button shares the menu's id; the search stays inside the fragment's view.
        view = finder.findRequiredView(source, 2131558527, "method 'onLoginClick'");
        // Each listener is built with this binder and the target, the fragment instance bound
        // here. bind runs once for each layout that onCreateView inflates.
        view.setOnClickListener(new FragmentLoginClickListener(this, target));
        view = finder.findRequiredView(source, 2131558562, "method 'onRegisterClick'");
        view.setOnClickListener(new FragmentRegisterClickListener(this, target));
    }

    /**
     * Clears the view fields only. The listeners set in bind stay on their views.
     */
    @Override public void unbind(T target) {
        // After this the form fields stay null until onCreateView binds a newly inflated view
        // again.
        target.emailLogin = null;
        target.passwordLogin = null;
        target.emailRegister = null;
        target.passwordRegister = null;
        target.repeatPasswordRegister = null;
        target.nameRegister = null;
        target.checkBox = null;
        target.termsButton = null;
    }
}
