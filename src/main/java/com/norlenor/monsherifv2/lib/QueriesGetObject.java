/*
 * Fetches one JSON object with Volley. getJSONObject builds a GET JsonObjectRequest with fixed
 * Accept and token headers and a retry policy, then adds it to a request queue shared by every
 * instance. The parsed object or the VolleyError goes to the Listener passed at construction.
 */
package com.norlenor.monsherifv2.lib;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.norlenor.monsherif.utils.ExceptionUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class QueriesGetObject {

	public static final String TAG = QueriesGetObject.class.getSimpleName();
	Context context;

	// Listener
	public interface Listener
	{
		public void onSuccess(JSONObject response);
		public void onError(Exception ex);
	}
	Listener listener;

	private static RequestQueue sRequestQueue;

	/**
	 * Synchronized so that concurrent first calls cannot each build a queue; the application
	 * context keeps the static queue from holding on to an activity.
	 */
	private static synchronized RequestQueue getRequestQueue(Context context) {
		if (sRequestQueue == null) {
			sRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
		}
		return sRequestQueue;
	}

	public QueriesGetObject(Context context, Listener listener) {
		this.context = context;
		this.listener = listener;
	}

	/**
	 * Getting a response from the server
	 * @param Url
	 */
	public void getJSONObject(final String Url)
	{
		try {
			// One Volley request queue is built on first use from the application context of the
			// context given to the constructor, and shared by later calls.
			final RequestQueue rq = getRequestQueue(context);
			JsonObjectRequest request = new JsonObjectRequest(com.android.volley.Request.Method.GET, Url, null, new Response.Listener<JSONObject>() {
				@Override
				public void onResponse(JSONObject response) {
					try {
						// Volley delivers responses on the main thread by default, so the listener
						// may update views here; an exception it throws is caught and passed to
						// ExceptionUtils.
						listener.onSuccess(response);
					} catch (Exception e)
					{
						new ExceptionUtils(e);
					}
				}
			}, new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
					try {
						// The VolleyError itself is passed as the Exception, covering timeouts,
						// HTTP error codes and unparsable bodies.
						listener.onError(error);
					} catch (Exception e)
					{
						new ExceptionUtils(e);
					}
				}
			})
			{
				/**
				 * Sending the request headers
				 */
				@Override
				public Map<String, String> getHeaders() throws AuthFailureError {
					Map<String, String> params = new HashMap<String, String>();
					try {
						params.put("Accept", "application/version.v2");
						params.put("X-Authentication-Token", "YOUR_AUTH_TOKEN");
					}catch (Exception e)
					{
						new ExceptionUtils(e);
					}
					return params;
				}
			};
			// Sets an 8000 ms initial timeout, one retry and a backoff multiplier of 1: the
			// retry's timeout grows by 8000 × 1, so the second attempt waits up to 16000 ms.
			request.setRetryPolicy(new DefaultRetryPolicy(8000, 1, 1));
			rq.add(request);
		} catch (Exception e)
		{
			new ExceptionUtils(e);
		}
	}

}
