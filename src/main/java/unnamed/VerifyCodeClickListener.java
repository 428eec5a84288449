/*
 * Click handler that passes each tap straight to the popup's code verification, with no debounce
 * or repeat guard.
 */
package unnamed;

import android.view.View;

import de.cymelix.spooftext.controls.CustomPopup;

public class VerifyCodeClickListener implements View.OnClickListener {
    final CustomPopup popup;

    public VerifyCodeClickListener(CustomPopup customPopup) {
        this.popup = customPopup;
    }

    @Override
    public void onClick(View view) {
        this.popup.onVerifyCodeClick();
    }
}
