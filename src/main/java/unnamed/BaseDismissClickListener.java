/*
 * Dialog button handler that closes the dialog on any button; the activity passed in is only
 * stored.
 */
package unnamed;

import android.content.DialogInterface;

import de.cymelix.spooftext.activities.BaseActivity;

public class BaseDismissClickListener implements DialogInterface.OnClickListener {
    final BaseActivity activity;

    public BaseDismissClickListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which){
        // dismiss() closes the dialog without running its cancel listener.
        dialog.dismiss();
    }
}
