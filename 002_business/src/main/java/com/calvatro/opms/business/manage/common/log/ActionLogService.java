/*
 * Declares the lookup of operation action logs, taking a log query and returning one page of
 * display rows.
 */
package com.calvatro.opms.business.manage.common.log;

import com.calvatro.opms.model.vo.common.log.LogQueryVO;
import com.calvatro.opms.model.vo.common.log.LogVO;
import com.calvatro.project.model.vo.PageResult;

public interface ActionLogService {

    PageResult<LogVO> listOperaActionPage(LogQueryVO args);

}
