package com.iflytek.autoupdate.b;

public class b_2 {
	public static String b = null;
	
	public static boolean a = false;
}
