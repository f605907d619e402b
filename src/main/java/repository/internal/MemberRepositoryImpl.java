/*
 * Implements MemberRepository with Hibernate, taking the Session bound to the current transaction
 * from the injected SessionFactory. Every method is @Transactional. So getCurrentSession has a
 * transaction to attach to when a method is called on its own, such as from a controller, and it
 * joins the caller's transaction when one is already open, as in the tests.
 */
package repository.internal;

import entity.Member;

import java.util.List;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

import repository.MemberRepository;

@Repository
public class MemberRepositoryImpl implements MemberRepository {

	@Autowired
	private SessionFactory sessionFactory;
	
	@SuppressWarnings("unchecked")
	@Transactional
	@Override
	public List<Member> getMemberList() {
		
		Session session = sessionFactory.getCurrentSession();
		// The HQL query has no ordering and no filter, so it returns every member in whatever
		// order the database gives.
		return session.createQuery("select m from Member m").list();

	}

	@Override
	@Transactional
	public void insertMember(Member member) {

		Session session = sessionFactory.getCurrentSession();
		session.save(member);
	
	}

	@SuppressWarnings("unchecked")
	@Transactional
	@Override
	public Member selectOne(String id) {

		Session session = sessionFactory.getCurrentSession();
		List<Member> members = session.createQuery("select m from Member m where m.id = :id").setParameter("id", id).list();
		
		// An unknown id yields null rather than an exception; if several rows matched, only the
		// first is returned.
		return members.isEmpty() ? null : members.get(0);
	}
	
	@Transactional
	@Override
	public void updateMember(Member member) {
		Session session = sessionFactory.getCurrentSession();
		session.update(member);
		
	}
	
	@Transactional
	@Override
	public void deleteMember(Member member) {
		Session session = sessionFactory.getCurrentSession();
		session.delete(member);
		
	}
	
	
	
}
