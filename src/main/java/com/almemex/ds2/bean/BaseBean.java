package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * T is erased at run time, so a non-null data must itself be Serializable or writing this object
 * throws NotSerializableException.
 */
public class BaseBean<T> implements Serializable {


	/**
	 * Fixed version id; changing it makes previously serialized instances fail to load.
	 */
	private static final long serialVersionUID = 2191639861932447428L;

	private String code = "";
	
	private String message = "";
	
	private String token = "";
	
	/**
	 * data starts null, unlike the three strings, which start empty.
	 */
	private T data = null;

	/**
	 * @return the code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * @param code
	 * the code to set
	 */
	public void setCode(String code) {
		this.code = code;
}

	/**
	 * @return the data
	 */
	public T getData() {
		return data;
	}

	/**
	 * @param data
	 * the data to set
	 */
	public void setData(T data) {
		this.data = data;
}
	/**
	 * @return true：error
	 */
	public boolean isErr() {
		return !"0".equals(code);
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
	static {
		// Runs once, on first initialization of this class.
		ELibrary.getLibrary().i1("MTQ1MA==");
	}
}
