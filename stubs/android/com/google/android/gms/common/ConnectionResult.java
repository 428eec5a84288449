/*
 * Stand-in for Google Play services (com.google.android.gms), which needs the Google Play services
 * app and a paired watch, neither of which exists here. Why a connection failed: the stand-in
 * client always connects, so nothing builds one.
 */
package com.google.android.gms.common;

public class ConnectionResult {
}
