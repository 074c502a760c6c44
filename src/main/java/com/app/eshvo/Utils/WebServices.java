/*
 * Sends requests to a web service and wraps each outcome in an ApiResponse. On success the
 * ApiResponse holds the parsed JSONObject and its status code; on failure it holds a
 * NetworkException, mostly tagged with an ErrorType. doTrans is the entry point: it adds the
 * stored token to the caller's name-value pairs. It then either runs a one-off Apache HTTP POST or
 * builds a query string and hands it to loadJsonRequest, which does a GET through
 * HttpURLConnection and the platform response cache. The Context is shared for string resources,
 * preferences and the cache directory, and checkNetworkConnection picks the message shown when a
 * GET fails with an I/O error.
 */
package com.app.eshvo.Utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.http.HttpResponseCache;

import com.app.eshvo.R;
import com.app.eshvo.Utils.StaticValues.ErrorType;
import com.app.eshvo.datamodels.ApiResponse;
import com.app.eshvo.exceptions.NetworkException;
import com.newrelic.agent.android.instrumentation.HttpInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.json.JSONException;
import org.json.JSONObject;

public class WebServices {
	/**
	 * Reassigned on every POST call, so it only ever refers to the latest request built by this
	 * instance.
	 */
	private HttpPost httppost;
	private UrlEncodedFormEntity entity;
	private Context context;
	

	/**
	 * Only read by loadJsonRequest; it stays false when the single-argument constructor is used.
	 */
	private boolean useCache ;
	public WebServices(Context c) {
		this.context = c;
		
	}
	
	public WebServices(Context c,boolean usecache) {
		this.context = c;
		this.useCache=usecache;
	}


	/**
	 * This method is used for call WebService and do the transaction.
	 * 
	 * @param nvps
	 *            - Name value pair. It contains KEY and VALUE pair
	 * @param webMethod
	 *            - String. URL of the web service.
	 * @param isPost
	 *            - Boolean. Is true : POST TRANSACTION. False : GET TRANSACTION
	 * 
	 * @return ApiResponse{@link ApiResponse}. Which contains
	 *         JSONObject.
	 */

