/*
 * Manages planning rules, each stored as a header row plus three child tables: configuration
 * key/value details, participating products and participating orgs. A write checks uniqueness,
 * derives the header status from the effective and expire dates, and saves the header. It then
 * saves the children by comparing them with the stored rows, deleting, inserting or updating as
 * needed. A read rebuilds the configuration object by parsing each stored detail value as JSON. It
 * also adds localized text for coded fields by looking up a key in a PlRuleConst map and passing
 * it to I18nUtils. On insert, the header must be saved first so its generated id is copied back
 * onto the DTO before the children are written.
 */
package com.calvatro.opms.business.manage.plan.config;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.manage.plan.result.PlMpResultManage;
import com.calvatro.opms.business.manage.request.PurchaseRequestOrderManage;
import com.calvatro.opms.business.mapper.request.plan.PlMpResultPOMapper;
import com.calvatro.opms.business.mapper.request.plan.PlRuleCategoryPOMapper;
import com.calvatro.opms.business.mapper.request.plan.PlRuleDetailPOMapper;
import com.calvatro.opms.business.mapper.request.plan.PlRuleMpPOMapper;
import com.calvatro.opms.business.mapper.request.plan.PlRuleOrgPOMapper;
import com.calvatro.opms.business.mapper.request.plan.PlRulePOMapper;
import com.calvatro.opms.business.utils.I18nUtils;
import com.calvatro.opms.business.utils.OpmsDateUtils;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.business.utils.aspect.DBAspect;
import com.calvatro.opms.model.constant.request.plan.PlRuleConst;
import com.calvatro.opms.model.dto.request.plan.PlRuleCategoryDTO;
import com.calvatro.opms.model.dto.request.plan.PlRuleDTO;
import com.calvatro.opms.model.dto.request.plan.PlRuleDetailDTO;
import com.calvatro.opms.model.dto.request.plan.PlRuleJsonDTO;
import com.calvatro.opms.model.dto.request.plan.PlRuleMpDTO;
import com.calvatro.opms.model.dto.request.plan.PlRuleOrgDTO;
import com.calvatro.opms.model.dto.request.plan.PlRuleQueryDTO;
import com.calvatro.opms.model.po.request.plan.PlRuleDetailPO;
import com.calvatro.opms.model.po.request.plan.PlRuleMpPO;
import com.calvatro.opms.model.po.request.plan.PlRuleOrgPO;
import com.calvatro.opms.model.po.request.plan.PlRulePO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.model.vo.PageResponseVO;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("plRuleManage")
public class PlRuleManageImpl implements PlRuleManage {

    private Logger log = LoggerFactory.getLogger(this.getClass());

    @Autowired
    PlMpResultManage plMpResultManage ;

    @Autowired
    PlRulePOMapper plRulePoMapper;

    @Autowired
    PlRuleDetailPOMapper plRuleDetailPoMapper;

    @Autowired
    PlRuleMpPOMapper plRuleMpPoMapper;

    @Autowired
    PlRuleOrgPOMapper plRuleOrgPoMapper;

    @Autowired
    PlRuleCategoryPOMapper plRuleCategoryPoMapper;

    @Autowired
    PurchaseRequestOrderManage purchaseRequestOrderManage;

    @Autowired
    PlMpResultPOMapper plMpResultPoMapper;

    @Override
    public PageResponseVO<PlRuleDTO> selectPlRuleList(PageRequestVO<PlRuleQueryDTO> dto) {
        PageResponseVO<PlRuleDTO> result = new PageResponseVO<>();
        PageHelper.startPage(dto.getCurrentPage(), dto.getItemsPerPage());
        Page<PlRulePO> page = (Page) plRulePoMapper.selectList(dto.getObj());
        result.setListObj(getPlRuleDtoList(page.getResult()));
        result.setTotal((int)page.getTotal());
        return result;
    }

