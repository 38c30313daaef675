/*
 * Pairs each error code with a message template, some of which hold numbered placeholders such as
 * {0}. Instances exist only as the public constants, built through the private constructor and
 * create, and ErrorCodeMapper finds them by field name. getErrorMessage() returns the raw
 * template, while getErrorMessage(String[]) fills the placeholders in order.
 */
package com.ixdeto.thirdparty.util;

public class ErrorCodeView {

	/**
	 * SYSTEM_ERROR is also the fallback ErrorCodeMapper returns for codes it cannot map.
	 */
	public static final ErrorCodeView SYSTEM_ERROR = create("SYSTEM_ERROR","系统繁忙，请稍后重试！");
	public static final ErrorCodeView PARAM_IS_ERROR = create("PARAM_IS_ERROR","系统错误,原因为{0}");
	public static final ErrorCodeView QUERY_NO_DATA = create("QUERY_NO_DATA","查询结果为空   {0}");
	public static final ErrorCodeView DATA_ALREADY_EXIST = create("DATA_ALREADY_EXIST","数据已经存在   {0}");
	public static final ErrorCodeView HTTP_GET_CONTENT_ERROR = create("HTTP_GET_CONTENT_ERROR","HTTP远程获取内容失败:{0}");
	public static final ErrorCodeView GET_RELATE_ITEM_ERROR = create("GET_RELATE_ITEM_ERROR","获取相关商品信息失败");
	public static final ErrorCodeView VALIDATE_CODE_ERROR = create("VALIDATE_CODE_ERROR","查询结果为空   {0}");
	public static final ErrorCodeView UPLOAD_OSS_FILE_ERROR = create("UPLOAD_OSS_FILE_ERROR","上传文件到OSS系统失败");
	public static final ErrorCodeView OSS_OPERATION_ERROR = create("OSS_OPERATION_ERROR","OSS系统操作失败");
	public static final ErrorCodeView SYNC_PAY_STATUS_ERROR = create("SYNC_PAY_STATUS_ERROR","更新支付状态失败");
	public static final ErrorCodeView SYNC_SKU_IMG_ERROR = create("SYNC_SKU_IMG_ERROR","同步Magento图片失败");
	public static final ErrorCodeView ITEM_QUANTITY_ERROR  = create("ITEM_QUANTITY_ERROR","商品库存不足  {0}");
	public static final ErrorCodeView OE_PRICE_CHANGE_ERROR  = create("OE_PRICE_CHANGE_ERROR","价格有变动  {0}");
	public static final ErrorCodeView ITEM_OUTOF_SALE_ERROR  = create("ITEM_OUTOF_SALE_ERROR","商品下架  {0}");
	public static final ErrorCodeView POINT_LACKOF_ERROR  = create("POINT_LACKOF_ERROR","积分不足  {0}");
	public static final ErrorCodeView OE_ORDER_ERROR  = create("OE_ORDER_ERROR","下单失败  {0}");
	
	private String errorCode;
	private String errorMessage;
	
	public String getErrorCode() {
		return errorCode;
	}
	public String getErrorMessage() {
		return errorMessage;
	}
	
	/**
	 * Replaces {i} with the i-th entry, counting from 0. For ITEM_QUANTITY_ERROR and {"A1"}, the
	 * result is the template with {0} replaced by A1. A null or empty array returns the template
	 * unchanged. Entries with no matching placeholder have no effect, and placeholders with no
	 * entry stay as written.
	 */
	public String getErrorMessage(String[] msgContext) {
		// format a copy so the shared constant keeps its placeholders
		String message = errorMessage;
		if(msgContext != null && msgContext.length > 0){
			int i = 0;
			// The post-increment uses the current index before advancing it, so the first entry
			// fills {0}.
			for(String context : msgContext)
				message = message.replace("{" + i++ + "}", context);
		}
		return message;
	}
	
	private ErrorCodeView(String errorCode,String errorMessage){
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
	}
	private static ErrorCodeView create(String errorCode,String errorMessage){
		return new ErrorCodeView(errorCode,errorMessage);
	}
	
}
