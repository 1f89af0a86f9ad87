/*
 * Fetches a JSON array over HTTP. getJSONArray starts an AsyncTask whose background step runs a
 * blocking OkHttp GET with fixed Accept and token headers, parses the body, and hands either the
 * array or the failure to the Listener given at construction.
 */
package com.norlenor.monsherifv2.lib;

import android.content.Context;
import android.os.AsyncTask;

import com.norlenor.monsherif.utils.ExceptionUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;

public class QueriesGetList {

	public static final String TAG = QueriesGetList.class.getSimpleName();
	Context context;

	// Listener
	public interface Listener
	{
		public void onSuccess(JSONArray response);
		public void onError(Exception ex);
	}
	Listener listener;

	public QueriesGetList(Context context, Listener listener) {
		this.context = context;
		this.listener = listener;
	}

	/**
	 * Getting a response from the server
	 * @param uri
	 */
	public void getJSONArray(final String uri, final int offset, final int limit, final Integer category_id, final String message)
	{
		try {
			new AsyncTask<Void, Void, Void>(){
				@Override
				protected Void doInBackground(Void... params) {
					try {
						OkHttpClient client = new OkHttpClient();

						Request request = new Request.Builder()
								.addHeader("Accept", "application/version.v2")
								.addHeader("X-Authentication-Token", "YOUR_AUTH_TOKEN")
								.url(uri)
								.build();
						Response response = client.newCall(request).execute();

						JSONArray jsonArray = new JSONArray(response.body().string());
						// onSuccess runs on the AsyncTask worker thread, not the main thread, so a
						// listener must post any view changes.
						QueriesGetList.this.listener.onSuccess(jsonArray);
					} catch (Exception e)
					{
						new ExceptionUtils(e);
						// Reached on a network failure, on a body that is not a JSON array, and
						// also when onSuccess itself throws.
						QueriesGetList.this.listener.onError(e);
					}
					return null;
				}
			}.execute();
		}catch(Exception e) {
			new ExceptionUtils(e);
		}
	}
}
