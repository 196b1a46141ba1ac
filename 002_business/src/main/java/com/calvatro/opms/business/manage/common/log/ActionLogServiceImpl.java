/*
 * Fetches one page of operation logs through a log query facade and turns each raw entry into a
 * display row. convertToLogQueryDTO maps the page request and filters into the facade's query.
 * listOperaActionPage then copies the page total and builds each row from the entry's timestamp,
 * its context map and its notes. The full raw entry is also kept as JSON on the row.
 */
package com.calvatro.opms.business.manage.common.log;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.model.vo.common.log.LogQueryVO;
import com.calvatro.opms.model.vo.common.log.LogVO;
import com.calvatro.project.model.vo.ListResult;
import com.calvatro.project.model.vo.PageResult;
import com.calvatro.util.date.DatetimeUtils;

import golog.plugin.LogQueryFacade;
import golog.plugin.model.LogQueryDTO;
import golog.plugin.model.LogResponseDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ActionLogServiceImpl implements ActionLogService{

    /**
     * The facade is given a factory for an empty page plus the setters it uses to fill in the
     * total and the rows of each result it returns.
     */
    private LogQueryFacade<PageResult<LogResponseDTO>> facade = new LogQueryFacade<>(() -> new PageResult<>(null),
            PageResult::setTotal, ListResult::setData);

    @Autowired
    private ObjectMapper objectMapper;


    @Override
    public PageResult<LogVO> listOperaActionPage(LogQueryVO args) {
        LogQueryDTO queryDto = this.convertToLogQueryDTO(args);
        PageResult<LogResponseDTO> ret = facade.queryOperationByPage(queryDto);

        List<LogResponseDTO> respList = ret.getData();
        List<LogVO> logList = new ArrayList<>();
        // The result wraps the same list that the loop below appends to, so the rows added later
        // appear in the returned page.
        PageResult<LogVO> result = new PageResult<>(logList).withTotal(ret.getTotal());
        respList.forEach(item -> {
            LogVO log = new LogVO();
            Map<String, Object> context = item.getContext();
            //时间
            if (item.getCreateTimestamp() != null) {
                log.setTimeStr(DatetimeUtils.formatDate(item.getCreateTimestamp(), "yyyy-MM-dd HH:mm:ss"));
            }

            //操作人
            log.setUserName(null != context.get("createUsername") ? (String) context.get("createUsername") : "");
            if ("".equals(log.getUserName())) {
                log.setUserName(null != context.get("username") ? (String) context.get("username") : "");
            }
            //操作名称
            List<String> notes = item.getNotes();
            if (null != notes && !notes.isEmpty()) {
                // Notes are joined with commas, so ["a","b"] becomes "a,b"; with no notes the note
                // stays unset.
                log.setNote(notes.stream().collect(Collectors.joining(",")));
            }
            //操作内部类型
            log.setOperatorType(null != context.get("operatorType") ? (String) context.get("operatorType") : "");
            // createuserid wins when present. Otherwise updateUserid, being set last, overrides
            // createUserid when both keys are present.
            if (null != context.get("createuserid")) {
                log.setOperatorUserId((Long) context.get("createuserid"));
            } else {
                if (null != context.get("createUserid")) {
                    log.setOperatorUserId((Long) context.get("createUserid"));
                }
                if (null != context.get("updateUserid")) {
                    log.setOperatorUserId((Long) context.get("updateUserid"));
                }
            }
            Map<String, String> noteMap = new HashMap<>();
            // If the entry cannot be serialized, the error is logged and the row is still added,
            // but without a note map.
            try {
                noteMap.put("log", objectMapper.writeValueAsString(item));
                log.setNoteMap(noteMap);
            } catch (Exception e) {
                OdyExceptionFactory.log(e);
            }
            logList.add(log);
        });
        return result;
    }

    private LogQueryDTO convertToLogQueryDTO(LogQueryVO args) {
        LogQueryDTO queryDto = new LogQueryDTO();
        queryDto.setPageNo(args.getPage());
        queryDto.setPageSize(args.getLimit());
        queryDto.setContext(args.getFilters());
        // Relation ids take precedence: when any are given, model and modelId are ignored, and
        // blank model or modelId values are never sent.
        if (CollectionUtils.isNotEmpty(args.getRelationIds())) {
            queryDto.setRelationIds(args.getRelationIds());
        } else {
            if (StringUtils.isNotBlank(args.getModel())) {
                queryDto.setModel(args.getModel());
            }
            if(StringUtils.isNotBlank(args.getModelId())) {
                queryDto.setRefid(args.getModelId());
            }
        }
        if(args.getStartDate()!=null){
            queryDto.setStartDate(new Date(args.getStartDate()));
        }
        if(args.getEndDate()!=null){
            queryDto.setEndDate(new Date(args.getEndDate()));
        }
        return queryDto;
    }
}
