/*
 * Delivers the outcome of a query-info request to one of two receivers chosen by window. Window 0
 * runs a postMessage script in the WebView of a WebViewBridge target. Any other value sends a JSON
 * command through the session of an sg_2 target. Both success and failure messages are tagged with
 * pawId.
 */
package ads.signal;

import com.google.android.gms.internal.ads.sg_2;

import org.json.JSONException;
import org.json.JSONObject;

import util.AdLog;
import query.QueryInfoCallback;
import signals.QueryInfoResult;

import app.callbacks2.DispatchingListener;

public final class WebSignalCallback
	extends QueryInfoCallback {
	
	public final String pawId;
	
	public final Object target;
	
	/**
	 * Picks the delivery path. target must be a WebViewBridge for 0 and an sg_2 for anything else,
	 * or the casts in the callbacks throw ClassCastException.
	 */
	public final int window;
	
	public WebSignalCallback(final int window,
	                         final Object target,
	                         final String pawId) {
		this.window = window;
		this.pawId = pawId;
		this.target = target;
		
		super(3);
	}
	
	@Override
	public final void onFailure(final String error) {
		switch (window) {
			case 0:
				AdLog.log("Failed to generate query info for the tagging library, error: "
					              .concat(String.valueOf(error)));
				
				// Values are JSON-quoted so they cannot break out of the script.
				final String formattedError =
					String.format("window.postMessage({'paw_id': %1$s, 'error': %2$s}, '*');",
					              JSONObject.quote(pawId),
					              JSONObject.quote(error));
				
				((WebViewBridge) target).webView.evaluateJavascript(formattedError,
				                                                    null);
				break;
			default:
				AdLog.log("Failed to generate query info for Custom Tab error: ".concat(String.valueOf(error)));
				
				try {
					var wrapper = (sg_2) target;
					var session = wrapper.d;
					
					var json = new JSONObject();
					json.put("paw_id",
					         pawId);
					json.put("error",
					         error);
					// c receives the JSON object before it is serialized and sent, so any change c
					// makes to it goes out with the command.
					wrapper.c(json);
					session.sendRemoteCommand(json.toString());
				} catch (final JSONException e) {
					// A JSON failure is only logged, and no message reaches the session.
					AdLog.logLevel(6);
				}
		}
	}
	
	@Override
	public final void onSuccess(final DispatchingListener result) {
		var wrapper = (QueryInfoResult) result.target;
		var signal = (String) wrapper.query;
		
		switch (window) {
			case 0:
				try {
					// Embedding the JSONObject's toString keeps both values escaped. The script
					// becomes window.postMessage(<that JSON>, '*'); with paw_id and signal as its
					// keys.
					var jsonSignal = new JSONObject();
					jsonSignal.put("paw_id",
					               pawId);
					jsonSignal.put("signal",
					               signal);
					signal = String.format("window.postMessage(%1$s, '*');",
					                       jsonSignal);
				} catch (final JSONException ignored) {
					// If building the object fails, the same message is written by hand, with
					// JSONObject.quote applied to each value.
					signal = String.format("window.postMessage({'paw_id': %1$s, 'signal': %2$s}, '*');",
					                       JSONObject.quote(pawId),
					                       JSONObject.quote(signal));
				}
				
				((WebViewBridge) target).webView.evaluateJavascript(signal,
				                                                    null);
				break;
			default:
				try {
					var omSdkWrapper = (sg_2) target;
					var session = omSdkWrapper.d;
					
					var json = new JSONObject();
					json.put("paw_id",
					         pawId);
					json.put("signal",
					         signal);
					omSdkWrapper.c(json);
					
					session.sendRemoteCommand(json.toString());
				} catch (final JSONException e) {
					AdLog.logLevel(6);
				}
		}
	}
	
}
