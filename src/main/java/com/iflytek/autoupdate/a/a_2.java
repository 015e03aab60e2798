package com.iflytek.autoupdate.a;

import android.app.Dialog;
import android.content.Context;

public class a_2 extends Dialog {

	/**
	 * 保护修饰符，只能被其它继承至此的类实例化
	 */
	protected a_2() {
		super((Context) null);

	}
}
