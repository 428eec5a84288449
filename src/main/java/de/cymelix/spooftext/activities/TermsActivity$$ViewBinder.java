package de.cymelix.spooftext.activities;

import android.view.View;

import butterknife.ButterKnife;

import unnamed.TermsBackClickListener;

/**
 * Binds TermsActivity's WebView and its back button by resource ID.
 */
public class TermsActivity$$ViewBinder<T extends TermsActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.webView = finder.castView(finder.findRequiredView(source, 2131558539, "field 'webView'"), 2131558539, "field 'webView'");
        view = finder.findRequiredView(source, 2131558537, "method 'onBackClicked'");
        view.setOnClickListener(new TermsBackClickListener(this, target));
    }

    /**
     * Clears the view field only. The listener set in bind stays on its view.
     */
    @Override public void unbind(T target) {
        target.webView = null;
    }
}