	public ApiResponse doTrans(List<NameValuePair> nvps, String webMethod,
			boolean isPost) {
		ApiResponse webServiceResult = null;

		// Only the POST branch checks connectivity up front; the GET branch relies on
		// loadJsonRequest turning a failed connection into an IOException result.
		if (isPost) {
			// This calls Utils.checkNetworkConnection, not the method of this class. The exception
			// it creates gets no ErrorType and no statusLine.
			if (!Utils.checkNetworkConnection(context)) {
				webServiceResult = new ApiResponse();
				String error_msg = context.getResources().getString(R.string.no_network_message);
				webServiceResult.ex = new NetworkException(error_msg);
				webServiceResult.jsonobject = null;
			} else {
				ClientConnectionManager cm = null;
				try {

					httppost = new HttpPost(webMethod);
					// The values are in milliseconds: 10 s to connect and 30 s between data
					// packets.
					httppost.getParams().setParameter(
							CoreConnectionPNames.CONNECTION_TIMEOUT, 10000);
					httppost.getParams().setParameter(
							CoreConnectionPNames.SO_TIMEOUT, 30000);

					eSHVOPreferences atsvoPreferences = new eSHVOPreferences(
							context);
					String token =atsvoPreferences.getToken();
					// parameters for logging, without the token
					String params = nvps.toString();
					// This mutates the caller's list, so the list must be modifiable, and reusing
					// the same list sends PNRTKN twice.
					nvps.add(new BasicNameValuePair("PNRTKN", token));
					// Encodes the pairs as an application/x-www-form-urlencoded body in UTF-8.
					entity = new UrlEncodedFormEntity(nvps, HTTP.UTF_8);

					Logger.w("params", params);
					Logger.w("url", webMethod);

					httppost.setEntity(entity);
					
					// A new scheme registry, connection manager and client are built for every
					// call and shut down when it ends. Nothing is pooled between requests.
					SchemeRegistry schemeRegistry = new SchemeRegistry();
					PlainSocketFactory plainSocketFactory = PlainSocketFactory.getSocketFactory();
					schemeRegistry.register(new Scheme("http", plainSocketFactory, 80));
					
					SSLSocketFactory sslSocketFactory = SSLSocketFactory.getSocketFactory();
					schemeRegistry.register(new Scheme("https", sslSocketFactory, 443));
					
					HttpParams httpParameters = httppost.getParams();
					// The manager belongs to this call alone and is closed in the finally block,
					// whether the request succeeds or fails.
					cm = new ThreadSafeClientConnManager(httpParameters, schemeRegistry);
					// The client takes the post's own params, so the timeouts set above apply to it.
					DefaultHttpClient httpclient=new DefaultHttpClient(cm, httpParameters);
					
					// Execute http call
					
					HttpResponse response = HttpInstrumentation.execute(httpclient, httppost);

					// Only 200 counts as success. Any other code, such as 404, yields DATA_ERROR
					// with the timeout message, and the code is kept in statusLine.
					if (response.getStatusLine().getStatusCode() == 200) {

						String strResult = Utils.request(response);
						Utils.logd("is_params", params);
						Utils.logd("is_response", strResult);
						
						// Throws JSONException when the body is not a JSON object, which the first
						// catch turns into DATA_ERROR.
						JSONObject data = JSONObjectInstrumentation.init(strResult);

						webServiceResult = new ApiResponse();
						webServiceResult.jsonobject = data;
						webServiceResult.statusLine = response.getStatusLine()
								.getStatusCode();
						webServiceResult.ex = null;

					} else {
						
						
						webServiceResult = new ApiResponse();
						 String error_msg = context.getResources().getString(R.string.network_timeout_message);
						 NetworkException ex =new NetworkException(error_msg);
						 ex.setErrorTypeCode(ErrorType.DATA_ERROR);
						 webServiceResult.ex = ex;
						webServiceResult.statusLine = response.getStatusLine()
								.getStatusCode();
						webServiceResult.jsonobject = null;
					}

				} catch (JSONException je) {
					// Unlike the non-200 branch, statusLine is not set here even though a response
					// was received.
					webServiceResult = new ApiResponse();
					 String error_msg = context.getResources().getString(R.string.network_timeout_message);
					 NetworkException ex =new NetworkException(error_msg);
					 ex.setErrorTypeCode(ErrorType.DATA_ERROR);
					 webServiceResult.ex = ex;
					
					webServiceResult.jsonobject = null;
				} catch (SocketTimeoutException e) {
					// This catch must come before the IOException catch because
					// SocketTimeoutException is a subclass of it; reversed, timeouts would be
					// reported as NETWORK_ERROR.
					e.printStackTrace();
					webServiceResult = new ApiResponse();
					 String error_msg = context.getResources().getString(R.string.network_timeout_message);
					 NetworkException ex =new NetworkException(error_msg);
					 ex.setErrorTypeCode(ErrorType.NETWORK_TIMEOUT_ERROR);
					 webServiceResult.ex = ex;
				
					webServiceResult.jsonobject = null;
				} catch (IOException e) {
						
					
						webServiceResult = new ApiResponse();
						 String error_msg = context.getResources().getString(R.string.network_timeout_message);
						 NetworkException ex =new NetworkException(error_msg);
						 ex.setErrorTypeCode(ErrorType.NETWORK_ERROR);
						 webServiceResult.ex = ex;
						webServiceResult.jsonobject = null;
					
					
				} catch (Exception e) {

					// Catches anything else, for example the IllegalArgumentException HttpPost
					// throws for a URL it cannot parse, reported as DATA_ERROR.
					webServiceResult = new ApiResponse();
					 String error_msg = context.getResources().getString(R.string.network_timeout_message);
					 NetworkException ex =new NetworkException(error_msg);
					 ex.setErrorTypeCode(ErrorType.DATA_ERROR);
					 webServiceResult.ex = ex;
					
					webServiceResult.jsonobject = null;
				} finally {
					if (cm != null)
						cm.shutdown();
				}
			}

		} else {
			eSHVOPreferences atsvoPreferences = new eSHVOPreferences(
					context);
			String token = atsvoPreferences.getToken();
			nvps.add(new BasicNameValuePair("PNRTKN", token));
			webServiceResult = loadJsonRequest(webMethod + "?"
					+ URLEncodedUtils.format(nvps, HTTP.UTF_8));
		}

		return webServiceResult;
	}

	/**
	 * Returns true only when an active network exists and reports both available and connected.
	 * Any exception, such as a missing service, gives false.
	 */
	public static boolean checkNetworkConnection(Context context) {

		try {

			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			
			if (cm.getActiveNetworkInfo()!= null&&cm.getActiveNetworkInfo().isAvailable()&&cm.getActiveNetworkInfo().isConnected()) {
				return true;
			}
			
		} catch (Exception e) {

		}
		return false;
	}

	// ****************** Caching *****************************************

