/*
 * Checked exception that keeps the error code and the description apart and also joins them as its
 * message. For example, "RemoteException" and "timeout" give "RemoteException: timeout".
 */
package com.ixlato.sdl.ws.exception;

public class DocumentRetrievalServiceException extends Exception {

	private static final long serialVersionUID = 1L;
	private String errorCode;
	private String errorDescription;

	public DocumentRetrievalServiceException(String errorCode, String errorDescription) {
		super(errorCode + ": " + errorDescription);
		this.errorCode = errorCode;
		this.errorDescription = errorDescription;
	}
	public String getErrorCode() {
		return errorCode;
	}
	public String getErrorDescription() {
		return errorDescription;
	}
}
