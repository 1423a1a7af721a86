/*
 * Helpers for controllers built on BaseAPI: one checks the request's user-agent for a phone, one
 * flattens a request parameter map into single values stamped with the login user and current
 * time, and one turns grid-style paging, search and sort parameters into a TableRequest. Any other
 * non-blank parameters become search filters.
 */
package com.welnorix.sdk;

import com.welnorix.sdk.support.query.TableRequest;
import com.welnorix.sdk.util.EmptyUtils;
import com.jfinal.kit.StrKit;

import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

public class BaseController extends BaseAPI {

	
	
	/**
	 * Matching is case-insensitive: any user-agent containing "iphone" or "android" counts as a
	 * phone, and a missing header gives false.
	 */
	protected boolean isPhone() {
		HttpServletRequest request = this.getRequest();
		String agent = request.getHeader("user-agent");
		if (agent != null) {
			agent = agent.toLowerCase();
			return (agent.indexOf("iphone") != -1 || agent.indexOf("android") != -1);
		}
		return false;
	}
	
	public Map<String, Object> changeMap(Map<String, String[]> map) {
		Map<String, Object> res = new HashMap<String, Object>();
		for (String key : map.keySet()) {
			// Only the first value of each parameter array is kept, so "tag=a&tag=b" yields tag →
			// "a".
			res.put(key, map.get(key)[0]);
		}
		
		// A blank or absent id marks a new record, which gets creator and create_time as well as
		// the modifier fields; a non-blank id only refreshes modifier and modify_time.
		if (StrKit.isBlank(ObjectUtils.toString(res.get("id")))) {
			res.put("creator", this.getLoginUserId());
			res.put("create_time", new Date());
			res.put("modifier", this.getLoginUserId());
			res.put("modify_time", new Date());
		} else {
			res.put("modifier", this.getLoginUserId());
			res.put("modify_time", new Date());
		}
		
		return res;
	}
	
    /**
     * 获取表格请求数据
     */
    public TableRequest getTableRequest() {
        TableRequest tableRequest = new TableRequest();
        tableRequest.setSqlKey(this.getPara("queryKey"));
        String search = this.getPara("search[value]");
        
        if (!EmptyUtils.isEmpty(search)) {
            tableRequest.setSearchValue(search);
        }
        
        // The sort index is resolved through that column's data name, e.g. order[0][column]=2
        // reads columns[2][data]; the direction defaults to desc when order[0][dir] is absent.
        Integer orderColumn = this.getParaToInt("order[0][column]");
        if (null!=orderColumn) {
            String sortColumn = this.getPara("columns["+orderColumn+"][data]");
            if (StringUtils.isNotBlank(sortColumn)) {
                tableRequest.setOrderKey(sortColumn);
                tableRequest.setOrderDir(this.getPara("order[0][dir]")==null?"desc":this.getPara("order[0][dir]"));
            }
        }

        // Defaults apply when a value is missing: start 0, length 10, draw 0.
        tableRequest.setStart(this.getParaToInt("start",0));
        tableRequest.setLength(this.getParaToInt("length",10));
        tableRequest.setDraw(this.getParaToInt("draw",0));
        Enumeration<String> paras = this.getParaNames();
        while (paras.hasMoreElements()) {
            String element = paras.nextElement();
            // indexOf(...)!=0 drops any name starting with search, columns or order, so "orderNo"
            // is excluded too, while "status=1" becomes searchMap status → "1".
            if (element.indexOf("search")!=0 && element.indexOf("columns")!=0 && element.indexOf("order")!=0
            		&& !"start".equals(element)  && !"length".equals(element) && !"draw".equals(element) && !"queryKey".equals(element)) {
                if (StringUtils.isNotBlank(this.getPara(element))) {
                    tableRequest.getSearchMap().put(element, this.getPara(element));
                }
            }
        }

        return tableRequest;
    }
}
