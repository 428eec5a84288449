package unnamed;

import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.Wearable;

import de.cymelix.spooftext.activities.BaseActivity;

/**
 * Sends the message's bytes on the path to every node connected through the activity's client.
 * The calls block, so they run on this thread.
 */
public class MessageSenderThread extends Thread {
    final BaseActivity activity;
    final String path;
    final String message;

    public MessageSenderThread(BaseActivity activityValue, String pathValue, String messageValue) {
        this.activity = activityValue;
        this.path = pathValue;
        this.message = messageValue;
    }

    @Override
    public void run() {
        GoogleApiClient client = this.activity.googleApiClient;
        for (Node node : Wearable.NodeApi.getConnectedNodes(client).await().getNodes()) {
            MessageApi.SendMessageResult result = Wearable.MessageApi.sendMessage(client, node.getId(), this.path, this.message.getBytes()).await();
            if (!result.getStatus().isSuccess()) {
                Log.d("wear", "sending to node " + node.getId() + " failed");
            }
        }
    }
}
