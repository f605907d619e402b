/*
 * Tests the member repository against the Spring context built from TestInfraConfig. Each test is
 * @Transactional, so the Spring test runner rolls back its transaction afterward and the inserted
 * member is not kept. Both tests depend on rows that already exist in the configured database.
 */
package test;

import config.TestInfraConfig;

import entity.Member;

import java.sql.Date;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.annotation.Transactional;

import repository.MemberRepository;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(classes = TestInfraConfig.class)
public class MemberRepositoryTest {

	@Autowired
	MemberRepository memberRepository;
	
	Logger log = LoggerFactory.getLogger(MemberRepositoryTest.class);
	
	@Test
	@Transactional
	public void insertMemberTest() {
		
		Member member = new Member();
		member.setId("user1");
		member.setAuth("1");
		member.setDepartment("test");
		member.setName("test");
		member.setPhoneIn("010-xxxx-xxxx");
		member.setPhoneEx("010-xxxx-xxxx");
		member.setPw("123");
		member.setPwUpdate(new Date(System.currentTimeMillis()));
		member.setRegistDate(new Date(System.currentTimeMillis()));
		
		memberRepository.insertMember(member);
		
		List<Member> memberList = memberRepository.getMemberList();
		
		// Passes only when the database starts with exactly one member, since the insert brings
		// the count to 2.
		Assert.assertEquals(memberList.size(), 2);
		
	}
	
	@Transactional
	@Test
	public void selectOneTest() {
		
		// Relies on a member with id tester01 already being stored; otherwise selectOne returns
		// null and the assertion fails.
		Member member = memberRepository.selectOne("tester01");
		Assert.assertNotNull(member);
		Assert.assertEquals(member.getId(), "tester01");
		
		log.info(member.getId());
	}
	
	
	
}
