/*
 * Serves the member page and a response-body API over MemberRepository under /member. The plain
 * GET returns a view name, while the other handlers read a Member from the request body or an id
 * from the path. Each write (POST, PUT, DELETE) calls the repository first and then reloads the
 * whole member list into a new MemberViewDTO. A client therefore gets the current list back after
 * every change. The single-member GET fills only the member field of the DTO.
 */
package controller;

import dto.MemberViewDTO;

import entity.Member;

import java.sql.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

import repository.MemberRepository;

@Controller
@RequestMapping(value="/member")
public class MemberController {

	private static final Logger log = LoggerFactory.getLogger(MemberController.class);
	
	@Autowired
	MemberRepository memberRepository;
	
	/**
	 * 멤버 페이지
	 * @return 뷰 이름
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String memberListPageGET( ) {

		return "member/member";
	}
	
	/**
	 * 멤버 정보 입력
	 * @param member
	 * @return memberViewDTO
	 */
	@RequestMapping(method = RequestMethod.POST)
	@ResponseBody
	public MemberViewDTO memberRegisterPOST(@RequestBody Member member) {
	
		// Both the password-update date and the registration date are set to the server's current
		// time, replacing whatever the request body held.
		member.setPwUpdate(new Date(System.currentTimeMillis()));
		member.setRegistDate(new Date(System.currentTimeMillis()));
	
		memberRepository.insertMember(member);
		
		MemberViewDTO memberViewDTO = new MemberViewDTO();
		// The list is read after the insert, so the returned list includes the new member.
		memberViewDTO.setMemberList(memberRepository.getMemberList());
		
		return memberViewDTO;
	}
	
	/**
	 * id로 멤버 정보 가져오기
	 * @param id
	 * @return memberViewDTO
	 */
	@RequestMapping(value = "/{id}", method = RequestMethod.GET)
	@ResponseBody
	public MemberViewDTO memberObjectGET(@PathVariable("id") String id) {
		
		MemberViewDTO memberViewDTO = new MemberViewDTO();
		// The repository gives null when no member has this id, so the DTO's member field can be
		// null.
		memberViewDTO.setMember(memberRepository.selectOne(id));
		
		return memberViewDTO;
		
	}
	
	/**
	 * 멤버 정보 List 가져오기
	 * @return MemberViewDTO
	 */
	@RequestMapping(value = "/memberList", method = RequestMethod.GET)
	@ResponseBody
	public MemberViewDTO memberListGET( ) {
		
		MemberViewDTO memberViewDTO = new MemberViewDTO();
		memberViewDTO.setMemberList(memberRepository.getMemberList());
		
		return memberViewDTO;
		
	}
	
	/**
	 * 멤버 정보 업데이트
	 * @param member
	 * @return MemberViewDTO
	 */
	@RequestMapping(method = RequestMethod.PUT)
	@ResponseBody
	public MemberViewDTO memberUpdatePUT(@RequestBody Member member) {
		
	    // Unlike the POST handler, no dates are stamped here; the Member is handed to the
	    // repository exactly as the body supplied it.
	    memberRepository.updateMember(member);
	    
	    MemberViewDTO memberViewDTO = new MemberViewDTO();
	    memberViewDTO.setMemberList(memberRepository.getMemberList());
	 
	    return memberViewDTO;
	
	   }
	
	/**
	 * 멤버 정보 삭제 
	 * @param member
	 * @return	MemberViewDTO
	 */
	@RequestMapping(method=RequestMethod.DELETE)
	@ResponseBody
	public MemberViewDTO memberDeleteDELETE(@RequestBody Member member) {
	
		// The Member comes only from the request body, so it must identify an existing member for
		// the delete to remove anything.
		memberRepository.deleteMember(member);
		
	    MemberViewDTO memberViewDTO = new MemberViewDTO();
	    memberViewDTO.setMemberList(memberRepository.getMemberList());
	 
	    return memberViewDTO;
	}
	
}
