/*
 * MockMvc tests for the system page and the system JSON endpoints. Before each test, setUp
 * registers s1 through the POST endpoint inside the class-level transaction, so every test sees
 * exactly that one system and all changes roll back afterwards. call sends a JSON body, requires
 * status 200 and parses the reply into a tree that the assertions index into.
 */
package test;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

import config.TestInfraConfig;

import java.sql.Date;

import org.hibernate.SessionFactory;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.ContextHierarchy;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.context.WebApplicationContext;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * web.xml 처럼 묶은 컨텍스트로 시스템 요청을 보낸다 (시스템 s1 을 먼저 등록)
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextHierarchy({ @ContextConfiguration(classes = TestInfraConfig.class),
		@ContextConfiguration("classpath:spring/servlet-context.xml") })
@Transactional
public class SystemControllerTest {

	@Autowired
	WebApplicationContext context;

	// Injected so setUp can clear the current session bound to the test transaction.
	@Autowired
	SessionFactory sessionFactory;

	MockMvc mockMvc;

	@Before
	public void setUp() throws Exception {
		mockMvc = MockMvcBuilders.webAppContextSetup(context).build();
		// Seeds s1 through the POST endpoint; call already fails setup unless the status is 200.
		call(post("/system"), "{\"id\":\"s1\",\"name\":\"first\"}");
		// 요청마다 세션이 새것처럼 s1 을 세션에서 뗀다
		sessionFactory.getCurrentSession().clear();
	}

	JsonNode call(MockHttpServletRequestBuilder request, String body) throws Exception {
		request.contentType(MediaType.APPLICATION_JSON).content(body);
		return new ObjectMapper().readTree(mockMvc.perform(request).andExpect(status().isOk()).andReturn().getResponse().getContentAsString());
	}

	@Test
	public void systemPage() throws Exception {
		mockMvc.perform(get("/system")).andExpect(forwardedUrl("/WEB-INF/view/system/system.jsp"));
	}

	@Test
	public void registerSetsDates() throws Exception {
		// s1 plus the new s2 gives two entries, with s2 expected at index 1.
		JsonNode list = call(post("/system"), "{\"id\":\"s2\",\"name\":\"new\"}").get("systemList");
		Assert.assertEquals(2, list.size());
		// Day-only comparison of java.sql.Date strings; neither date is in the request body, so
		// the server has to fill both with today.
		String today = new Date(System.currentTimeMillis()).toString();
		Assert.assertEquals(today, new Date(list.get(1).get("regist_date").asLong()).toString());
		Assert.assertEquals(today, new Date(list.get(1).get("up_Date").asLong()).toString());
	}

	@Test
	public void lookUpAndList() throws Exception {
		Assert.assertEquals("first", call(get("/system/s1"), "").get("system").get("name").asText());
		// An unknown id answers 200 with system as JSON null, matching the repository's null for
		// an empty query result.
		Assert.assertTrue(call(get("/system/nobody"), "").get("system").isNull());
		Assert.assertEquals("s1", call(get("/system/systemList"), "").get("systemList").get(0).get("id").asText());
	}

	@Test
	public void update() throws Exception {
		JsonNode list = call(put("/system"), "{\"id\":\"s1\",\"name\":\"changed\"}").get("systemList");
		// The changed name shows up in the returned list, with s1 expected at index 0.
		Assert.assertEquals("changed", list.get(0).get("name").asText());
	}

	@Test
	public void deleteRemovesFromList() throws Exception {
		// Deleting s1, the only system present, leaves an empty list.
		Assert.assertEquals(0, call(delete("/system"), "{\"id\":\"s1\"}").get("systemList").size());
	}

}
