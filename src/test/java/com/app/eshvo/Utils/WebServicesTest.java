/*
 * Exercises WebServices.doTrans against the replacement server and against throwaway endpoints;
 * the third argument picks POST (true) or GET (false), and the ApiResponse carries either parsed
 * JSON or an exception with an ErrorType. The server records the last token it received, letting
 * tests check that the token is the registration id followed by the random code read from
 * preferences at call time. Network state comes from the ConnectivityManager shadow, so the
 * offline step comes last in its test, after the calls that need a connection.
 */
package com.app.eshvo.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.app.eshvo.AppTestCase;
import com.app.eshvo.R;
import com.app.eshvo.Utils.StaticValues.ErrorType;
import com.app.eshvo.datamodels.ApiResponse;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class WebServicesTest extends AppTestCase {

	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Reads arguments as alternating name, value; fields("UserMasterId", "2") gives one pair,
	 * fields() an empty list, and an odd count throws on pairs[i + 1].
	 */
	private static List<NameValuePair> fields(String... pairs) {
		List<NameValuePair> nvps = new ArrayList<NameValuePair>();
		for (int i = 0; i < pairs.length; i += 2) {
			nvps.add(new BasicNameValuePair(pairs[i], pairs[i + 1]));
		}
		return nvps;
	}

	@Test
	public void postAndGetReachTheServiceWithTheToken() throws Exception {
		prefs().setRegistrationId("reg1");
		prefs().setRandomCode("4321");
		ApiResponse post = new WebServices(context).doTrans(fields("UserMasterId", "2"),
				StaticValues.baseURL + "/service.asmx/LoadUserDetails", true);
		assertNull(post.ex);
		assertEquals("Ravi Mehta", post.jsonobject.getJSONArray("LoadUserDetails")
				.getJSONObject(0).getString("FullName"));
		// "reg1" followed by "4321" gives "reg14321".
		assertEquals("reg14321", server.lastToken);

		// Changing only the random code to "9" and seeing "reg19" shows the token is rebuilt from
		// preferences for each request.
		prefs().setRandomCode("9");
		ApiResponse get = new WebServices(context).doTrans(fields("UserMasterId", "3"),
				StaticValues.baseURL + "/service.asmx/LoadUserDetails", false);
		assertNull(get.ex);
		assertEquals("P", get.jsonobject.getJSONArray("LoadUserDetails").getJSONObject(0)
				.getString("Status"));
		assertEquals("reg19", server.lastToken);
	}

	@Test
	public void postsOnTwoThreadsEachSendTheirOwnRequest() throws Exception {
		// reading opens once the first request is inside its preferences read; sent opens only
		// after the second request has finished.
		final CountDownLatch reading = new CountDownLatch(1);
		final CountDownLatch sent = new CountDownLatch(1);
		// Holds the first post while it reads the token, so that the second one runs meanwhile.
		Context held = new ContextWrapper(context) {
			@Override
			public SharedPreferences getSharedPreferences(String name, int mode) {
				reading.countDown();
				try {
					sent.await();
				} catch (InterruptedException e) {
					throw new RuntimeException(e);
				}
				return super.getSharedPreferences(name, mode);
			}
		};
		final ApiResponse[] first = new ApiResponse[1];
		// This WebServices uses the held context, so the first request stops mid-way until sent is
		// counted down.
		Thread thread = new Thread(() -> first[0] = new WebServices(held).doTrans(fields(),
				StaticValues.baseURL + "/service.asmx/GetCountryList", true));
		thread.start();
		reading.await();
		// Runs fully while the first request is paused; each response must still carry its own
		// endpoint's JSON, "Village_List" here and "Parent" for the first.
		ApiResponse second = new WebServices(context).doTrans(fields(),
				StaticValues.baseURL + "/service.asmx/GetVillageList", true);
		sent.countDown();
		thread.join();
		assertTrue(second.jsonobject.has("Village_List"));
		assertTrue(first[0].jsonobject.has("Parent"));
	}

	@Test
	public void failuresGiveTheirErrorType() throws Exception {
		String missing = StaticValues.baseURL + "/service.asmx/NoSuchMethod";
		// An unknown service method gives 404: POST reports DATA_ERROR with statusLine 404, and
		// GET reports the message "Invalid Status : 404".
		ApiResponse post = new WebServices(context).doTrans(fields(), missing, true);
		assertEquals(ErrorType.DATA_ERROR, post.ex.getErrorTypeCode());
		assertEquals(404, post.statusLine);
		ApiResponse get = new WebServices(context).doTrans(fields(), missing, false);
		assertEquals("Invalid Status : 404", get.ex.getMessage());

		// Port 0 takes any free port; the handler answers 200 with the 8 bytes of "not json", so
		// both methods must treat a body that fails to parse as DATA_ERROR.
		HttpServer plain = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		plain.createContext("/", exchange -> {
			exchange.sendResponseHeaders(200, 8);
			exchange.getResponseBody().write("not json".getBytes());
			exchange.close();
		});
		plain.start();
		try {
			String url = "http://127.0.0.1:" + plain.getAddress().getPort() + "/x";
			assertEquals(ErrorType.DATA_ERROR,
					new WebServices(context).doTrans(fields(), url, true).ex.getErrorTypeCode());
			assertEquals(ErrorType.DATA_ERROR,
					new WebServices(context).doTrans(fields(), url, false).ex.getErrorTypeCode());
		} finally {
			// Stopping in finally frees the port even when an assertion fails.
			plain.stop(0);
		}

		// Loopback port 1 refuses the connection, which must come back as NETWORK_ERROR rather
		// than DATA_ERROR.
		ApiResponse refused = new WebServices(context).doTrans(fields(),
				"http://127.0.0.1:1/service.asmx/Login", false);
		assertEquals(ErrorType.NETWORK_ERROR, refused.ex.getErrorTypeCode());

		// With no active network doTrans gives the no_network_message text and leaves jsonobject
		// null.
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		ApiResponse offline = new WebServices(context).doTrans(fields(), missing, true);
		assertEquals(context.getString(R.string.no_network_message), offline.ex.getMessage());
		assertNull(offline.jsonobject);
	}
}
