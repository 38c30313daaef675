/*
 * Holds either a success value or an error code with optional message arguments; because every
 * constructor is private, callers choose the case through the static factories. The accessors
 * guard against reading the wrong side: getValue throws on a failure and getErrorCode throws on a
 * success. getErrorMessage looks the code up through ErrorCodeMapper and fills numbered
 * placeholders from msgContext.
 */
package com.ixdeto.thirdparty.util;

import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.NoSuchElementException;

public class Result<T> implements Serializable{

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -2763382262054325201L;

	private final boolean success;
	private String errorCode;
	private String[] msgContext;
	private T value;

	// the unused int keeps this constructor apart from Result(String) when T is String
	private Result(T value, int placeholderArgument) {
		this.value = value;
		this.success = true;
	}

	private Result(String errorCode) {
		this.errorCode = errorCode;
		this.success = false;
	}
	
	private Result(String errorCode, String[] msgContext) {
		this(errorCode);
		this.msgContext = msgContext;
	}

	public boolean isSuccess() {
		return success;
	}

	public boolean isFailure() {
		return !success;
	}

	/**
	 * Throws NoSuchElementException on a failure; on a success it may still return null, since
	 * ofSuccessResult accepts a null value.
	 */
	public T getValue() {
		if (isFailure()) {
			throw new NoSuchElementException();
		}
		return value;
	}

	public String getErrorCode() {
		if (isSuccess()) {
			throw new NoSuchElementException();
		}
		return errorCode;
	}

	/**
	 * Each context entry replaces every occurrence of its index placeholder: the template "Order
	 * {0} not in {1}" with {"7","cart"} becomes "Order 7 not in cart".
	 */
	public String getErrorMessage() {
		ErrorCodeView errorCodeView = ErrorCodeMapper.INSTANCE.mapToView(errorCode);
		String message = errorCodeView.getErrorMessage();
		if (msgContext != null && msgContext.length > 0) {
			int i = 0;
			for (String context: msgContext) {
				message = message.replace("{"+i++ +"}", context);
			}
		}
		return message;
	}
	
	/**
	 * Returns the first context entry as it stands, without any code lookup, or an empty string
	 * when there are no entries.
	 */
	public String getErrorMessageShow() {
		String message = "";
		if (msgContext != null && msgContext.length > 0) {
			message = msgContext[0];
		}
		return message;
	}

	public static <T> Result<T> ofSuccessResult(T value) {
		return new Result<T>(value,0);
	}

	public static <T> Result<T> ofErrorResult(String errorCode) {
		// A null or empty code is rejected with an IllegalArgumentException, so every failure
		// result carries a non-empty code.
		Preconditions.checkArgument(errorCode != null && errorCode.length() > 0);
		return new Result<T>(errorCode);
	}
	
	public static <T> Result<T> ofErrorResult(String errorCode, String[] msgContext){
		Preconditions.checkArgument(errorCode != null && errorCode.length() > 0);
		return new Result<T>(errorCode, msgContext);
	}
	
}
