package com.ixdeto.thirdparty;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdeto.stubs.StandInServer;

import java.util.concurrent.atomic.AtomicLong;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.ContextHierarchy;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.filter.CharacterEncodingFilter;

/**
 * The web app as web.xml joins it (root context, DispatcherServlet context, UTF-8 filter), against
 * the stand-in server on the configured port and the MariaDB that .ci/run starts.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextHierarchy({ @ContextConfiguration("classpath:pegasus-ezr/spring.xml"),
		@ContextConfiguration("file:src/main/webapp/WEB-INF/spring-mvc.xml") })
public abstract class WebTestBase {

	private static final AtomicLong SEQ = new AtomicLong(System.currentTimeMillis() % 100000000L * 100);
	private static boolean standInStarted;

	@Autowired
	private WebApplicationContext wac;

	protected MockMvc mockMvc;

	@BeforeClass
	public static synchronized void startStandIn() throws Exception {
		if (!standInStarted) {
			StandInServer.start(8090);
			standInStarted = true;
		}
	}

	@Before
	public void setUpMockMvc() {
		mockMvc = MockMvcBuilders.webAppContextSetup(wac).addFilters(new CharacterEncodingFilter("UTF-8", true))
				.build();
	}

	/** A value no earlier call has used: mobiles, codes, trade and sale numbers. */
	protected static String unique(String prefix) {
		return prefix + SEQ.incrementAndGet();
	}

	/** POSTs the form fields (name, value, name, value, ...) and parses the JSON reply. */
	protected JSONObject call(String path, String... fields) throws Exception {
		MockHttpServletRequestBuilder request = post(path);
		for (int i = 0; i < fields.length; i += 2) {
			request.param(fields[i], fields[i + 1]);
		}
		String body = mockMvc.perform(request).andReturn().getResponse().getContentAsString();
		return JSON.parseObject(body);
	}

	/** Adds a member to EZR through openCardOffline and returns its OldCode. */
	protected String ezrMember() throws Exception {
		String oldCode = unique("OLD");
		call("/vip/openCardOffline", "OldCode", oldCode, "MobileNo", unique("139"), "Name", "张三");
		return oldCode;
	}
}
