/*
 * Dialog button handler that cancels the dialog, which, unlike dismiss, also runs any cancel
 * listener set on it.
 */
package unnamed;

import android.content.DialogInterface;

import de.cymelix.spooftext.activities.BaseActivity;

public class CancelClickListener implements DialogInterface.OnClickListener {
    final BaseActivity activity;

    public CancelClickListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which){
        dialog.cancel();
    }
}
