/*
 * JPA entity for a registered system: a String key plus name, ip, type, version, manager,
 * description, transmission type and two dates. The underscored field names carry straight into
 * the getter names, so the JSON properties read as transmission_type, regist_date and up_Date.
 */
package entity;

import java.sql.Date;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class SystemEntity {

	/**
	 * Assigned by the caller, e.g. s1 in the tests, since no generator is declared.
	 */
	@Id
	private String id;

	private String name;

	private String ip;

	private String type;

	private String version;

	private String manager;

	private String description;

	private String transmission_type;

	/**
	 * Registration date; the register test expects it and up_Date both set to today, sent back as
	 * epoch milliseconds.
	 */
	private Date regist_date;

	private Date up_Date;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getManager() {
		return manager;
	}

	public void setManager(String manager) {
		this.manager = manager;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getTransmission_type() {
		return transmission_type;
	}

	public void setTransmission_type(String transmission_type) {
		this.transmission_type = transmission_type;
	}

	public Date getRegist_date() {
		return regist_date;
	}

	public void setRegist_date(Date regist_date) {
		this.regist_date = regist_date;
	}

	public Date getUp_Date() {
		return up_Date;
	}

	public void setUp_Date(Date up_Date) {
		this.up_Date = up_Date;
	}

}
