package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import de.cymelix.spooftext.activities.BaseActivity;
import de.cymelix.spooftext.activities.BaseActivity$$ViewBinder;

/**
 * Routes a debounced click to BaseActivity.onAccountClick; the stored view binder is never read
 * here.
 */
public class AccountClickListener extends DebouncingOnClickListener {
    final BaseActivity$$ViewBinder viewBinder;
    final BaseActivity activity;

    public AccountClickListener(BaseActivity$$ViewBinder viewBinder, BaseActivity baseActivity) {
        this.viewBinder = viewBinder;
        this.activity = baseActivity;
    }

    @Override
    public void doClick(View view){
        this.activity.onAccountClick();
    }
}
