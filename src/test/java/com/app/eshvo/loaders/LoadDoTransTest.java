/*
 * Sends LoadDoTrans requests to the service's base URL and records each listener callback as one
 * string in outcomes. Each call is awaited before the next is made, so the list order matches the
 * call order. The expected outcomes are a success carrying a three-element Parent array, a
 * DATA_ERROR failure for an unknown method, and a cancel.
 */
package com.app.eshvo.loaders;

import static org.junit.Assert.assertEquals;

import com.app.eshvo.AppTestCase;
import com.app.eshvo.Utils.StaticValues;
import com.app.eshvo.exceptions.NetworkException;
import com.app.eshvo.interfaces.TransListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.apache.http.NameValuePair;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LoadDoTransTest extends AppTestCase {

	/**
	 * Shared by the listener and waitForOutcomes, and each callback appends exactly one entry.
	 */
	private final List<String> outcomes = new ArrayList<String>();

	private LoadDoTrans call(String method) {
		LoadDoTrans task = new LoadDoTrans(RuntimeEnvironment.getApplication(), new TransListener() {
			@Override
			public void onSuccess(JSONObject jsonObject) {
				// Records the length of the Parent array, so the success entry depends on how many
				// items the service returns.
				outcomes.add("success " + jsonObject.optJSONArray("Parent").length());
			}

			@Override
			public void onFailure(NetworkException exception) {
				outcomes.add("failure " + exception.getErrorTypeCode());
			}

			@Override
			public void onCancel() {
				outcomes.add("cancel");
			}
		}, StaticValues.baseURL + "/service.asmx/" + method, true, false, false);
		// Sends no form fields, so only the method name in the URL selects what the service does.
		task.execute(new ArrayList<NameValuePair>());
		return task;
	}

	/**
	 * Compares with ==, so it waits for exactly count recorded entries.
	 */
	private void waitForOutcomes(final int count) throws Exception {
		waitFor(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return outcomes.size() == count;
			}
		});
	}

	@Test
	public void theOutcomeReachesTheListener() throws Exception {
		call("GetCountryList");
		waitForOutcomes(1);
		call("NoSuchMethod");
		waitForOutcomes(2);
		// Cancels right after starting, so the third expected entry is "cancel" rather than a
		// success.
		call("GetCountryList").cancel(true);
		waitForOutcomes(3);
		assertEquals("[success 3, failure DATA_ERROR, cancel]", outcomes.toString());
	}
}
