/*
 * Base JFinal controller giving subclasses the id of the logged-in user.
 */
package com.welnorix.sdk;

import com.jfinal.core.Controller;

public class BaseAPI extends Controller {

	// 登录用户ID: 应用的登录写入会话属性 loginUserId
	protected Object getLoginUserId() {
		return this.getSessionAttr("loginUserId");
	}
}
