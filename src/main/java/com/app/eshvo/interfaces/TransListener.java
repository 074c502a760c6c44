/*
 * Request callback with a JSON success result, a NetworkException failure and a separate onCancel
 * outcome.
 */
package com.app.eshvo.interfaces;

import com.app.eshvo.exceptions.NetworkException;

import org.json.JSONObject;

public interface TransListener {

	void onSuccess(JSONObject jsonObject);

    void onFailure(NetworkException exception);

    void onCancel();

}
