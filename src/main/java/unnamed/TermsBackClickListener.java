/*
 * Forwards a tap on the terms screen's back view to its onBackClicked; the ButterKnife base class
 * filters out rapid repeat clicks before it calls doClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import de.cymelix.spooftext.activities.TermsActivity;
import de.cymelix.spooftext.activities.TermsActivity$$ViewBinder;

public class TermsBackClickListener extends DebouncingOnClickListener {
    final TermsActivity$$ViewBinder viewBinder;
    final TermsActivity activity;

    public TermsBackClickListener(TermsActivity$$ViewBinder viewBinder, TermsActivity termsActivity) {
        this.viewBinder = viewBinder;
        this.activity = termsActivity;
    }

    @Override
    public void doClick(View view){
        this.activity.onBackClicked();
    }
}
