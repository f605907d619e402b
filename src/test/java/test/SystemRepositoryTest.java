/*
 * Tests the system repository against the TestInfraConfig context. Each test runs in a transaction
 * that the Spring test runner rolls back afterward. The SessionFactory is injected so that a test
 * can flush and clear the current session between steps, and so work against the database rather
 * than cached objects.
 */
package test;

import config.TestInfraConfig;

import entity.SystemEntity;

import java.sql.Date;
import java.util.List;

import org.hibernate.SessionFactory;
import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.annotation.Transactional;

import repository.SystemRepository;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(classes = TestInfraConfig.class)
public class SystemRepositoryTest {

	@Autowired
	SystemRepository systemRepository;
	
	@Autowired
	SessionFactory sessionFactory;
	
	@Transactional
	@Test
	public void insertSystemTest() {
		
		SystemEntity systemEntity = new SystemEntity();
		systemEntity.setId("0");
		systemEntity.setDescription("0");
		systemEntity.setIp("0");
		systemEntity.setManager("0");
		systemEntity.setName("0");
		systemEntity.setRegist_date(new Date(System.currentTimeMillis()));
		systemEntity.setTransmission_type("0");
		systemEntity.setType("0");
		systemEntity.setUp_Date(new Date(System.currentTimeMillis()));
		systemEntity.setVersion("0");
		
		systemRepository.insertSystem(systemEntity);
		
		List<SystemEntity> list = systemRepository.getSystemList();
		
		// Passes only when the system table starts empty, since the record just inserted must be
		// the only one.
		Assert.assertEquals(list.size(), 1);
		
	}

	
	@Transactional
	@Test
	public void updateSystemTest() {
		
		SystemEntity stored = new SystemEntity();
		stored.setId("1");
		stored.setName("before");
		systemRepository.insertSystem(stored);
		// Flushing writes the insert to the database. Clearing then empties the session, so
		// updating a second object with the same id does not clash with the instance the session
		// still holds.
		sessionFactory.getCurrentSession().flush();
		sessionFactory.getCurrentSession().clear();
		
		SystemEntity system = new SystemEntity();
		system.setId("1");
		system.setName("after");
		
		systemRepository.updateSystem(system);
		
		// Reads the record back by id to check that the new name "after" replaced "before".
		Assert.assertEquals("after", systemRepository.systemInfo("1").getName());
		
	}
	
	

}