	public  ApiResponse loadJsonRequest(String strURL) {
		 ApiResponse  webServiceResult = null;
		Logger.w("loadJsonRequest ===== URL", strURL);
				
            HttpURLConnection connection =null;
		try {
			
			// HttpResponseCache.getInstalled() returns null when no cache is installed, so the
			// resulting exception is printed and ignored. delete() also uninstalls the cache, and
			// the next block installs an empty one.
			if (!useCache) {
				// caching is not needed
				try{
					HttpResponseCache.getInstalled().delete();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			try {
				File httpCacheDir = new File(context.getCacheDir(), "http");
				// 25 * 1024 * 1024 = 26,214,400 bytes. If install throws IOException the request
				// still goes ahead without a cache.
				long size = 25 * 1024 * 1024;
				HttpResponseCache.install(httpCacheDir, size);
			} catch (IOException e) {

			}
			URL url = new URL(strURL);
			connection = (HttpURLConnection)HttpInstrumentation.openConnection(url.openConnection());
			connection.setReadTimeout(45000);
			connection.setConnectTimeout(30000);
			connection.setRequestMethod("GET");
			// With useCache false the connection neither reads nor writes the response cache.
			connection.setUseCaches(useCache);
			// max-stale is measured in seconds: one hour.
			connection.addRequestProperty("Cache-Control", "max-stale=" + 60 * 60);

            connection.connect();
            // Only 200 is parsed. Any other code gives an "Invalid Status : <code>" exception with
            // no ErrorType set.
            if(connection.getResponseCode()==200)
            {
            	
            	String data = Utils.getResponse(connection.getInputStream());
            	JSONObject json = JSONObjectInstrumentation.init(data);
            	
            	webServiceResult = new ApiResponse();
				webServiceResult.jsonobject = json;
				webServiceResult.statusLine = connection.getResponseCode();
				webServiceResult.ex = null;
            	
            	
            }else
            {
            	webServiceResult = new ApiResponse();
				webServiceResult.ex = new NetworkException("Invalid Status : " + connection.getResponseCode());
				webServiceResult.statusLine = connection.getResponseCode();
				webServiceResult.jsonobject = null;
            	
            	
            }
            
           
		} catch (MalformedURLException e) {
			
			// Thrown by new URL for a string it cannot parse, and reported as DATA_ERROR.
			e.printStackTrace();
		
			webServiceResult = new ApiResponse();
			String error_msg =context.getResources().getString(R.string.network_timeout_message); 
			NetworkException ex = new NetworkException(error_msg);
			ex.setErrorTypeCode(ErrorType.DATA_ERROR);
			
			webServiceResult.ex = ex;
			
			webServiceResult.jsonobject = null;
			
		} catch (JSONException e) {
			
			e.printStackTrace();
		
			webServiceResult = new ApiResponse();
			String error_msg =context.getResources().getString(R.string.network_timeout_message); 
			NetworkException ex = new NetworkException(error_msg);
			ex.setErrorTypeCode(ErrorType.DATA_ERROR);
			
			webServiceResult.ex = ex;
			
			webServiceResult.jsonobject = null;
			
		} catch (SocketTimeoutException e) {
			// Placed before the IOException catch for the same subclass reason as in doTrans.
			e.printStackTrace();
			
		
			webServiceResult = new ApiResponse();
			String error_msg =context.getResources().getString(R.string.network_timeout_message); 
			NetworkException ex = new NetworkException(error_msg);
			ex.setErrorTypeCode(ErrorType.NETWORK_TIMEOUT_ERROR);
			
			webServiceResult.ex = ex;
			
			webServiceResult.jsonobject = null;
			
		} catch (IOException e) {
			e.printStackTrace();
            webServiceResult = new ApiResponse();
			
			String network_msg="";
			// The connectivity check picks the message: timeout text if a network is up,
			// no-network text otherwise. Both cases are tagged NETWORK_ERROR.
			if(checkNetworkConnection(context))
			{
				network_msg =context.getResources().getString(R.string.network_timeout_message); 
				
			}
			else{
				network_msg =context.getResources().getString(R.string.no_network_message); 
		
			}
			
			
			NetworkException ex = new NetworkException(network_msg);
			ex.setErrorTypeCode(ErrorType.NETWORK_ERROR);
			
			webServiceResult.ex = ex;
			
			webServiceResult.jsonobject = null;
		} catch (Exception e) {

			e.printStackTrace();
			// Here unexpected exceptions are tagged NETWORK_ERROR, while the matching catch in
			// doTrans uses DATA_ERROR.
			webServiceResult = new ApiResponse();
			String error_msg =context.getResources().getString(R.string.network_timeout_message); 
			NetworkException ex = new NetworkException(error_msg);
			ex.setErrorTypeCode(ErrorType.NETWORK_ERROR);
			
			webServiceResult.ex = ex;
			
			webServiceResult.jsonobject = null;
			
		}finally
        {
         // Runs on every path, so each call releases its connection.
         if(connection!=null)
          connection.disconnect();
        }
		return webServiceResult;
	}


}