    @Override
    public PlRuleDTO selectPlRule(String plRuleCode) {
        PlRulePO po = plRulePoMapper.selectByCode(plRuleCode);
        PlRuleDTO resultDTO = OpmsModelUtils.copy(po, PlRuleDTO.class );
        resultDTO.setPlModelTypeText(I18nUtils.getMessage(PlRuleConst.ModelType.MAP.get(resultDTO.getPlModelType())));
        return resultDTO;
    }

    @Override
    public PlRuleDTO selectPlRuleWithAllDetails(String plRuleCode) {
        PlRuleDTO plRuleDTO = selectPlRuleWithDetails(plRuleCode);
        if (plRuleDTO.getPlRuleJson().getOrderIntervalUnit() != null) {
            plRuleDTO.getPlRuleJson().setOrderIntervalUnitText(I18nUtils.getMessage(PlRuleConst.OrderIntervalUnit.MAP.get(plRuleDTO.getPlRuleJson().getOrderIntervalUnit())));
        }
        List<PlRuleOrgPO> orgList = plRuleOrgPoMapper.selectByRuleCode(plRuleCode);
        plRuleDTO.setOrgList(OpmsModelUtils.copyList(orgList,PlRuleOrgDTO.class));
        for (PlRuleOrgDTO orgItem : plRuleDTO.getOrgList()){
            orgItem.setOrgTypeText(I18nUtils.getMessage(PlRuleConst.OrgType.MAP.get(orgItem.getOrgType())));
        }

        List<PlRuleMpPO> mpList = plRuleMpPoMapper.selectByRuleCode(plRuleCode);
        plRuleDTO.setMpList(OpmsModelUtils.copyList(mpList,PlRuleMpDTO.class));
        for (PlRuleMpDTO mpItem : plRuleDTO.getMpList()){
            mpItem.setOrderIntervalUnitText(I18nUtils.getMessage(PlRuleConst.OrderIntervalUnit.MAP.get(mpItem.getOrderIntervalUnit())));
        }
        return plRuleDTO;
    }

    /**
     * 获取计划模型信息的细表信息
     * @param plRuleCode 计划模型编码
     * @return 计划模型
     */
    private PlRuleDTO selectPlRuleWithDetails(String plRuleCode) {
        // The configuration comes from the detail rows, not from the header, so both must be read
        // to get a complete rule.
        PlRuleDTO plRuleDTO = selectPlRule(plRuleCode);
        PlRuleJsonDTO plRuleDetails = getPlRuleDetails(plRuleCode, PlRuleJsonDTO.class );
        plRuleDTO.setPlRuleJson(plRuleDetails);
        return plRuleDTO;
    }

    /**
     * 设置计划模型状态
     * @param dto
     */
    private void setPlRuleStatus( PlRuleDTO dto ) {
        // A closed rule keeps its status, so a close is never undone by this date check. Both
        // dates must be non-null for any other status.
        if (dto.getStatus() != null && dto.getStatus().compareTo(PlRuleConst.Status.CLOSE) == 0) {
            return;
        }

        // Example with today as 10 June: an effective time of 11 June is after today's end, giving
        // NOTSTART. Effective 1 June with expire 10 June 09:00 is after today's start, giving
        // PROGRESS. Expire 9 June gives EXPIRED.
        Date currentStartDate = OpmsDateUtils.getStartTimeOfDay(new Date());
        Date currentEndDate = OpmsDateUtils.getEndTimeOfDay(new Date());
        if (dto.getEffectiveTime().getTime() > currentEndDate.getTime()) {
            dto.setStatus(PlRuleConst.Status.NOTSTART);
        } else if (dto.getExpireTime().getTime() > currentStartDate.getTime()) {
            dto.setStatus(PlRuleConst.Status.PROGRESS);
        }else{
            dto.setStatus(PlRuleConst.Status.EXPIRED);
        }
    }

    /**
     * 检查计划模型编码、名称和商品的唯一性，有自己的数据除外
     * @param dto
     */
    private void checkUniqueness(PlRuleDTO dto) {
        // Each check throws on its first conflict, so a code clash is reported before a name
        // clash, and both before a product clash.
        checkUniqueCode(dto);
        checkUniqueName(dto);
        checkUniqueProduct(dto);
    }

