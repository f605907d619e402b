/*
 * Holds one SystemEntity and a list of them, matching the system and systemList keys the system
 * tests read from JSON responses.
 */
package dto;

import entity.SystemEntity;

import java.util.List;

public class SystemViewDTO {

	private SystemEntity system;

	private List<SystemEntity> systemList;

	public SystemEntity getSystem() {
		return system;
	}

	public void setSystem(SystemEntity system) {
		this.system = system;
	}

	public List<SystemEntity> getSystemList() {
		return systemList;
	}

	public void setSystemList(List<SystemEntity> systemList) {
		this.systemList = systemList;
	}

}
