/*
 * Click handler that opens a popup's country-code picker, guarded by the static ApiCalls.isPicker
 * flag.
 */
package unnamed;

import android.view.View;

import de.cymelix.spooftext.API.ApiCalls;
import de.cymelix.spooftext.controls.CustomPopup;

public class CountryCodeClickListener implements View.OnClickListener {
    final CustomPopup popup;

    public CountryCodeClickListener(CustomPopup customPopup) {
        this.popup = customPopup;
    }

    @Override
    public void onClick(View view) {
        // Only open the picker if it isn't already open
        if (!ApiCalls.isPicker) {
            // Set before opening and never cleared here, so later taps stay ignored until the flag
            // is false again.
            ApiCalls.isPicker = true;
            this.popup.onCountryCodeClick();
        }
    }
}
