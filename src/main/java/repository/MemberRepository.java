/*
 * Declares member persistence operations: list all members, insert, look up by id, update and
 * delete.
 */
package repository;

import entity.Member;

import java.util.List;

public interface MemberRepository {
	
	public List<Member> getMemberList();

	public void insertMember(Member member);
	
	public Member selectOne(String id);
	
	public void updateMember(Member member);
	
	public void deleteMember(Member member);
	
}
