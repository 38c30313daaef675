/*
 * Unchecked exception that the post helpers throw when a remote call fails, carrying a message
 * with the URL and the underlying cause.
 */
package com.ixdeto.thirdparty.util;

public class RemoteHttpAccessException extends  RuntimeException{
	private static final long serialVersionUID = 1391200432225070882L;

	/**
	 * @param errorMessage
	 */
	public RemoteHttpAccessException(final String errorMessage) {
		super(errorMessage);
	}
	/**
	 * @param errorMessage
	 * @param exception
	 */
	public RemoteHttpAccessException(final String errorMessage, final Exception exception) {
		super(errorMessage, exception);
	}
}
