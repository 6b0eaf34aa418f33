/* Stand-in for the ads SDK's mediation adapter base: only the type AdCallback names. */
package com.google.ads.mediation;

public class AbstractAdViewAdapter {
}
