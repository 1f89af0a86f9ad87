/*
 * A Volley request that turns the response body into an instance of a given class with Gson.
 * parseNetworkResponse decodes the bytes with the charset from the response headers and parses
 * them on Volley's worker thread. deliverResponse then hands the typed result to the success
 * listener, while parse failures become ParseErrors for the error listener.
 */
package com.norlenor.monsherifv2.lib.gson;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.norlenor.monsherif.utils.ExceptionUtils;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class GsonRequest<T> extends Request {
	public final static String TAG = GsonRequest.class.getSimpleName();
	private Gson mGson = new Gson();
	private Class<T> clazz;
	private Map<String,String> headers;
	private Response.Listener<T> listener;
	private Map<String,String> params;

	public GsonRequest(int method, String url, Class<T> clazz, Response.Listener<T> listener,
					   Response.ErrorListener errorListener) {
		super(method, url, errorListener);
		try {
			this.clazz = clazz;
			this.listener = listener;
			mGson = new Gson();
		}catch(Exception e)
		{
			ExceptionUtils e1 = new ExceptionUtils(e);
		}
	}

	public GsonRequest(int method, String url, Class<T> clazz, Map<String,String> params,
					   Response.Listener<T> listener, Response.ErrorListener errorListener) {
		super(method, url, errorListener);
		try {
			this.clazz = clazz;
			this.params = params;
			this.listener = listener;
			// headers is never given any other value, so getHeaders always returns Volley's
			// default headers.
			headers = null;
			mGson = new Gson();
		} catch(Exception e) {
			ExceptionUtils e1 = new ExceptionUtils(e);
		}
	}

	@Override
	public Map<String, String> getHeaders() throws AuthFailureError {
		try {
			return headers != null ? headers : super.getHeaders();
		} catch(Exception e){
			ExceptionUtils exceptionUtils = new ExceptionUtils(e);
		}
		return null;
	}

	@Override
	protected Map<String, String> getParams() throws AuthFailureError {
		// With null params, as from the first constructor, Volley sends no form body.
		return params;
	}

	@Override
	protected void deliverResponse(Object response) {
		if (listener != null) {
			listener.onResponse((T) response);
		}
	}

	@Override
	protected Response<T> parseNetworkResponse(NetworkResponse response) {
		try {
			// parseCharset reads the charset from Content-Type, for example utf-8 from
			// "application/json; charset=utf-8", and falls back to ISO-8859-1 when none is given.
			String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
			// The cache headers from the response let Volley's cache store and reuse the result.
			return Response.success(mGson.fromJson(json, clazz), HttpHeaderParser.parseCacheHeaders(response));
		} catch (UnsupportedEncodingException e) {
			return Response.error(new ParseError(e));
		} catch (JsonSyntaxException e) {
			return Response.error(new ParseError(e));
		}catch(Exception e)
		{
			ExceptionUtils exceptionUtils = new ExceptionUtils(e);
			return Response.error(new ParseError(e));
		}
	}

	@Override
	public int compareTo(Object another) {
		// Defer to Volley's ordering by priority, then by sequence number.
		return super.compareTo((Request) another);
	}


}
