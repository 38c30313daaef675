package com.ixdeto.thirdparty.util;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.beans.factory.config.PropertyPlaceholderConfigurer;

/**
 * Resolves placeholders in the Spring XML and keeps the loaded properties for the services.
 */
public class PropertyConfigurer extends PropertyPlaceholderConfigurer {

	private Properties props;

	@Override
	protected void processProperties(ConfigurableListableBeanFactory beanFactory, Properties props)
			throws BeansException {
		super.processProperties(beanFactory, props);
		this.props = props;
	}

	public String getProperty(String key) {
		return props.getProperty(key);
	}

	/**
	 * EZR签名用参数(appId、token、appSystem)
	 */
	public Map<String, String> getHttpParamMap() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("appId", getProperty("ezr.appId"));
		map.put("token", getProperty("ezr.token"));
		map.put("appSystem", getProperty("ezr.appSystem"));
		return map;
	}

	public String getEzrBaseUrl() {
		return getProperty("ezr.baseUrl");
	}

	public String getChannelServiceURL() {
		return getProperty("constants.cs_url");
	}
}
