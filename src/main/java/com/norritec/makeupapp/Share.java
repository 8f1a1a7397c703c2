/*
 * Static fields shared app-wide, which tests overwrite directly, so changes outlive a test unless
 * restored.
 */
package com.norritec.makeupapp;

/**
 * The shop page address of each list (null: no shop detour for that list) and the count of row
 * taps. The addresses are placeholders that name no real shop.
 */
public class Share {
	public static String shopAddress1 = "https://shop.example.com/list1";
	public static String shopAddress2 = "https://shop.example.com/list2";
	public static String shopAddress3 = "https://shop.example.com/list3";
	/**
	 * The test sets 0 to force the shop detour and 1 to skip it.
	 */
	public static int COUNT = 0;
}
