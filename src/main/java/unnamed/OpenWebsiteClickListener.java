/*
 * Dialog button handler that opens a fixed web address through an ACTION_VIEW intent started from
 * the activity; the dialog is not dismissed here.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import de.cymelix.spooftext.activities.BaseActivity;

public class OpenWebsiteClickListener implements DialogInterface.OnClickListener {
    final BaseActivity activity;

    public OpenWebsiteClickListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://apps.example")));
    }
}
