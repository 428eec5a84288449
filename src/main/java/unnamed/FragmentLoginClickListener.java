/*
 * Forwards a tap on the login fragment's login view to its onLoginClick; the ButterKnife base
 * class filters out rapid repeat clicks before it calls doClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import de.cymelix.spooftext.activities.LoginFragment;
import de.cymelix.spooftext.activities.LoginFragment$$ViewBinder;

public class FragmentLoginClickListener extends DebouncingOnClickListener {
    final LoginFragment$$ViewBinder viewBinder;
    final LoginFragment fragment;

    public FragmentLoginClickListener(LoginFragment$$ViewBinder viewBinder, LoginFragment loginFragment) {
        this.viewBinder = viewBinder;
        this.fragment = loginFragment;
    }

    @Override
    public void doClick(View view){
        this.fragment.onLoginClick();
    }
}
