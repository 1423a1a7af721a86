/*
 * Tests BaseController against a Spring mock request: phone detection from User-Agent, adding
 * audit fields to a parameter map, and building a TableRequest from table parameters. Each
 * controller built in a test reads the same request, so parameters added by earlier calls are
 * still there.
 */
package com.welnorix.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welnorix.sdk.support.query.TableRequest;

import java.util.Map;
import java.util.TreeSet;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

public class BaseControllerTest {
	private MockHttpServletRequest request = new MockHttpServletRequest();

	/**
	 * Takes name and value pairs, so an odd count fails on the missing value.
	 */
	private BaseController controller(String... params) {
		for (int i = 0; i < params.length; i += 2) {
			request.addParameter(params[i], params[i + 1]);
		}
		BaseController controller = new BaseController();
		controller.setHttpServletRequest(request);
		return controller;
	}

	private boolean isPhone(String agent) {
		// Removing first keeps an earlier agent from staying on as a second header value.
		request.removeHeader("User-Agent");
		request.addHeader("User-Agent", agent);
		return this.controller().isPhone();
	}

	@Test
	public void isPhone() {
		// With no User-Agent header at all, isPhone is false.
		assertFalse(this.controller().isPhone());
		assertTrue(this.isPhone("(iPhone)"));
		assertTrue(this.isPhone("(Android 14)"));
		assertFalse(this.isPhone("(Windows NT 10.0)"));
	}

	@Test
	public void changeMap() {
		request.getSession().setAttribute("loginUserId", "7");
		Map<String, Object> created = this.controller("name", "a").changeMap(request.getParameterMap());
		// With no id, all four audit keys are added; the TreeSet sorts keys so the text compare is
		// stable.
		assertEquals("[create_time, creator, modifier, modify_time, name]", new TreeSet<String>(created.keySet()).toString());
		assertEquals("7", created.get("creator"));
		Map<String, Object> modified = this.controller("id", "3").changeMap(request.getParameterMap());
		// With an id only modifier and modify_time are added; name is still there because the
		// request kept it from the first call.
		assertEquals("[id, modifier, modify_time, name]", new TreeSet<String>(modified.keySet()).toString());
	}

	@Test
	public void getTableRequest() {
		TableRequest table = this.controller().getTableRequest();
		// Defaults without parameters: no sort key, start 0, length 10, draw 0.
		assertEquals("null 0 10 0", table.getOrderKey() + " " + table.getStart() + " " + table.getLength() + " " + table.getDraw());
		// Sort column 1 resolves through columns[1][data] to name; blank dept is dropped, and only
		// unrecognised keys such as status reach searchMap.
		table = this.controller("queryKey", "q", "search[value]", "tom", "order[0][column]", "1", "order[0][dir]", "asc",
				"columns[1][data]", "name", "start", "20", "length", "5", "draw", "3", "status", "1", "dept", " ").getTableRequest();
		assertEquals("q tom name asc 20 5 3 {status=1}", table.getSqlKey() + " " + table.getSearchValue() + " " + table.getOrderKey() + " "
				+ table.getOrderDir() + " " + table.getStart() + " " + table.getLength() + " " + table.getDraw() + " " + table.getSearchMap());
	}
}
