/*
 * Base for controllers that builds JsonResult responses and streams Excel exports to the servlet
 * response. Success results carry code "0" and a fixed message. Failure results carry "-1", or an
 * enum code, with a message looked up through I18nUtils. The export methods write a streamed
 * workbook and dispose of it in finally, and subList gives in-memory paging.
 */
package com.calvatro.opms.web.common;

import com.calvatro.common.utils.log.LogUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.utils.I18nUtils;
import com.calvatro.opms.business.utils.excel.ExcelExportUtils;
import com.calvatro.opms.business.utils.excel.ExportRowHandle;
import com.calvatro.opms.business.utils.json.JsonResult;
import com.calvatro.opms.model.exception.OpmsExceptionEnum;
import com.calvatro.opms.model.vo.PageResponseVO;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.slf4j.Logger;

public class BaseAction {
	private static final transient Logger logger = LogUtils.getLogger(BaseAction.class);
	/**
	 * LOGGER is per instance and named after the runtime subclass, while logger is named after
	 * BaseAction; export logs through LOGGER.
	 */
	private Logger LOGGER = LogUtils.getLogger(this);

	protected JsonResult returnSuccess() {
		JsonResult jsonResult = new JsonResult();
		jsonResult.setCode("0");
		jsonResult.setMessage("请求成功");
		jsonResult.setData(Collections.emptyMap());
		return jsonResult;
	}

	protected JsonResult returnSuccess(Object data) {
		JsonResult jsonResult = new JsonResult();
		jsonResult.setCode("0");
		jsonResult.setMessage("请求成功");
		jsonResult.setData(data);
		return jsonResult;
	}

	protected JsonResult returnSuccess(Object data, Integer total) {
		JsonResult jsonResult = new JsonResult();
		jsonResult.setCode("0");
		jsonResult.setMessage("请求成功");
		jsonResult.setData(data);
		jsonResult.setTotal(total);
		return jsonResult;
	}

	protected JsonResult returnSuccess(String code, String msg) {
		JsonResult jsonResult = new JsonResult();
		jsonResult.setCode(code);
		jsonResult.setMessage(msg);
		jsonResult.setData(null);
		return jsonResult;
	}

	protected JsonResult returnFail(String i18nkey) {
		JsonResult jsonResult = new JsonResult();
		jsonResult.setCode("-1");
		jsonResult.setMessage(I18nUtils.getDefaultMessage(i18nkey));
		jsonResult.setData(Collections.emptyMap());
		return jsonResult;
	}

	protected JsonResult returnFail(OpmsExceptionEnum opmsExceptionEnum) {
		JsonResult jsonResult = new JsonResult();
		jsonResult.setCode(opmsExceptionEnum.getCode());
		jsonResult.setMessage(I18nUtils.getDefaultMessage(opmsExceptionEnum.getCode()));
		jsonResult.setData(Collections.emptyMap());
		return jsonResult;
	}

	protected JsonResult generateJsonResult(String code, String msg, Object data) {
		JsonResult jsonResult = new JsonResult();
		jsonResult.setCode(code);
		jsonResult.setMessage(msg);
		jsonResult.setData(data);
		// Null data is replaced by an empty map, so results built here never carry null in data.
		if (data == null) {
			jsonResult.setData(Collections.emptyMap());
		}
		return jsonResult;
	}

	/**
	 * 设置导出响应头
	 * @param response
	 * @param fileName
	 * @return 响应输出流,出错时为null
	 */
	public OutputStream setResponseHeader(HttpServletResponse response, String fileName) {

		// reset clears any buffered body and headers before the attachment headers are set, and it
		// throws IllegalStateException once the response is committed.
		response.reset();
		response.setCharacterEncoding("UTF-8");
		try {
			// The extended filename* form carries the charset and language before the URL-encoded
			// UTF-8 name, so non-ASCII names survive; .xlsx is appended after encoding.
			response.setHeader("content-disposition", "attachment;filename*=utf-8'zh_cn'" + URLEncoder.encode(fileName, "UTF-8") + ".xlsx");
			response.setContentType("application/octet-stream;charset=UTF-8");
			return response.getOutputStream();
		} catch (IOException e) {
			OdyExceptionFactory.log(e);
			logger.error(e.getMessage(), e);
		}
		// Callers must handle a null stream, which is returned only when encoding the name or
		// getOutputStream throws IOException.
		return null;
	}

	/**
	 * excel导出
	 */
	protected void export(HttpServletResponse response, PageResponseVO pageResult, Map<String, String> headMap, String filename) {
		export(response, pageResult, headMap, filename, null);
	}

	/**
	 * 带行处理的excel导出
	 */
	protected void export(HttpServletResponse response, PageResponseVO pageResult, Map<String, String> headMap, String filename, ExportRowHandle rowHandle) {
		// The translated header map replaces the one passed in before the workbook is built from
		// it.
		headMap = ExcelExportUtils.getTranslatedHeadMap(headMap);
		// 导出清单
		OutputStream out = null;
		SXSSFWorkbook sxssfWorkbook = null;
		try {
			out = response.getOutputStream();
			response.setContentType("application/vnd.ms-Excel");
			response.setHeader("content-disposition", "attachment;filename=" + URLEncoder.encode(filename ,"UTF-8") +".xlsx");
			sxssfWorkbook = ExcelExportUtils.getWorkbook(headMap, pageResult.getListObj(), rowHandle);
			sxssfWorkbook.write(out);
			out.flush();
		} catch (Exception e) {
			OdyExceptionFactory.log(e);
			LOGGER.error(e.getMessage(), e);
		} finally {
			// dispose deletes the temporary files SXSSF spills rows into, and it runs even when
			// writing failed.
			if (sxssfWorkbook != null) {
				sxssfWorkbook.dispose();
			}
			try {
				if (out != null) {
					out.close();
				}
			} catch (IOException e) {
				OdyExceptionFactory.log(e);
				LOGGER.error(e.getMessage(), e);
			}
		}

	}

	/**
	 * @description 将list按每页number条分页,返回第page页
	 * @param list
	 *            原始list
	 * @param page
	 *            页数
	 * @param number
	 *            每页数量
	 * @param <T>
	 * @return 分页后的list
	 */
	public static <T> List<T> subList(List<T> list, int page, int number) {
		// Pages are 1-based: page 3 with number 10 gives fromIndex 20 and toIndex 30, so a
		// 25-element list yields elements 20 to 24. Page 0 or below clamps fromIndex to 0.
		int fromIndex = Math.max((page - 1) * number, 0);
		int toIndex = fromIndex + number;
		// A start at or past the end, or a toIndex of 0 or less, gives a new empty ArrayList;
		// otherwise the result is a subList view backed by the original list.
		if (!(fromIndex < list.size() && 0 < toIndex)) {
			list = new ArrayList<>();
		} else {
			list = list.subList(Math.max(fromIndex, 0), Math.min(list.size(), toIndex));
		}

		return list;
	}

}
