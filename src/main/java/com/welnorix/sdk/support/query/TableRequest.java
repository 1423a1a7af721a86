/*
 * Holds one table query: the SQL key, global search text, a sort column and direction, paging
 * values, a draw counter and per-field filters.
 */
package com.welnorix.sdk.support.query;

import java.util.HashMap;
import java.util.Map;

public class TableRequest {
	private String sqlKey;
	private String searchValue;
	private String orderKey;
	private String orderDir;
	/**
	 * start, length and draw are boxed, so they stay null until set; unboxing them before that
	 * throws.
	 */
	private Integer start;
	private Integer length;
	private Integer draw;
	/**
	 * Created up front and has no setter, so getSearchMap never returns null and callers add
	 * filters straight into the returned map.
	 */
	private Map<String, Object> searchMap = new HashMap<String, Object>();

	public String getSqlKey() {
		return sqlKey;
	}
	public void setSqlKey(String sqlKey) {
		this.sqlKey = sqlKey;
	}

	public String getSearchValue() {
		return searchValue;
	}
	public void setSearchValue(String searchValue) {
		this.searchValue = searchValue;
	}

	public String getOrderKey() {
		return orderKey;
	}
	public void setOrderKey(String orderKey) {
		this.orderKey = orderKey;
	}

	public String getOrderDir() {
		return orderDir;
	}
	public void setOrderDir(String orderDir) {
		this.orderDir = orderDir;
	}

	public Integer getStart() {
		return start;
	}
	public void setStart(Integer start) {
		this.start = start;
	}

	public Integer getLength() {
		return length;
	}
	public void setLength(Integer length) {
		this.length = length;
	}

	public Integer getDraw() {
		return draw;
	}
	public void setDraw(Integer draw) {
		this.draw = draw;
	}

	public Map<String, Object> getSearchMap() {
		return searchMap;
	}
}
