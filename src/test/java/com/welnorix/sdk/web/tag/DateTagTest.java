/*
 * Checks that DateTag writes a formatted date inside a label to the page output.
 */
package com.welnorix.sdk.web.tag;

import static org.junit.Assert.assertEquals;

import java.util.GregorianCalendar;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockPageContext;

public class DateTagTest {

	@Test
	public void doEndTag() throws Exception {
		MockPageContext pageContext = new MockPageContext();
		DateTag tag = new DateTag();
		tag.setPageContext(pageContext);
		// GregorianCalendar months are zero-based, so 0 gives the 01 in the expected text.
		tag.setValue(new GregorianCalendar(2026, 0, 5).getTime());
		tag.setFormat("yyyy-MM-dd");
		tag.doEndTag();
		// A blank format writes nothing, so the output holds just the first label.
		tag.setFormat(" ");
		tag.doEndTag();
		assertEquals("<label>2026-01-05</label>", ((MockHttpServletResponse) pageContext.getResponse()).getContentAsString());
	}
}
