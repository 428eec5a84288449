/*
 * Holds one int constant, 0x7f050000, under its own 0x7f05 prefix.
 */
package de.cymelix.spooftext;

public final class R$raw {
    public static final int gtm_analytics = 0x7f050000;
}
