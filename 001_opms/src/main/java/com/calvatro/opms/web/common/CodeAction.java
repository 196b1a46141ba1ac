/*
 * Exposes configuration code lookups and cache clearing over POST. Each endpoint first checks the
 * body and its required field through BaseController's notNull and fieldNotNull, then calls
 * ConfigManager. Clearing drops the cache for one or several categories under the request locale
 * from SystemContext, falling back to simplified Chinese when none is set. The list endpoints
 * return Code objects as ConfigManager supplies them. select builds Code entries from a
 * key-to-value map, and selectMulti returns the nested maps unchanged.
 */
package com.calvatro.opms.web.common;

import com.google.common.collect.Maps;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.opms.model.dto.common.CodeDTO;
import com.calvatro.project.model.vo.ListResult;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.project.model.vo.Result;
import com.calvatro.project.support.base.controller.BaseController;
import com.calvatro.project.support.config.code.Code;
import com.calvatro.project.support.config.code.ConfigManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.lang3.LocaleUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>Title:CodeAction</p>
 * <p>Description: 编码配置</p>
 */
@RestController
@RequestMapping("/code")
public class CodeAction extends BaseController {

    @Resource
    private ConfigManager configManager;


    /**
     * <p>Title: clear</p>
     * <p>Description: 清除</p>
     *
     * @param dto
     * @return com.calvatro.project.model.vo.Result
     */
    @PostMapping("/clear")
    public Result clear(@RequestBody CodeDTO dto) {
        notNull(dto);
        fieldNotNull(dto, "category");
        // The locale string must be in a form LocaleUtils.toLocale accepts, such as zh_CN;
        // otherwise it throws IllegalArgumentException before any cache is cleared.
        configManager.clearCache(dto.getCategory(), StringUtils.hasText(SystemContext.getLocale()) ? LocaleUtils.toLocale(SystemContext.getLocale()) : Locale.SIMPLIFIED_CHINESE);
        return Result.OK;
    }

    /**
     * <p>Title: clearMulti</p>
     * <p>Description: 批量清除</p>
     *
     * @param dto
     * @return com.calvatro.project.model.vo.Result
     */
    @PostMapping("/clearMulti")
    public Result clearMulti(@RequestBody CodeDTO dto) {
        notNull(dto);
        fieldNotNull(dto, "categories");
        // The locale is re-read from SystemContext for each category. If a clear fails partway,
        // the categories before it stay cleared.
        for (String category : dto.getCategories()) {
            configManager.clearCache(category, StringUtils.hasText(SystemContext.getLocale()) ? LocaleUtils.toLocale(SystemContext.getLocale()) : Locale.SIMPLIFIED_CHINESE);
        }
        return Result.OK;
    }

    /**
     * <p>Title: list</p>
     * <p>Description: 编码列表</p>
     *
     * @param dto
     * @return com.calvatro.project.model.vo.ListResult<com.calvatro.project.support.config.code.Code>
     */
    @PostMapping("/list")
    public ListResult<Code> list(@RequestBody CodeDTO dto) {
        notNull(dto);
        fieldNotNull(dto, "category");
        List<Code> codes = configManager.list(dto.getCategory());
        return ListResult.ok(codes);
    }

    /**
     * <p>Title: listMulti</p>
     * <p>Description: 批量编码列表</p>
     *
     * @param dto
     */
    @PostMapping("/listMulti")
    public ObjectResult<Map<String, List<Code>>> listMulti(@RequestBody CodeDTO dto) {
        notNull(dto);
        fieldNotNull(dto, "categories");
        // Duplicate categories in the request collapse to one key, and the later lookup overwrites
        // the earlier one.
        Map<String, List<Code>> result = Maps.newHashMap();
        for (String category : dto.getCategories()) {
            List<Code> codes = configManager.list(category);
            result.put(category, codes);
        }
        return ObjectResult.ok(result);
    }

    /**
     * <p>Title: select</p>
     * <p>Description: 编码配置列表</p>
     *
     * @param dto
     */
    @PostMapping("/select")
    public ListResult<Code> select(@RequestBody CodeDTO dto) {
        notNull(dto);
        fieldNotNull(dto, "category");

        Map<String, Object> select = configManager.select(dto.getCategory());
        List<Code> codeList = new ArrayList<>();
        // A null map from select yields an empty list rather than an error.
        if (select != null) {
            Set<String> keySet = select.keySet();
            for (String x : keySet) {
                Code code = new Code();
                code.setCode(x);
                // toString is called on each value, so values must be non-null; the list order
                // follows the map's key-set iteration order.
                code.setName(select.get(x).toString());
                codeList.add(code);
            }

        }
        return ListResult.ok(codeList);
    }

    /**
     * <p>Title: selectMulti</p>
     * <p>Description: 批量编码配置列表</p>
     *
     * @param dto
     * @return com.calvatro.project.model.vo.ObjectResult<java.util.Map>
     */
    @PostMapping("/selectMulti")
    public ObjectResult<Map> selectMulti(@RequestBody CodeDTO dto) {
        notNull(dto);
        fieldNotNull(dto, "categories");
        // Unlike listMulti, the per-category grouping is built inside ConfigManager, and this
        // method returns the map as is.
        Map<String, Map<String, Object>> result = configManager.selectMulti(dto.getCategories());
        return ObjectResult.ok(result);
    }


}