    private void checkUniqueCode(PlRuleDTO dto) {
        // Any row with the same code but a different id is a conflict. On insert the DTO id is
        // still null, so any existing row with that code fails the check.
        PlRuleQueryDTO queryDto = new PlRuleQueryDTO();
        queryDto.setRuleCode(dto.getRuleCode());
        List<PlRulePO> list = plRulePoMapper.selectList(queryDto);
        for (PlRulePO plRulePo : list) {
            if (!plRulePo.getId().equals(dto.getId())) {
                throw OdyExceptionFactory.businessException( "160150") ;
            }
        }
    }

    private void checkUniqueName(PlRuleDTO dto) {
        // Same rule as the code check: a row with this name counts as a conflict only when its id
        // differs from the DTO's id.
        List<PlRulePO> list = plRulePoMapper.selectListByName(dto.getRuleName());
        for (PlRulePO plRulePo : list) {
            if (!plRulePo.getId().equals(dto.getId())) {
                throw OdyExceptionFactory.businessException("160151");
            }
        }
    }

    private void checkUniqueProduct(PlRuleDTO dto) {
        // A rule with no products is rejected here, so every insert and update must carry at least
        // one product.
        if(CollectionUtils.isEmpty(dto.getMpList())){
            throw OdyExceptionFactory.businessException("160152");
        }
        PlRuleMpDTO queryDTO = new PlRuleMpDTO();
        // The query receives this rule's product ids, its code and the in-progress status. Any row
        // returned is treated as a conflict, and each conflicting product name is added to the one
        // exception message.
        List<Long> mpIds = OpmsModelUtils.getPropertyCollection(dto.getMpList(),"mpId");
        queryDTO.setMpIds(mpIds);
        queryDTO.setRuleCode(dto.getRuleCode());
        queryDTO.setStatus(PlRuleConst.Status.PROGRESS);
        List<PlRuleMpPO> resultPoList =  plRuleMpPoMapper.checkPlRuleMp(queryDTO);
        if(CollectionUtils.isNotEmpty(resultPoList)){
            StringBuffer stringBuffer = new StringBuffer();
            for(PlRuleMpPO po:resultPoList){
                stringBuffer.append(I18nUtils.getMessage("common.good"));
                stringBuffer.append(po.getMpName());
                stringBuffer.append(I18nUtils.getMessage("exception.duplicateRuleProduct"));
                stringBuffer.append("；\r\n");
            }
            throw OdyExceptionFactory.businessException("160392",stringBuffer.toString());
        }
    }

    /**
     * Validation and status derivation run before the copy, so the status saved is the derived
     * one. The id read back after insert is what the child saves and callers then see on the DTO.
     */
    private void insertPlRule(PlRuleDTO dto) {
        checkUniqueness(dto);
        setPlRuleStatus(dto);
        PlRulePO po = OpmsModelUtils.copy(dto, PlRulePO.class );
        plRulePoMapper.insert(po);
        dto.setId(po.getId());
    }

    @Override
    public void insertPlRuleWithTx(PlRuleDTO dto) {
        // Any failure from the header or child saves is logged and rethrown as business exception
        // 160008. This includes the uniqueness errors raised inside insertPlRule.
        try{
            insertPlRule(dto);
            saveRuleAllDetails(dto,true);
        }catch(Exception e){
            OdyExceptionFactory.log(e);
            throw OdyExceptionFactory.businessException(e,"160008" );
        }
    }

