/*
 * Mutable holder pairing a JSON object, an int status and a NetworkException.
 */
package com.app.eshvo.datamodels;

import com.app.eshvo.exceptions.NetworkException;

import org.json.JSONObject;

public class ApiResponse
{
	public JSONObject jsonobject;
	public int statusLine;
	public NetworkException ex;
}
