/*
 * Serves the system page and a response-body API over SystemRepository under /system. The plain
 * GET returns a view name, while the other handlers read a SystemEntity from the request body or
 * an id from the path. The POST, PUT and DELETE handlers call the repository first and then reload
 * every system record into a new SystemViewDTO. A client therefore sees the list as it stands
 * after its change. The single-record GET sets only the system field of the DTO.
 */
package controller;

import dto.SystemViewDTO;

import entity.SystemEntity;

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

import repository.SystemRepository;

@Controller
@RequestMapping(value="/system")
public class SystemController {


	private static final Logger log = LoggerFactory.getLogger(SystemController.class);
	
	@Autowired
	SystemRepository systemRepository;
	

	
	/**
	 * 시스템 페이지 이동
	 * @return 뷰 이름
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String systemListPageGET( ) {

		return "system/system";
	}
	
	/**
	 * 시스템 정보 입력
	 * @param system
	 * @return systemViewDTO
	 */
	@RequestMapping(method = RequestMethod.POST)
	@ResponseBody
	public SystemViewDTO systemRegisterPOST(@RequestBody SystemEntity system) {
	
		// The registration date and the update date are both set to the server's current time,
		// replacing any values sent in the body.
		system.setRegist_date(new Date(System.currentTimeMillis()));
		system.setUp_Date(new Date(System.currentTimeMillis()));
		systemRepository.insertSystem(system);
		
		SystemViewDTO systemViewDTO = new SystemViewDTO();
		// The list is loaded after the insert, so the new record is part of the response.
		systemViewDTO.setSystemList(systemRepository.getSystemList());
		
		return systemViewDTO;
	}
	
	/**
	 * id로 시스템 정보 가져오기
	 * @param id
	 * @return systemViewDTO
	 */
	@RequestMapping(value = "/{id}", method = RequestMethod.GET)
	@ResponseBody
	public SystemViewDTO systemInfoGet(@PathVariable("id") String id) {
		
		SystemViewDTO systemViewDTO = new SystemViewDTO();
		systemViewDTO.setSystem(systemRepository.systemInfo(id));
		
		return systemViewDTO;
		
	}
	
	/**
	 * 시스템 정보 List 가져오기
	 * @return SystemViewDTO
	 */
	@RequestMapping(value = "/systemList", method = RequestMethod.GET)
	@ResponseBody
	public SystemViewDTO systemListGET( ) {
		
		SystemViewDTO systemViewDTO = new SystemViewDTO();
		systemViewDTO.setSystemList(systemRepository.getSystemList());
		
		return systemViewDTO;
		
	}
	
	/**
	 * 시스템 정보 업데이트
	 * @param system
	 * @return SystemViewDTO
	 */
	@RequestMapping(method = RequestMethod.PUT)
	@ResponseBody
	public SystemViewDTO systemUpdatePUT(@RequestBody SystemEntity system) {
		
	    // No dates are restamped on update; the entity is passed to the repository exactly as
	    // received.
	    systemRepository.updateSystem(system);
	    
	    SystemViewDTO systemViewDTO = new SystemViewDTO();
	    systemViewDTO.setSystemList(systemRepository.getSystemList());
	 
	    return systemViewDTO;
	
	   }
	
	
	/**
	 * 시스템 삭제
	 * @param system
	 * @return SystemViewDTO
	 */
	@RequestMapping(method=RequestMethod.DELETE)
	@ResponseBody
	public SystemViewDTO systemDeleteDELETE(@RequestBody SystemEntity system) {
	
		// The entity comes only from the request body, so it must identify the record to delete.
		systemRepository.deleteSystem(system);
		
		SystemViewDTO systemViewDTO = new SystemViewDTO();
		systemViewDTO.setSystemList(systemRepository.getSystemList());
	 
	    return systemViewDTO;
		
	}


}