    /**
     * 将JSON格式的配置转换为细表形式
     * @param dto 计划模型DTO
     * @return 配置细表列表
     */
    private List<PlRuleDetailPO> getRuleDetailList(PlRuleDTO dto) {
        List<PlRuleDetailPO> detailPoList = new ArrayList<>();
        try {
            PlRuleJsonDTO plRuleJsonDTO = dto.getPlRuleJson();
            if (plRuleJsonDTO != null) {
                // Each declared field of PlRuleJsonDTO becomes one row, keyed by the field name,
                // with its value stored as JSON text. For example, a field orderIntervalUnit
                // holding 2 gives key orderIntervalUnit and value 2. Each field needs a readable
                // property for PropertyUtils, or the whole save fails with 160008.
                Field[] fields = PlRuleJsonDTO.class.getDeclaredFields();
                if (fields != null) {
                    for (Field field : fields) {
                        String fieldName = field.getName();
                        PlRuleDetailPO ruleDetail = new PlRuleDetailPO();
                        ruleDetail.setRuleCode(dto.getRuleCode());
                        ruleDetail.setKey(fieldName);
                        Object value = PropertyUtils.getProperty(plRuleJsonDTO, fieldName);
                        // Null values and empty collections produce no row. On update, the
                        // comparison with stored rows then removes any row previously saved for
                        // that key.
                        boolean isEmptyCollection = value instanceof Collection
                                && CollectionUtils.isEmpty((Collection) value);
                        if (value != null && !isEmptyCollection) {
                            ruleDetail.setValue(JSON.toJSONString(value));
                            detailPoList.add(ruleDetail);
                        }
                    }
                }
            }
            return detailPoList;
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            throw OdyExceptionFactory.businessException(e, "160008");
        }
    }

    /**
     * 保存所有明细出的数据
     * @param dto 计划模型DTO
     * @param isNewRecord 是否新增
     */
    private void saveRuleAllDetails(PlRuleDTO dto,boolean isNewRecord){
        // Details are saved first, then orgs, then products. All three use the same isNewRecord
        // flag, so a new rule never reads stored children.
        saveRuleDetailList(dto,isNewRecord);
        saveStoreList(dto,isNewRecord);  //保存计划模型的仓库
        saveMpList(dto,isNewRecord);
    }
    /**
     * 保存计划模型的参与商品明细表
     * @param dto 计划模型DTO
     * @param isNewRecord 是否新增
     */
    private void saveMpList(PlRuleDTO dto,boolean isNewRecord){
        String ruleCode = dto.getRuleCode();
        // Each product row is stamped with the header's rule code before comparison, so inserted
        // and updated rows point at this rule.
        List<PlRuleMpPO> newList = OpmsModelUtils.copyList(dto.getMpList(),PlRuleMpPO.class);
        for (PlRuleMpPO plRuleMpPo : newList) {
            plRuleMpPo.setRuleCode(ruleCode);
        }
        List<PlRuleMpPO> oldList = new ArrayList<>();
        // For a new rule the stored list stays empty, so there is nothing to compare against and
        // no stored row can be marked for deletion.
        if (!isNewRecord) {
            oldList = plRuleMpPoMapper.selectByRuleCode(ruleCode);
        }
        List<PlRuleMpPO> toInsertList = new ArrayList<>();
        List<PlRuleMpPO> toUpdateList = new ArrayList<>();
        List<Long> toDeleteIdList = new ArrayList<>();
        // The rows are split by id into the three lists used below. Deletes are logical, and each
        // mapper call runs only when its list is non-empty.
        OpmsModelUtils.getInsertUpdateDeletedLists("id", newList, oldList, toInsertList, toUpdateList, toDeleteIdList);
        if (toDeleteIdList.size() > 0 ) {
            plRuleMpPoMapper.deleteLogically(toDeleteIdList);
        }
        if (toInsertList.size() > 0 ) {
            plRuleMpPoMapper.batchInsert(toInsertList);
        }
        if (toUpdateList.size() > 0 ) {
            plRuleMpPoMapper.batchUpdate(toUpdateList);
        }
    }


