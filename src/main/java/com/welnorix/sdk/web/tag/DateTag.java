/*
 * Renders value through DateUtil with the format attribute and writes it wrapped in a label
 * element; the container sets both attributes before calling doEndTag.
 */
package com.welnorix.sdk.web.tag;

import com.welnorix.sdk.util.DateUtil;

import java.io.IOException;
import java.util.Date;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.commons.lang.StringUtils;

public class DateTag extends TagSupport {
	private String format;
	private Date value;
	
	public String getFormat() {
		return format;
	}
	public void setFormat(String format) {
		this.format = format;
	}
	
	public Date getValue() {
		return value;
	}
	public void setValue(Date value) {
		this.value = value;
	}
	
	public int doEndTag() throws JspException {
		try {
			StringBuffer results = new StringBuffer("");
			// A blank format writes nothing and returns -1 instead of EVAL_PAGE.
			if (StringUtils.isBlank(this.getFormat())) {
				return -1;
			}
			
			results.append("<label>");
			results.append(DateUtil.format(this.getValue(), this.getFormat()));
			results.append("</label>");
		
			pageContext.getOut().print(results.toString());
			pageContext.getOut().flush();
			return TagSupport.EVAL_PAGE;
		} catch (IOException ex) {
			// The IOException is replaced by a JspTagException with a fixed message and no cause
			// attached.
			throw new JspTagException("错误");
		}
	}
}
