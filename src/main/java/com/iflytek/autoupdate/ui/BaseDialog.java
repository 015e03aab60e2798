/*
 * A dialog base whose only constructor is protected and hands Dialog a null context.
 */
package com.iflytek.autoupdate.ui;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {

	/**
	 * 保护修饰符，只能被其它继承至此的类实例化
	 */
	protected BaseDialog() {
		super((Context) null);

	}
}
