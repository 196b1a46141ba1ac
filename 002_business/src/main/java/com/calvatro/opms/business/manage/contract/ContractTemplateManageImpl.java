/*
 * Manages contract templates: paged and plain lookups, a name check, creation, editing and soft
 * deletion. addWithTx rejects a name that checkName counts as taken, then builds a record whose
 * code is the current time as yyyyMMddHHmmss and whose version comes from getMaxVersion for its
 * contract type. updateWithTx loads the stored row, overwrites the editable fields, and asks
 * getMaxVersion for a new version only when the contract type changes. Deletion only sets the
 * deleted flag.
 */
package com.calvatro.opms.business.manage.contract;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.calvatro.common.utils.datastructure.CollectionUtil;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.mapper.contract.ContractTemplatePOMapper;
import com.calvatro.opms.business.utils.OpmsDateUtils;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.model.constant.CommonConst;
import com.calvatro.opms.model.dto.contract.ContractTemplateDTO;
import com.calvatro.opms.model.exception.OpmsException;
import com.calvatro.opms.model.po.contract.ContractTemplatePO;
import com.calvatro.page.PageResult;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("contractTemplateManage")
public class ContractTemplateManageImpl implements ContractTemplateManage {

    @Autowired
    private ContractTemplatePOMapper contractTemplatePoMapper;

    @Override
    public PageResult<ContractTemplateDTO> queryPage(ContractTemplateDTO queryVo) throws OpmsException {
        PageResult<ContractTemplateDTO> pageResult = new PageResult<>();
        List<ContractTemplateDTO> vos = new ArrayList<>();
        // startPage must come directly before the mapper query so that query is the one paged and
        // the result can be cast to Page.
        PageHelper.startPage(queryVo.getCurrentPage(),queryVo.getItemsPerPage());
        Page<ContractTemplatePO> page = (Page<ContractTemplatePO>)contractTemplatePoMapper.queryPage(queryVo);

        // With a zero total the loop is skipped and an empty list is returned, not null.
        if(page.getTotal()!=0){
            for(ContractTemplatePO templatePo:page.getResult()){
                ContractTemplateDTO dto = OpmsModelUtils.copy(templatePo,ContractTemplateDTO.class);
                vos.add(dto);
            }
        }
        // The long total is narrowed to int for PageResult.
        pageResult.setTotal((int)page.getTotal());
        pageResult.setListObj(vos);

        return pageResult;
    }



    @Override
    public List<ContractTemplateDTO> queryList(ContractTemplateDTO queryVo) throws OpmsException {
        List<ContractTemplatePO> contractTemplates = new ArrayList<>();
        List<ContractTemplateDTO> vos = new ArrayList<>();
        // Replaces the empty list created above with the mapper result, which is then copied row
        // by row into DTOs.
        contractTemplates = contractTemplatePoMapper.queryList(queryVo);
        if(!CollectionUtil.isBlank(contractTemplates)){
            for(ContractTemplatePO templatePo:contractTemplates){
                ContractTemplateDTO dto = OpmsModelUtils.copy(templatePo,ContractTemplateDTO.class);
                vos.add(dto);
            }
        }
        return vos;
    }

    @Override
    public Integer checkName(ContractTemplateDTO queryVo) throws OpmsException {
         // Returns the mapper's count unchanged; a value above zero means the name is taken.
         return contractTemplatePoMapper.checkName(queryVo);
    }

    @Override
    public void addWithTx(ContractTemplateDTO inputVo) throws Exception {
        //获取模板名称
        ContractTemplateDTO queryVoName = new ContractTemplateDTO();
        queryVoName.setTemplateName(inputVo.getTemplateName());
        int count = 0;
        ContractTemplateDTO vo = new ContractTemplateDTO();
        vo.setTemplateName(inputVo.getTemplateName());
        // The check object carries only the name and the input id, which checkName receives in the
        // same form here and in direct calls.
        vo.setId(inputVo.getId());
        //查询是否有重复的模板名称
        count = contractTemplatePoMapper.checkName(vo);
        if (count > 0 ){
            // Business error 160070 stops the add before any record is built.
            throw OdyExceptionFactory.businessException("160070");
        }
        ContractTemplatePO record = new ContractTemplatePO();
        record.setTemplateName(inputVo.getTemplateName());
            //通过时间格式生成模板编码
            record.setTemplateCode(OpmsDateUtils.getCurrentTimeStrByFormat("yyyyMMddHHmmss"));
        record.setContractType(inputVo.getContractType());
        record.setTemplateAttachment(inputVo.getTemplateAttachment());
        record.setTemplateAttachmentName(inputVo.getTemplateAttachmentName());
        // Upload time is set to the moment of saving, not taken from the input.
        record.setUploadTime(new Date(System.currentTimeMillis()));
        record.setRemark(inputVo.getRemark());
        record.setMerchantId(inputVo.getMerchantId());
        record.setMerchantCode(inputVo.getMerchantCode());
        record.setMerchantName(inputVo.getMerchantName());
        //通过合同类型查询最大版本

        record.setTemplateVersion(getMaxVersion(record.getContractType()));
        // Inserts the assembled record; merchant fields are copied from the input only on add,
        // never on update.
        contractTemplatePoMapper.insert(record);
    }
    /**
     * Returns one above the highest stored version for the contract type, or 1 when the mapper
     * finds none; with a stored maximum of 3, the new version is 4.
     */
    public Integer getMaxVersion(Integer type)throws SQLException {
        ContractTemplateDTO queryVO = new ContractTemplateDTO();
        queryVO.setContractType(type);
        Integer maxVersion = null;
        maxVersion = contractTemplatePoMapper.queryMaxVersion(queryVO);
        if(maxVersion==null){
            maxVersion = new Integer(1);
        }else{
            maxVersion = new Integer(maxVersion.intValue()+1) ;
        }
        return maxVersion;
    }

    @Override
    public void updateWithTx(ContractTemplateDTO vo) throws Exception {
        ContractTemplatePO record = contractTemplatePoMapper.selectByPrimaryKey(vo.getId());
        record.setTemplateName(vo.getTemplateName());
        // The template code is overwritten with the caller's value, unlike add, which generates
        // it.
        record.setTemplateCode(vo.getTemplateCode());
        //查询版本并修改
        if(!vo.getContractType().equals(record.getContractType())){
            // Runs only when the type changes (equals is called on the input type, so it must be
            // non-null); moving to a type whose highest version is 5 gives this template 6, while
            // keeping the type keeps the old version.
            record.setTemplateVersion(getMaxVersion(vo.getContractType()));
        }
        record.setContractType(vo.getContractType());
        record.setTemplateAttachmentName(vo.getTemplateAttachmentName());
        record.setTemplateAttachment(vo.getTemplateAttachment());
        record.setUploadTime(new Date(System.currentTimeMillis()));
        record.setRemark(vo.getRemark());
        // The full stored row is sent back, so fields not edited here are written with their
        // loaded values.
        contractTemplatePoMapper.updateByPrimaryKeySelective(record);
    }

    @Override
    public void deleteWithTx(ContractTemplateDTO vo) throws OpmsException {
        ContractTemplatePO record = new ContractTemplatePO();
        record.setId(vo.getId());
        // Only the id and the deleted flag are set, so the template is marked deleted rather than
        // removed.
        record.setIsDeleted(CommonConst.IS_DELETED_YES);
        contractTemplatePoMapper.updateByPrimaryKeySelective(record);
    }

}
