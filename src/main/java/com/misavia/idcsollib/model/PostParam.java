/*
 * Immutable key/value pair for a form field; NetUtil sends the value as text unless the object is
 * a FileParam, whose value is a local file path.
 */
package com.misavia.idcsollib.model;

/**
 * 表单参数：一个键值对
 */
public class PostParam {
	private String key;
	private String value;

	public PostParam(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}
}
