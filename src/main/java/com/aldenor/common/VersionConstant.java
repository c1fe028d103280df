/*
 * Defines two compile-time boolean switches, the first set to false and the second to true.
 */
package com.aldenor.common;

public class VersionConstant {

	public static final boolean NPL_TIME_CHECK = false;
	public static final boolean COMMON_Version = true;
}
