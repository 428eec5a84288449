/*
 * Stand-in for Google Play services' Wearable API and the paired watch, neither of which exists
 * here. One watch is paired; it is reachable while the client is connected and records each
 * message it is sent ("path text"), so a run can read them back with receivedMessages.
 */
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Wearable {

    public static final Api API = new Api();

    private static final String WATCH_ID = "watch";
    private static final List<String> received = new ArrayList<String>();

    private static final Node WATCH = new Node() {
        @Override
        public String getId() {
            return WATCH_ID;
        }
    };

    public static final NodeApi NodeApi = new NodeApi() {
        @Override
        public PendingResult<GetConnectedNodesResult> getConnectedNodes(GoogleApiClient client) {
            final List<Node> nodes = client.isConnected() && client.hasApi(API)
                    ? Collections.singletonList(WATCH) : Collections.<Node>emptyList();
            return new PendingResult<GetConnectedNodesResult>(new GetConnectedNodesResult() {
                @Override
                public List<Node> getNodes() {
                    return nodes;
                }
            });
        }
    };

    public static final MessageApi MessageApi = new MessageApi() {
        @Override
        public PendingResult<SendMessageResult> sendMessage(GoogleApiClient client, String nodeId, String path, byte[] data) {
            boolean delivered = client.isConnected() && WATCH_ID.equals(nodeId);
            if (delivered) {
                synchronized (received) {
                    received.add(path + " " + new String(data));
                }
            }
            final Status status = new Status(delivered);
            return new PendingResult<SendMessageResult>(new SendMessageResult() {
                @Override
                public Status getStatus() {
                    return status;
                }
            });
        }
    };

    /** What the paired watch has received so far, oldest first. */
    public static List<String> receivedMessages() {
        synchronized (received) {
            return new ArrayList<String>(received);
        }
    }

    private Wearable() {
    }
}
