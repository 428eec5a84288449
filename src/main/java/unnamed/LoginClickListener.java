/*
 * Forwards a tap on the activity's login view to its onLoginClick; the ButterKnife base class
 * calls doClick only for clicks it does not discard as rapid repeats.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import de.cymelix.spooftext.activities.BaseActivity;
import de.cymelix.spooftext.activities.BaseActivity$$ViewBinder;

public class LoginClickListener extends DebouncingOnClickListener {
    final BaseActivity$$ViewBinder viewBinder;
    final BaseActivity activity;

    public LoginClickListener(BaseActivity$$ViewBinder viewBinder, BaseActivity baseActivity) {
        this.viewBinder = viewBinder;
        this.activity = baseActivity;
    }

    @Override
    public void doClick(View view){
        this.activity.onLoginClick();
    }
}
