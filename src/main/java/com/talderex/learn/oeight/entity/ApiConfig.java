/*
 * Holds a base URL and two relative endpoint paths as public string constants for building request
 * addresses.
 */
package com.talderex.learn.oeight.entity;

public class ApiConfig {
	public static final String baseUrl = "http://203.0.113.10/m/";

	public static final String queryConfigByKey = "api/queryConfigByKey";

	public static final String getPolicy = "api/getPolicy";
}
