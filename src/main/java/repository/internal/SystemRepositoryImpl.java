/*
 * Hibernate store for SystemEntity rows: list all, insert, look up by id, update and delete. Every
 * method is @Transactional and uses the SessionFactory's current session, so when a caller's
 * transaction is already open, as in the tests, all calls share one session.
 */
package repository.internal;

import entity.SystemEntity;

import java.util.List;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

import repository.SystemRepository;

@Repository
public class SystemRepositoryImpl implements SystemRepository {

	@Autowired
	private SessionFactory sessionFactory;
	
	@SuppressWarnings("unchecked")
	@Transactional
	@Override
	public List<SystemEntity> getSystemList() {
		
		Session session = sessionFactory.getCurrentSession();
		return session.createQuery("select s from SystemEntity s").list();

	}

	@Override
	@Transactional
	public void insertSystem(SystemEntity system) {

		Session session = sessionFactory.getCurrentSession();
		session.save(system);
	
	}

	@SuppressWarnings("unchecked")
	@Transactional
	@Override
	public SystemEntity systemInfo(String id) {

		Session session = sessionFactory.getCurrentSession();
		List<SystemEntity> systems = session.createQuery("select s from SystemEntity s where s.id = :id").setParameter("id", id).list();
		
		// An unknown id gives an empty list, so null comes back instead of an exception.
		return systems.isEmpty() ? null : systems.get(0);
	}
	
	@Transactional
	@Override
	public void updateSystem(SystemEntity system) {
		Session session = sessionFactory.getCurrentSession();
		// update attaches the given instance; Hibernate rejects it if the session already holds
		// another instance with that id.
		session.update(system);
		
	}
	
	@Transactional
	@Override
	public void deleteSystem(SystemEntity system) {
		Session session = sessionFactory.getCurrentSession();
		session.delete(system);
		
	}
	
}
