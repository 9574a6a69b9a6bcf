/*
 * Stand-in for the Facebook audience SDK's ad type. There is no ad network here.
 */
package com.facebook.ads;

public interface Ad {
}
