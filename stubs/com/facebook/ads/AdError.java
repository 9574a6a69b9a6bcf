/*
 * Stand-in for the Facebook audience SDK's ad error.
 */
package com.facebook.ads;

public class AdError {
}