    /**
     * 保存计划模型的参与仓库明细表
     * @param dto 计划模型DTO
     * @param isNewRecord 是否新增
     */
    private void saveStoreList(PlRuleDTO dto,boolean isNewRecord){
        String ruleCode = dto.getRuleCode();
        // Orgs follow the same steps as products: stamp the rule code, load stored rows only on
        // update, compare by id, then delete, insert and update.
        List<PlRuleOrgPO> newList = OpmsModelUtils.copyList(dto.getOrgList(),PlRuleOrgPO.class);
        for (PlRuleOrgPO plRuleOrgPo : newList) {
            plRuleOrgPo.setRuleCode(ruleCode);
        }
        List<PlRuleOrgPO> oldList = new ArrayList<>();
        if (!isNewRecord) {
            oldList = plRuleOrgPoMapper.selectByRuleCode(ruleCode);
        }
        List<PlRuleOrgPO> toInsertList = new ArrayList<>();
        List<PlRuleOrgPO> toUpdateList = new ArrayList<>();
        List<Long> toDeleteIdList = new ArrayList<>();
        OpmsModelUtils.getInsertUpdateDeletedLists("id", newList, oldList, toInsertList, toUpdateList, toDeleteIdList);
        if (toDeleteIdList.size() > 0 ) {
            plRuleOrgPoMapper.deleteLogically(toDeleteIdList);
        }
        if (toInsertList.size() > 0 ) {
            plRuleOrgPoMapper.batchInsert(toInsertList);
        }
        if (toUpdateList.size() > 0 ) {
            plRuleOrgPoMapper.batchUpdate(toUpdateList);
        }
    }

    /**
     * 保存计划模型的细表数据（逻辑删除、插入、更新）
     * @param dto 计划模型DTO
     * @param isNewRecord 是否新增
     */
    private void saveRuleDetailList(PlRuleDTO dto,boolean isNewRecord) {
        String ruleCode = dto.getRuleCode();
        // Detail rows come from the configuration object's fields, not from the DTO's detailList.
        List<PlRuleDetailPO> newList = getRuleDetailList(dto);
        for (PlRuleDetailPO productPo : newList) {
            productPo.setRuleCode(ruleCode);
        }
        List<PlRuleDetailPO> oldList = new ArrayList<>();
        if (!isNewRecord) {
            oldList = plRuleDetailPoMapper.selectByRuleCode(ruleCode);
        }
        List<PlRuleDetailPO> toInsertList = new ArrayList<>();
        List<PlRuleDetailPO> toUpdateList = new ArrayList<>();
        List<PlRuleDetailPO> toDeleteIdList = new ArrayList<>();
        // Details are compared by key, not by id, and the delete list holds whole rows rather than
        // ids. The field name, not the row id, is what matches a new value to its stored row.
        OpmsModelUtils.getInsertUpdateDeletedBeanLists("key", newList, oldList, toInsertList, toUpdateList, toDeleteIdList);
        if (toDeleteIdList.size() > 0 ) {
            plRuleDetailPoMapper.deleteLogically(toDeleteIdList);
        }
        if (toInsertList.size() > 0 ) {
            plRuleDetailPoMapper.batchInsert(toInsertList);
        }
        if (toUpdateList.size() > 0 ) {
            plRuleDetailPoMapper.batchUpdate(toUpdateList);
        }
    }

    @Override
    public void updatePlRuleWithTx(PlRuleDTO dto) {
        checkUniqueness(dto);
        setPlRuleStatus(dto);
        PlRulePO po = OpmsModelUtils.copy(dto, PlRulePO.class );
        plRulePoMapper.updateByCodeSelective(po);
        saveRuleAllDetails(dto,false);
    }

    @Override
    public List<PlRuleDTO> selectPlRuleCountListByStatus(PlRuleQueryDTO dto) {
        List<PlRulePO> plRulePoList = plRulePoMapper.selectPlRuleCountListByStatus(dto);

        // Returns the mapper's rows copied into DTOs, without any localized text.
        List<PlRuleDTO> resultList = OpmsModelUtils.copyList(plRulePoList, PlRuleDTO.class);
        return resultList;
    }

