/*
 * Deprecated contract exposing an Activity, whose setters return the host for chaining.
 */
package ui.host;

import android.app.Activity;

@Deprecated
public interface ActivityHost {
	ActivityHost setCallback(Callback callback);
	
	Activity getActivity();
	
	ActivityHost setConfig(Config config);
}
