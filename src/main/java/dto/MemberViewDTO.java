/*
 * Holds one Member and a Member list, matching the member and memberList keys the member tests
 * read from responses.
 */
package dto;

import entity.Member;

import java.util.List;

public class MemberViewDTO {

	private Member member;

	private List<Member> memberList;

	public Member getMember() {
		return member;
	}

	public void setMember(Member member) {
		this.member = member;
	}

	public List<Member> getMemberList() {
		return memberList;
	}

	public void setMemberList(List<Member> memberList) {
		this.memberList = memberList;
	}

}
