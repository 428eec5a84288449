/*
 * Stand-in for Google Play services (com.google.android.gms): a device in the wearable network.
 */
package com.google.android.gms.wearable;

public interface Node {

    String getId();
}
