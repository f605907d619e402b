/*
 * JPA entity for a member: a String key plus password, name, department, two phone numbers, an
 * auth value, and password-update and registration dates. Its getters give the JSON property names
 * the member tests check, such as id, name, pwUpdate and registDate.
 */
package entity;

import java.sql.Date;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class Member {

	/**
	 * No generator is declared, so the caller sets the key, e.g. user1 in the register test.
	 */
	@Id
	private String id;

	private String pw;

	private String name;

	private String department;

	private String phoneIn;

	private String phoneEx;

	private String auth;

	/**
	 * The tests read this date back as epoch milliseconds.
	 */
	private Date pwUpdate;

	private Date registDate;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPw() {
		return pw;
	}

	public void setPw(String pw) {
		this.pw = pw;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public String getPhoneIn() {
		return phoneIn;
	}

	public void setPhoneIn(String phoneIn) {
		this.phoneIn = phoneIn;
	}

	public String getPhoneEx() {
		return phoneEx;
	}

	public void setPhoneEx(String phoneEx) {
		this.phoneEx = phoneEx;
	}

	public String getAuth() {
		return auth;
	}

	public void setAuth(String auth) {
		this.auth = auth;
	}

	public Date getPwUpdate() {
		return pwUpdate;
	}

	public void setPwUpdate(Date pwUpdate) {
		this.pwUpdate = pwUpdate;
	}

	public Date getRegistDate() {
		return registDate;
	}

	public void setRegistDate(Date registDate) {
		this.registDate = registDate;
	}

}
