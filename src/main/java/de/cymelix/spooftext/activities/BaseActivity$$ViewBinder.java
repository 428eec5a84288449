/*
 * Connects a BaseActivity's views to its fields and click handlers. bind looks up each view in
 * source through the ButterKnife finder and casts it into the matching field. It also gives seven
 * of the views listener objects built with this binder and the target. unbind sets the eight
 * fields bound here back to null.
 */
package de.cymelix.spooftext.activities;

import android.view.View;

import butterknife.ButterKnife;

import unnamed.AccountClickListener;
import unnamed.LoginClickListener;
import unnamed.LogOutClickListener;
import unnamed.SendClickListener;
import unnamed.BuyClickListener;
import unnamed.FaqClickListener;
import unnamed.HelpClickListener;

/**
 * The type parameter lets one binder fill any BaseActivity subclass, since every field and handler
 * named here belongs to BaseActivity.
 */
public class BaseActivity$$ViewBinder<T extends BaseActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails when a view is missing, using the description string to name the
     * field or method; castView then converts the view to the field's type.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.textSend = finder.castView(finder.findRequiredView(source, 2131558523, "field 'textSend'"), 2131558523, "field 'textSend'");
        target.textBuy = finder.castView(finder.findRequiredView(source, 2131558524, "field 'textBuy'"), 2131558524, "field 'textBuy'");
        target.textFAQ = finder.castView(finder.findRequiredView(source, 2131558526, "field 'textFAQ'"), 2131558526, "field 'textFAQ'");
        target.textLogin = finder.castView(finder.findRequiredView(source, 2131558528, "field 'textLogin'"), 2131558528, "field 'textLogin'");
        // For a view that is both a field and a click target, one lookup serves both, so view is
        // reused for the cast and the listener.
        view = finder.findRequiredView(source, 2131558529, "field 'accountButton' and method 'onAccountClick'");
        target.accountButton = finder.castView(view, 2131558529, "field 'accountButton'");
        view.setOnClickListener(new AccountClickListener(this, target));
        view = finder.findRequiredView(source, 2131558527, "field 'loginButton' and method 'onLoginClick'");
        target.loginButton = finder.castView(view, 2131558527, "field 'loginButton'");
        view.setOnClickListener(new LoginClickListener(this, target));
        view = finder.findRequiredView(source, 2131558541, "field 'logOutButton' and method 'onLogOutClick'");
        target.logOutButton = finder.castView(view, 2131558541, "field 'logOutButton'");
        view.setOnClickListener(new LogOutClickListener(this, target));
        target.logoImageView = finder.castView(finder.findRequiredView(source, 2131558542, "field 'logoImageView'"), 2131558542, "field 'logoImageView'");
        // These four views get only a listener and no field, so unbind has nothing to clear for
        // them.
        view = finder.findRequiredView(source, 2131558522, "method 'onSendClick'");
        view.setOnClickListener(new SendClickListener(this, target));
        view = finder.findRequiredView(source, 2131558452, "method 'onBuyClick'");
        view.setOnClickListener(new BuyClickListener(this, target));
        view = finder.findRequiredView(source, 2131558525, "method 'onFAQClick'");
        view.setOnClickListener(new FaqClickListener(this, target));
        view = finder.findRequiredView(source, 2131558543, "method 'onHelpClick'");
        view.setOnClickListener(new HelpClickListener(this, target));
    }

    /**
     * Listeners attached in bind stay on their views; only the field references are dropped.
     */
    @Override public void unbind(T target) {
        target.textSend = null;
        target.textBuy = null;
        target.textFAQ = null;
        target.textLogin = null;
        target.accountButton = null;
        target.loginButton = null;
        target.logOutButton = null;
        target.logoImageView = null;
    }
}
