/*
 * MockMvc tests for the home redirect, the member page and the member JSON endpoints. The
 * class-level transaction wraps each test, so its inserts, updates and deletes roll back and every
 * test starts from the single seeded member. call sends a JSON body, requires status 200 and
 * parses the reply; assertions then walk memberList by index, relying on tester01 coming first.
 */
package test;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

import config.TestInfraConfig;

import java.sql.Date;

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
 * web.xml 처럼 묶은 컨텍스트로 홈·멤버 요청을 보낸다 (시드 멤버 tester01)
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextHierarchy({ @ContextConfiguration(classes = TestInfraConfig.class),
		@ContextConfiguration("classpath:spring/servlet-context.xml") })
@Transactional
public class MemberControllerTest {

	@Autowired
	WebApplicationContext context;

	MockMvc mockMvc;

	@Before
	public void setUp() {
		// Built before each test from the whole web context hierarchy, so requests reach the beans
		// both contexts define.
		mockMvc = MockMvcBuilders.webAppContextSetup(context).build();
	}

	// GET calls pass an empty string, since content is set on every request.
	JsonNode call(MockHttpServletRequestBuilder request, String body) throws Exception {
		request.contentType(MediaType.APPLICATION_JSON).content(body);
		return new ObjectMapper().readTree(mockMvc.perform(request).andExpect(status().isOk()).andReturn().getResponse().getContentAsString());
	}

	@Test
	public void homeAndMemberPage() throws Exception {
		// The JSP is only forwarded to; MockMvc does not render it, so the forwarded URL is all
		// that can be checked.
		mockMvc.perform(get("/")).andExpect(redirectedUrl("/member"));
		mockMvc.perform(get("/member")).andExpect(forwardedUrl("/WEB-INF/view/member/member.jsp"));
	}

	@Test
	public void registerSetsDates() throws Exception {
		// The seeded tester01 plus the new user1 gives two entries, with user1 expected at index
		// 1.
		JsonNode list = call(post("/member"), "{\"id\":\"user1\",\"name\":\"new\"}").get("memberList");
		Assert.assertEquals(2, list.size());
		// Comparing java.sql.Date strings checks only the day, so both dates must be set to today
		// by the server, since the request body sends neither.
		String today = new Date(System.currentTimeMillis()).toString();
		Assert.assertEquals(today, new Date(list.get(1).get("pwUpdate").asLong()).toString());
		Assert.assertEquals(today, new Date(list.get(1).get("registDate").asLong()).toString());
	}

	@Test
	public void lookUpAndList() throws Exception {
		Assert.assertEquals("tester01", call(get("/member/tester01"), "").get("member").get("id").asText());
		// An unknown id still returns 200, with member as JSON null.
		Assert.assertTrue(call(get("/member/nobody"), "").get("member").isNull());
		Assert.assertEquals("tester01", call(get("/member/memberList"), "").get("memberList").get(0).get("id").asText());
	}

	@Test
	public void update() throws Exception {
		JsonNode list = call(put("/member"), "{\"id\":\"tester01\",\"name\":\"changed\"}").get("memberList");
		Assert.assertEquals("changed", list.get(0).get("name").asText());
	}

	@Test
	public void deleteRemovesFromList() throws Exception {
		// Removing the one seeded member leaves an empty list; the rollback restores it for the
		// next test.
		Assert.assertEquals(0, call(delete("/member"), "{\"id\":\"tester01\"}").get("memberList").size());
	}

}
