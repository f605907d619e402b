/*
 * Declares persistence operations for system records: list them all, insert, fetch one by id,
 * update and delete.
 */
package repository;

import entity.SystemEntity;

import java.util.List;

public interface SystemRepository {

	public List<SystemEntity> getSystemList();

	public void insertSystem(SystemEntity system);
	
	public SystemEntity systemInfo(String id);
	
	public void updateSystem(SystemEntity system);
	
	public void deleteSystem(SystemEntity system);
	
}
