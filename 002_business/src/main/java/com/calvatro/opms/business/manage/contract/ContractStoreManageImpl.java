/*
 * Manages the stores signed under a contract. Reads return only rows not marked deleted; queryList
 * pages through PageHelper and copies each row to a DTO. addWithTx refuses a store code already
 * present on the same contract before copying the DTO to a row and inserting it. The list variants
 * call the single-record methods one at a time, so they stop at the first exception and leave
 * later records unprocessed. Deletion only sets the deleted flag.
 */
package com.calvatro.opms.business.manage.contract;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.calvatro.common.utils.datastructure.CollectionUtil;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.mapper.contract.ContractStorePOMapper;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.model.constant.CommonConst;
import com.calvatro.opms.model.dto.contract.ContractStoreDTO;
import com.calvatro.opms.model.exception.OpmsException;
import com.calvatro.opms.model.po.contract.ContractStorePO;
import com.calvatro.page.PageResult;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/** 
 * 门店签约信息
 */
@Service("contractStoreManage")
public class ContractStoreManageImpl implements ContractStoreManage {

    @Autowired
    private ContractStorePOMapper contractStorePoMapper;

    @Override
    public List<ContractStorePO> queryContractInfoList(Long contractInfoId) throws OpmsException {
        ContractStoreDTO queryDTO = new ContractStoreDTO();
        queryDTO.setContractId(contractInfoId);
        // Sets the not-deleted filter so soft-deleted stores are left out.
        queryDTO.setIsDeleted(CommonConst.IS_DELETED_NO);
        List<ContractStorePO> list = contractStorePoMapper.queryList(queryDTO);
        return list;
    }

    @Override
    public PageResult<ContractStoreDTO> queryList(ContractStoreDTO queryDTO) throws OpmsException {
        PageResult<ContractStoreDTO> pageResult = new PageResult<>();
        //分页查询
        PageHelper.startPage(queryDTO.getCurrentPage(), queryDTO.getItemsPerPage());
        queryDTO.setIsDeleted(CommonConst.IS_DELETED_NO);
        // The cast to Page holds because PageHelper returns a Page for the query it paged; the
        // Page also carries the full total.
        Page<ContractStorePO> page = (Page<ContractStorePO>) contractStorePoMapper.queryList(queryDTO);
        pageResult.setListObj(getContractStorePo2Vo(page.getResult()));
        // The long total from PageHelper is narrowed to int for PageResult.
        pageResult.setTotal((int)page.getTotal());

        return pageResult;
    }


    @Override
    public void addWithTx(List<ContractStoreDTO> list) throws OpmsException {
        // Each record gets its own duplicate check in order, so a list that holds the same store
        // code twice fails on the second entry.
        for(ContractStoreDTO dto:list){
            addWithTx(dto);
        }
    }

    @Override
    public void addWithTx(ContractStoreDTO record) throws OpmsException {
        // The duplicate check uses contract id and store code and counts only rows not marked deleted.
        ContractStoreDTO queryDTO = new ContractStoreDTO();
        queryDTO.setContractId(record.getContractId());
        queryDTO.setStoreCode(record.getStoreCode());
        queryDTO.setIsDeleted(CommonConst.IS_DELETED_NO);
        // Any count above zero raises business error 160069, and nothing is inserted for this
        // record.
        int count = contractStorePoMapper.count(queryDTO);
        if(count>0){
            throw OdyExceptionFactory.businessException("160069");
        }
        // Copies the DTO's matching properties into a new row object for insertion.
        ContractStorePO po = OpmsModelUtils.copy(record,ContractStorePO.class);
        contractStorePoMapper.insert(po);
    }

    @Override
    public void saveWithTx(ContractStorePO record) throws OpmsException {
        contractStorePoMapper.insert(record);
    }

    @Override
    public void updateSupplierWithTx(ContractStoreDTO record) throws OpmsException {
        ContractStorePO po = OpmsModelUtils.copy(record,ContractStorePO.class);
        // The mapper's supplier update decides which columns change; the DTO is only copied to a
        // row first.
        contractStorePoMapper.updateSupplierByPrimaryKey(po);
    }

    @Override
    public void updateSupplierWithTx(List<ContractStoreDTO> records) throws OpmsException {
        // Updates one by one, so the first failure stops the rest of the list.
        for(ContractStoreDTO record:records){
           updateSupplierWithTx(record);
       }
    }

    @Override
    public void deleteWithTx(Long id) throws OpmsException {
        ContractStorePO po = new ContractStorePO();
        // Only the id and the deleted flag are set, so the row is marked deleted rather than
        // removed.
        po.setId(id);
        po.setIsDeleted(CommonConst.IS_DELETED_YES);
        contractStorePoMapper.updateByPrimaryKeySelective(po);
    }

    /**
     * Returns an empty list, never null, when the source list is blank.
     */
    private List<ContractStoreDTO> getContractStorePo2Vo(List<ContractStorePO> sourceList){
        List<ContractStoreDTO> vos = new ArrayList<>();
        if(!CollectionUtil.isBlank(sourceList)){
            for(ContractStorePO po:sourceList){
                ContractStoreDTO vo = OpmsModelUtils.copy(po,ContractStoreDTO.class);
                vos.add(vo);
            }
        }
        return vos;
    }
}
