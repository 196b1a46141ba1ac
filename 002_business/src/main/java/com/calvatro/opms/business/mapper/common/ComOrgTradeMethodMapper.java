package com.calvatro.opms.business.mapper.common;

import com.calvatro.opms.model.dto.common.org.OrgTradeDTO;
import com.calvatro.opms.model.po.common.ComOrgTradeMethodPO;
import com.calvatro.opms.model.vo.PageRequestVO;

import java.util.List;

import org.apache.ibatis.annotations.Options;
import org.apache.ibatis.annotations.Param;

/**
 * 公司往来方式关系表
 */
public interface ComOrgTradeMethodMapper {

    /**
     * 根据id查询对象
     *
     * @param id 主键id
     * @return ComOrgTradeMethod
     */
    ComOrgTradeMethodPO selectById(@Param("id") Long id);

    /**
     * 根据id集合查询对象
     *
     * @param ids 主键id集合
     * @return ComOrgTradeMethod
     */
    List<ComOrgTradeMethodPO> selectByIds(@Param("ids") List<Long> ids);

    /**
     * 插入
     * @param pojo
     * @return
     */
    @Options(useGeneratedKeys = true)
    int insert(@Param("pojo") OrgTradeDTO pojo);

    /**
     * 插入 适用pojo字段值部分有值
     * @param pojo
     * @return
     */
    int insertSelective(@Param("pojo") ComOrgTradeMethodPO pojo);

    /**
     * 更新 根据ID 更新pojo所有字段
     * @param
     * @return
     */
    int updateById(@Param("pojo") ComOrgTradeMethodPO pojo);

    /**
     * 更新 根据ID 更新pojo非null值字段
     * @param pojo
     * @return
     */
    int updateSelectiveById(@Param("pojo") OrgTradeDTO pojo);

    /**
     * The page request is the only argument, so the statement reads its properties directly rather
     * than through a named parameter.
     */
    List<OrgTradeDTO> queryOrgTradelist(PageRequestVO<OrgTradeDTO> paramMap);

    List<OrgTradeDTO> queryOrgTrades(PageRequestVO<OrgTradeDTO> paramMap);

    /**
     * This is a boxed Integer, so it is null rather than zero when the statement yields no row or
     * a NULL. Check it before unboxing.
     */
    Integer queryOrgTradelistCount(PageRequestVO<OrgTradeDTO> paramMap);
}
