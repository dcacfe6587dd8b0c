/*
 * Same shape as DocumentRetrievalServiceException; the tests show PrintQFacadeService throwing it.
 * A null description appears as "null" in the message, for example "RemoteException: null".
 */
package com.ixlato.sdl.ws.exception;

public class PrintQServiceException extends Exception {

	private static final long serialVersionUID = 1L;
	private String errorCode;
	private String errorDescription;

	public PrintQServiceException(String errorCode, String errorDescription) {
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