    @Override
    public void closePlRuleWithTx(PlRuleDTO dto) {
        // Only the rule code and the closed status are set on the update object, so this call
        // changes only the status. The closed status then stops setPlRuleStatus from recomputing
        // it on later updates.
        PlRulePO updatePo = new PlRulePO();
        updatePo.setRuleCode(dto.getRuleCode());
        updatePo.setStatus(PlRuleConst.Status.CLOSE);
        plRulePoMapper.updateByCodeSelective(updatePo);

    }

    @Override
    public <T> T getPlRuleDetails(String ruleCode, Class<T> clazz) {
        // Each stored value is parsed back from JSON and placed under its key in one object, which
        // is then converted to the requested class. When no rows exist the object is empty, so the
        // result has only default field values.
        List<PlRuleDetailPO> list = plRuleDetailPoMapper.selectByRuleCode(ruleCode);
        JSONObject json = new JSONObject();
        if (list != null) {
            for (PlRuleDetailPO ruleDetail : list) {

                String key = ruleDetail.getKey();
                String value = ruleDetail.getValue();
                json.put(key, JSON.parse(value));
            }
        }
        return JSON.toJavaObject(json, clazz);
    }

    @Override
    public String getNewPlRuleCode() {
        try {
            // The new code is the database aspect's uuid written as a string. Any failure is
            // logged and rethrown as 160008.
            String uuid = String.valueOf(DBAspect.getUuid());
            return uuid;
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            throw OdyExceptionFactory.businessException(e, "160008");
        }
    }

    @Override
    public PlRuleMpDTO selectPlRuleMpById(Long id) {
        PlRuleMpPO plRuleMpPo = plRuleMpPoMapper.selectByPrimaryKey(id);
        // Looks up a single product row by primary key and copies it into a DTO.
        return OpmsModelUtils.copy(plRuleMpPo,PlRuleMpDTO.class);
    }

    @Override
    public void updatePlRuleStatusWithTx() {
        // The status refresh for all rules is done entirely inside this one mapper statement.
        plRulePoMapper.batchUpdatePlRuleStatus();
    }


    /**
     * Matching DTOs to rows by index relies on copyList keeping the order and size of poList. The
     * nested child lists are copied from each row's own lists, and no extra queries are made.
     */
    private List<PlRuleDTO> getPlRuleDtoList(List<PlRulePO> poList) {
        List<PlRuleDTO> list = OpmsModelUtils.copyList(poList, PlRuleDTO.class);
        for (int i = 0; i < poList.size(); i++) {
            PlRuleDTO dto = list.get(i);
            PlRulePO po = poList.get(i);
            dto.setDetailList(OpmsModelUtils.copyList(po.getDetailList(), PlRuleDetailDTO.class));
            //商品和品类仓库
            dto.setMpList(OpmsModelUtils.copyList(po.getMpList(), PlRuleMpDTO.class));
            dto.setCategoryList( OpmsModelUtils.copyList(po.getCategoryList(), PlRuleCategoryDTO.class));
            dto.setOrgList(OpmsModelUtils.copyList(po.getOrgList(), PlRuleOrgDTO.class));

        }
        // Adds translated status, effective status, model type and org type text, using the same
        // map-then-i18n lookup as the single-rule reads.
        for (PlRuleDTO plRuleDTO:list){
            plRuleDTO.setStatusText(I18nUtils.getMessage(PlRuleConst.Status.MAP.get(plRuleDTO.getStatus())));
            plRuleDTO.setEffectiveStatusText(I18nUtils.getMessage(PlRuleConst.EffectiveStatus.MAP.get(plRuleDTO.getEffectiveStatus())));
            plRuleDTO.setPlModelTypeText(I18nUtils.getMessage(PlRuleConst.ModelType.MAP.get(plRuleDTO.getPlModelType())));
            for (PlRuleOrgDTO orgItem : plRuleDTO.getOrgList()){
                orgItem.setOrgTypeText(I18nUtils.getMessage(PlRuleConst.OrgType.MAP.get(orgItem.getOrgType())));
            }
        }
        return list;
    }
}
