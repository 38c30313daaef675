/*
 * Builds a map from each ErrorCode constant name to the ErrorCodeView constant of the same name,
 * once, when the class initializes. Lookups are served from that map through the INSTANCE
 * singleton.
 */
package com.ixdeto.thirdparty.util;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class ErrorCodeMapper { 
	
	public static final ErrorCodeMapper INSTANCE = new ErrorCodeMapper();
	
	private ErrorCodeMapper(){
		try{
			// Reflection loads the code classes by name at runtime and maps each ErrorCode field
			// to the ErrorCodeView field of the same name.
			Class<?> errorCodeCls = Class.forName("com.ixdeto.thirdparty.util.ErrorCode");
			Class<?> errorCodeViewCls = Class.forName("com.ixdeto.thirdparty.util.ErrorCodeView");
			for(Field codeField : errorCodeCls.getFields()){
				String errorCode = codeField.getName();
				// If ErrorCodeView lacks a matching field, getField throws, the catch prints the
				// error and the loop ends. Any later codes stay unmapped and resolve to
				// SYSTEM_ERROR.
				Field codeViewField = errorCodeViewCls.getField(errorCode);
				// The fields are static, so the object passed to get is ignored.
				ErrorCodeView errorCodeView = (ErrorCodeView) codeViewField.get(errorCodeViewCls);
				errorCodeMapping.put(errorCode, errorCodeView);
			}
		}catch(Throwable e){
			e.printStackTrace();
		}

	}
	
	public ErrorCodeView mapToView(String errorCode){
		ErrorCodeView errorCodeView = errorCodeMapping.get(errorCode);
		
		// Unknown or null codes fall back to SYSTEM_ERROR, so this method does not return null.
		if(errorCodeView == null){
			errorCodeView = ErrorCodeView.SYSTEM_ERROR;
		}
		return errorCodeView;
	}
	
	public static void main(String[] args) {
		System.out.println(ErrorCodeMapper.INSTANCE.mapToView("PARAM_IS_ERROR").getErrorMessage());
	}
	
	/**
	 * Instance initializers run before the constructor body, so this map already exists when the
	 * constructor fills it, even though it is declared last.
	 */
	private Map<String,ErrorCodeView> errorCodeMapping = new HashMap<String,ErrorCodeView>();
	
}
