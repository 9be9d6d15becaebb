// Stand-in for the ad service's AdRequest (the service is not served by any registry): only what
// the two activities call.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}

}
