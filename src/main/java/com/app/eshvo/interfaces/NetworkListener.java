/*
 * Callback for a request: onSuccess receives the JSON object, onFailure a NetworkException.
 */
package com.app.eshvo.interfaces;

import com.app.eshvo.exceptions.NetworkException;

import org.json.JSONObject;

public interface NetworkListener {

	void onSuccess(JSONObject jsonObject);

	void onFailure(NetworkException exception);

}
