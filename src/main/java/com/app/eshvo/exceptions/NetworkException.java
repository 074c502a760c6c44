package com.app.eshvo.exceptions;

import com.app.eshvo.Utils.StaticValues.ErrorType;

/**
 * A failed web-service call: the message is shown to the user, the error type tells what failed.
 */
public class NetworkException extends Exception {

	private static final long serialVersionUID = 1L;

	private ErrorType errorTypeCode;

	public NetworkException(String message) {
		super(message);
	}

	public ErrorType getErrorTypeCode() {
		return errorTypeCode;
	}

	public void setErrorTypeCode(ErrorType errorTypeCode) {
		this.errorTypeCode = errorTypeCode;
	}
}
