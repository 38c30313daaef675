/*
 * Sends form-encoded POST requests to remote endpoints through a shared Apache HttpClient and
 * returns the 2xx response body as a string. init replaces the default client with one built on a
 * connection pool and a keep-alive policy, so the pool size setters only matter if they are called
 * before init runs. Each post method sets per-request timeouts, turns the content into form fields
 * with one of the buildParams variants, and executes with an inline handler that throws on non-2xx
 * statuses. Failures surface as RemoteHttpAccessException, except execution errors in the
 * three-argument postUrlMultiParam, which are logged and give an empty string.
 */
package com.ixdeto.thirdparty.util;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.http.HeaderElement;
import org.apache.http.HeaderElementIterator;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectionKeepAliveStrategy;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.impl.DefaultConnectionReuseStrategy;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.message.BasicHeaderElementIterator;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HttpAccessService{
    /**
     * Logs under the fixed name serviceLogger rather than the class name, so output follows that
     * logger's configuration.
     */
    private static final Logger logger= LoggerFactory.getLogger("serviceLogger");
    
    //连接管理器 
    private int maxTotalConnections = 200; 
    /**
     * Read only inside init when the pool is built; changing this or maxTotalConnections
     * afterwards does not resize the existing pool.
     */
    private int maxRouteConnections = 100;
    //新的http connection等待时间
    private long waitTimeout = 1000;
	//连接超时时间
    private int connectTimeout= 1000;
    //读取超时时间
    private int readTimeout = 2000;
    /**
     * Client used until init runs; init overwrites it, and setHttpclient can replace it at any
     * time. The two synchronized post methods also use it as their lock object.
     */
    private CloseableHttpClient httpclient = new DefaultHttpClient();

    /**
     * Runs once after construction and injection when a container manages this object; without a
     * container the default client stays in use unless init is called by hand.
     */
    @PostConstruct
    public void init() {

		// The pool caps connections both in total and per route; connections are reused across all
		// post methods because they share the built client.
		PoolingHttpClientConnectionManager cm=new PoolingHttpClientConnectionManager();
		cm.setMaxTotal(maxTotalConnections);
        cm.setDefaultMaxPerRoute(maxRouteConnections);
        // Reads the Keep-Alive response header, so a header element timeout=5 keeps an idle
        // connection for 5 × 1000 = 5000 ms.
        ConnectionKeepAliveStrategy myKeepaliveStrategy = new ConnectionKeepAliveStrategy() {  
            public long getKeepAliveDuration(HttpResponse response,HttpContext context) {  
            HeaderElementIterator iterator = new BasicHeaderElementIterator(response.headerIterator(HTTP.CONN_KEEP_ALIVE));                 
            while (iterator.hasNext()) {  
            	HeaderElement he = iterator.nextElement();  
            	String param = he.getName();  
            	String value = he.getValue();  
            	if (value != null && param.equalsIgnoreCase("timeout")) {  
            		try {  
            			// The header value is in seconds and the strategy must return
            			// milliseconds; a non-numeric value is ignored and the next element is
            			// tried.
            			return Long.parseLong(value) * 1000;  
            		} catch(NumberFormatException ignore) {  
           		}  
            	}  
           }                  
           // Used when no header element gives a parsable timeout.
           return 30000;  //keep-alive 默认为30s 
            }  
        }; 
		// The built client replaces the default field value, so every later request goes through
		// the pool and keep-alive policy above.
		httpclient = HttpClients.custom().setConnectionManager(cm)
				.setKeepAliveStrategy(myKeepaliveStrategy)
				.setConnectionReuseStrategy(new DefaultConnectionReuseStrategy()).build();
    }
    
    /**
     *
     * 使用默认读取超时时间post
     * @param httpUrl URL
     * @param postContent post投递的内容
     * @param channel_code 渠道code码
     * @param channel_api_key 渠道的key
     * @return post后数据返回
     */
    public String postUrlResponseContent(String httpUrl, String postContent, String channel_code, String channel_api_key){
        // Delegates with the configured readTimeout, so callers get the same MD5-signed channel
        // request without choosing a timeout.
        return postUrlMultiParam(httpUrl, this.readTimeout, postContent, channel_code, channel_api_key);
    }
    
    /**
     *
     * 渠道对接用，参数按CODE/DATA/TIMESTAMP做MD5签名
     * @param httpUrl URL
     * @param readTimeoutParam 读取超时时间
     * @param postContent post投递的内容
     * @param channel_code 渠道code码
     * @param channel_api_key 渠道的key
     * @return post后数据返回
     */
    public String postUrlMultiParam(String httpUrl, int readTimeoutParam, String postContent, String channel_code, String channel_api_key){
    	try{
    		// A null or blank URL returns an empty string without sending anything or throwing.
    		if(httpUrl==null||"".equals(httpUrl.trim())){
    			return "";
    		}
    		HttpPost httpPost =new HttpPost(httpUrl);
			// The timeouts are attached to this request only: waitTimeout to the connection
			// manager, connectTimeout to connecting and readTimeoutParam as the socket read
			// timeout.
			BasicHttpParams httpParams = new BasicHttpParams();
			ConnManagerParams.setTimeout(httpParams, this.waitTimeout);
			HttpConnectionParams.setConnectionTimeout(httpParams, this.connectTimeout);
			HttpConnectionParams.setSoTimeout(httpParams, readTimeoutParam);
			httpPost.setParams(httpParams);
            // Blank content skips the body entirely, so the POST is still sent but with no form
            // fields.
            if(StringUtils.isNotBlank(postContent)){
                // This buildParams variant always fills four fields, so the size check below
                // always passes here.
                Map<String,String> params = this.buildParams(postContent, channel_code, channel_api_key);
              if(params!=null&&params.size()>0){
            	  List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
                  for(Map.Entry<String,String> e: params.entrySet()){
                      BasicNameValuePair np = new BasicNameValuePair(e.getKey(), e.getValue());
                      nameValuePairs.add(np);
                  }
                  // Fields are URL-encoded as UTF-8, so non-ASCII content in DATA is carried
                  // intact.
                  httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8));
              }
                
                logger.info("[POST URL] HTTP URL: {}", httpPost.getURI());
                logger.info("[POST URL] params: {}",JSON.toJSONString(params));
            }
            
            // Create a response handler
            ResponseHandler<String> responseHandler = new ResponseHandler<String>() {
                @Override
                public String handleResponse(final HttpResponse response)
                        throws ClientProtocolException, IOException {
                    // A 2xx status gives the body as a string, or null if the response has no
                    // entity; any other status throws, and the outer catch wraps it.
                    int status = response.getStatusLine().getStatusCode();
                    if (status >= 200 && status < 300) {
                        HttpEntity entity = response.getEntity();
                        String responseHtmlContent = entity != null ? EntityUtils.toString(entity)  : null;
                        return responseHtmlContent;
                    } else {
                        throw new ClientProtocolException("Unexpected response status: " + status);
                    }
                }
            };
            String responseBody = "";
            // Locking on the client makes calls from the two synchronized methods run one at a
            // time through this object.
            synchronized(httpclient){
                responseBody = httpclient.execute(httpPost, responseHandler);
            }
            return responseBody;
    	}catch(Exception e){
    		// Any failure, including non-2xx statuses, timeouts and signing errors, reaches the
    		// caller as an unchecked exception carrying the URL.
    		throw new RemoteHttpAccessException("[http get data exception^HttpAccessService.postUrlResponseContent] URL[" + httpUrl + "]",e);
    	}
    }
    
    /**
     *
     * 按EZR方式签名后post
     * @param httpUrl URL
     * @param postContent post投递的内容
     * @param paramMap 签名用参数(appId、token、appSystem)
     * @return post后数据返回
     */
   public String postUrlMultiParam(String httpUrl,String postContent,Map<String, String> paramMap){
       	try{
       		if(httpUrl==null||"".equals(httpUrl.trim())){
       			return "";
       		}
       		// Unlike the other methods, the raw content is logged before signing.
       		logger.info("start postUrlMultiParam :: url: {} content: {}", httpUrl, postContent);
           	HttpPost httpPost =null;
           	try {
           		httpPost = new HttpPost(httpUrl);
   				BasicHttpParams httpParams = new BasicHttpParams();
   				ConnManagerParams.setTimeout(httpParams, this.waitTimeout);
   				HttpConnectionParams.setConnectionTimeout(httpParams, this.connectTimeout);
   				// The read timeout here is fixed at 100000 ms and ignores the readTimeout field.
   				HttpConnectionParams.setSoTimeout(httpParams, 100000);
   				httpPost.setParams(httpParams);
			} catch (Exception ex) {
				logger.error("构建HttpPost异常 ",ex);
			}
           	// httpPost stays null only when its construction threw, for example on a malformed
           	// URL; the method then returns an empty string instead of throwing.
           	if( httpPost == null){
           		logger.error("构建HttpPost失败");
           		return "";
           	}
               if(StringUtils.isNotBlank(postContent)){
                   // This variant needs paramMap with appId, token and appSystem and returns five
                   // fields: AppId, Timestamp, Args, Sign and AppSystem.
                   Map<String,String> params = this.buildParams(postContent,paramMap);
                 if(params!=null&&params.size()>0){
               	  List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
                     for(Map.Entry<String,String> e: params.entrySet()){
                   	  System.out.println(e.getKey()+"-----"+e.getValue());
                         BasicNameValuePair np = new BasicNameValuePair(e.getKey(), e.getValue());
                         nameValuePairs.add(np);
                     }
                     httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8));
                 }
                   logger.info("[POST URL] HTTP URL: {}", httpPost.getURI());
                logger.info("[POST URL] HTTP Entry: {}", httpPost.getEntity().getContent());
                   logger.info("[POST URL] params: {}",JSON.toJSONString(params));
               }
               
               // Create a response handler
               ResponseHandler<String> responseHandler = new BasicResponseHandler() {
                   @Override
                   public String handleResponse(final HttpResponse response)
                           throws ClientProtocolException, IOException {
                       int status = response.getStatusLine().getStatusCode();
                       if (status >= 200 && status < 300) {
                           HttpEntity entity = response.getEntity();
                           String responseHtmlContent = entity != null ? EntityUtils.toString(entity)  : null;
                           return responseHtmlContent;
                       } else {
                           throw new ClientProtocolException("Unexpected response status: " + status);
                       }
                   }
               };
               String responseBody = "";
               // Errors while executing, including non-2xx statuses, are logged and swallowed
               // here, so callers get an empty string and cannot tell a failure from an empty
               // body.
               try {
            	   synchronized(httpclient){
            		   responseBody = httpclient.execute(httpPost, responseHandler);
            		   System.out.println(responseBody);
                   }
			} catch (Exception e) {
				logger.error("httpclien执行发生错误");
				e.printStackTrace();
			}
               return responseBody;
       	}catch(Exception e){
       		throw new RemoteHttpAccessException("[http get data exception^HttpAccessService.postUrlResponseContent] URL[" + httpUrl + "]",e);
       	}
       }
   

   /**
    * Sends the content unsigned as a single form field named params, with a caller-chosen read
    * timeout; blank content sends no body.
    */
   public String postUrlMultiParamEZR(String httpUrl, int readTimeoutParam, String postContent){
	    try{
	    	 if(httpUrl==null||"".equals(httpUrl.trim())){
	    		return "";
	    	 }
	    	HttpPost httpPost =new HttpPost(httpUrl);
			BasicHttpParams httpParams = new BasicHttpParams();
			ConnManagerParams.setTimeout(httpParams, this.waitTimeout);
			HttpConnectionParams.setConnectionTimeout(httpParams, this.connectTimeout);
			HttpConnectionParams.setSoTimeout(httpParams, readTimeoutParam);
			httpPost.setParams(httpParams);
	        if(StringUtils.isNotBlank(postContent)){
	            Map<String,String> params = this.buildParamsForCoupon(postContent);
	          if(params!=null&&params.size()>0){
	        	  List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
	              for(Map.Entry<String,String> e: params.entrySet()){
	            	  System.out.println(e.getKey()+"-----"+e.getValue());
	                  BasicNameValuePair np = new BasicNameValuePair(e.getKey(), e.getValue());
	                  nameValuePairs.add(np);
	              }
	              httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8));
	              logger.info("[POST EZR] HTTP URL: {}", httpPost.getURI());
	              logger.info("[POST EZR] HTTP Entry: {}", httpPost.getEntity().getContent());
	              logger.info("[POST EZR] params: {}",JSON.toJSONString(params));
	          }
	        }
	         // Create a response handler
	        ResponseHandler<String> responseHandler = new ResponseHandler<String>() {
	                @Override
	                public String handleResponse(final HttpResponse response)
	                        throws ClientProtocolException, IOException {
	                    int status = response.getStatusLine().getStatusCode();
	                    if (status >= 200 && status < 300) {
	                        HttpEntity entity = response.getEntity();
	                        String responseHtmlContent = entity != null ? EntityUtils.toString(entity)  : null;
	                        return responseHtmlContent;
	                    } else {
	                        throw new ClientProtocolException("Unexpected response status: " + status);
	                    }
	                }
	            };
	         return httpclient.execute(httpPost, responseHandler);
	    }catch(Exception e){
	    		throw new RemoteHttpAccessException("[http get data exception^HttpAccessService.postUrlResponseContent] URL[" + httpUrl + "]",e);
	   }
   }
   
    /**
     * Pool sizes are read only in init, so this setter and setMaxRouteConnections must be called
     * before init to have any effect.
     */
    public void setMaxTotalConnections(int maxTotalConnections) {
        this.maxTotalConnections = maxTotalConnections;
    }


    /**
     * @param maxRouteConnections the maxRouteConnections to set
     */
    public void setMaxRouteConnections(int maxRouteConnections) {
        this.maxRouteConnections = maxRouteConnections;
    }


    /**
     * @param waitTimeout the waitTimeout to set
     */
    public void setWaitTimeout(int waitTimeout) {
        // The int argument is widened to the long field.
        this.waitTimeout = waitTimeout;
    }


    /**
     * @param connectTimeout the connectTimeout to set
     */
    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }


    /**
     * @param readTimeout the readTimeout to set
     */
    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }


    /**
     * @param httpclient the httpclient to set
     */
    public void setHttpclient(CloseableHttpClient httpclient) {
        // Replacing the client also changes the object that the two synchronized post methods lock
        // on.
        this.httpclient = httpclient;
    }
   
    /**
     * 构造EZR请求参数（SHA1签名）
     * @param data 请求内容
     * @param paramMap 签名用参数(appId、token、appSystem)
     * @return
     * @throws Exception
     */
	public Map<String,String> buildParams(String data, Map<String, String> paramMap)throws Exception{
		// Signs AppId, a timestamp and the token through the SHA1 helper; the token goes only into
		// the signature and is never sent as a field.
		Map<String, String> params = new HashMap<String, String>();
		Date currentTime = new Date();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
		// A 14-digit local-time stamp at second precision; the same value is both signed and sent,
		// so the two always agree.
		String dateString = formatter.format(currentTime);
		String ezrAppID = paramMap.get("appId");    //appId
		String ezrToken = paramMap.get("token");    //token
		String ezrAppSystem = paramMap.get("appSystem");    //appsystem
		// A key missing from paramMap is concatenated as the text null and still signed.
		String queryString = "AppId="+ezrAppID+"&Timestamp="+dateString+"&Token="+ezrToken;
		SHA1 sha1 = SHA1.getInstance();
		String sign = sha1.encryptSHA(queryString);
		params.put("AppId", ezrAppID);
		params.put("Timestamp", dateString);
		params.put("Args", data);
		params.put("Sign", sign);
		params.put("AppSystem",ezrAppSystem);
		return params;
	}
	
	/**
     * 构造EZR券请求参数
     * @param data 请求内容
     * @return
     * @throws Exception
     */
	public Map<String,String> buildParamsForCoupon(String data)throws Exception{
		// No signature or timestamp is added; the content is wrapped as the only field.
		Map<String, String> params = new HashMap<String, String>();
		params.put("params", data);
		return params;
	}
	
	/**
     * 构造渠道请求参数，MD5签名
     * @param DATA 请求内容
     * @param channel_code 渠道code码
     * @param channel_api_key 渠道的key
     * @return
     */
	public Map<String,String> buildParams(String DATA,String channel_code,String channel_api_key){
		// The key is appended to CODE=…&DATA=…&TIMESTAMP=… with no separator before hashing; with
		// code A1, data x and key k, the hex string is
		// md5Hex("CODE=A1&DATA=x&TIMESTAMP=<millis>k"), and the key itself is not sent.
		Map<String, String> params = new HashMap<String, String>();
		// Epoch milliseconds, unlike the 14-digit second-precision stamp used by the SHA1-signed
		// requests.
		String TIMESTAMP = String.valueOf(System.currentTimeMillis());
		String unsignStr = "CODE="+channel_code+"&DATA="+DATA+"&TIMESTAMP="+TIMESTAMP;
        String SIGN = DigestUtils.md5Hex(unsignStr+channel_api_key);
        params.put("CODE", channel_code);
        params.put("DATA", DATA);
        params.put("SIGN", SIGN);
        params.put("TIMESTAMP", TIMESTAMP);
		return params;
	}
	
    /**
     * 构造签名
     * @param paramMap 签名用参数(appId、token)
     * @return 
     * @throws Exception
     */
	public Map<String,String> getSign(Map<String, String> paramMap)throws Exception{
		// Builds the same AppId/Timestamp/Token signature as the five-field buildParams, but
		// returns only timestamp and sign, both lowercase, so callers can place them in their own
		// request.
		Map<String,String> map=new HashMap<String, String>();
		Date currentTime = new Date();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
		String dateString = formatter.format(currentTime);
		String ezrAppID = paramMap.get("appId");    //appId
		String ezrToken = paramMap.get("token");    //token
		String queryString = "AppId="+ezrAppID+"&Timestamp="+dateString+"&Token="+ezrToken;
		map.put("timestamp", dateString);
		SHA1 sha1 = SHA1.getInstance();
		String sign = sha1.encryptSHA(queryString);
		map.put("sign", sign);
		return map;
	}

}
