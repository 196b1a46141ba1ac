/*
 * Stores a rule as a header row plus one detail row per field of a config object, and keeps rule
 * log records in a separate mapper. insertRulesWithTx and updateRuleDetailWithTx turn an object
 * into detail rows by reflection. getRuleDetails turns those rows back into an instance of a given
 * class through fastjson. The remaining methods pass straight through to the three mappers.
 */
package com.calvatro.opms.business.manage.common.rule;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.opms.business.mapper.common.rule.RuleConfigDetailMapper;
import com.calvatro.opms.business.mapper.common.rule.RuleConfigMapper;
import com.calvatro.opms.business.mapper.common.rule.RuleLogConfigMapper;
import com.calvatro.opms.model.dto.common.rule.RuleDTO;
import com.calvatro.opms.model.po.common.rule.RuleDetailPO;
import com.calvatro.opms.model.po.common.rule.RuleLogPO;
import com.calvatro.opms.model.po.common.rule.RulePO;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("ruleConfigManage")
public class RuleConfigManageImpl implements RuleConfigManage {

    @Autowired
    private RuleConfigMapper ruleConfigMapper;

    @Autowired
    private RuleConfigDetailMapper ruleDetailMapper;

    @Autowired
    private RuleLogConfigMapper ruleLogMapper;

    @Override
    public void insertRuleWithTx(RulePO po) throws Exception {
        ruleConfigMapper.insert(po);
    }

    @Override
    public List<RulePO> getRules(RulePO po) throws Exception {
        List<RulePO> list = ruleConfigMapper.selectByCondition(po);
        return list;
    }

    @Override
    public Integer getRuleCounts(RulePO po) throws Exception {
        return ruleConfigMapper.selectCountByCondition(po);
    }

    @Override
    public void insertRuleDetailWithTx(RuleDetailPO po) throws Exception {
        ruleDetailMapper.insert(po);
    }

    @Override
    public void updateRuleDetailWithTx(String ruleCode, Object obj) throws Exception {
        // Only fields declared on the object's own class are walked. Each must have a matching
        // get-prefixed method declared on that class, or getDeclaredMethod throws
        // NoSuchMethodException and the loop stops.
        Field[] fields = obj.getClass().getDeclaredFields();
        for (Field field : fields) {
            String fieldName = field.getName();
            Method method = obj.getClass().getDeclaredMethod("get" + fieldName.substring(0, 1).toUpperCase() + fieldName.substring(1));
            RuleDetailPO ruleDetail = new RuleDetailPO();
            ruleDetail.setRuleCode(ruleCode);
            ruleDetail.seteKey(field.getName());
            // The value is stored as a one-entry JSON object keyed by the field name. For example,
            // a field count holding 5 gives eKey count and eValue {"count":5}.
            JSONObject json = new JSONObject();
            json.put(field.getName(), method.invoke(obj));
            ruleDetail.seteValue(json.toJSONString());
            // A detail row matching the built condition is updated; otherwise a new row is
            // inserted, so fields that have no row yet are added.
            List list = ruleDetailMapper.selectByCondition(ruleDetail);
            if (list != null && list.size() > 0) {
                ruleDetailMapper.update(ruleDetail);
            } else {
                ruleDetailMapper.insert(ruleDetail);
            }
        }
    }

    @Override
    public void insertRulesWithTx(RuleDTO rule, Object obj) throws Exception {
        RulePO po = new RulePO();
        // Properties are copied by name from the DTO to the PO. The header is inserted before any
        // detail rows, and every detail row carries rule.getRuleCode().
        BeanUtils.copyProperties(rule, po);
        insertRuleWithTx(po);
        Field[] fields = obj.getClass().getDeclaredFields();
        for (Field field : fields) {
            String fieldName = field.getName();
            Method method = obj.getClass().getDeclaredMethod("get" + fieldName.substring(0, 1).toUpperCase() + fieldName.substring(1));
            RuleDetailPO ruleDetail = new RuleDetailPO();
            ruleDetail.setRuleCode(rule.getRuleCode());
            ruleDetail.seteKey(field.getName());
            JSONObject json = new JSONObject();
            json.put(field.getName(), method.invoke(obj));
            ruleDetail.seteValue(json.toJSONString());
            insertRuleDetailWithTx(ruleDetail);
        }
    }


    @Override
    public <T> T getRuleDetails(String ruleCode, Class<T> clazz) throws Exception {
        RuleDetailPO po = new RuleDetailPO();
        po.setRuleCode(ruleCode);
        List<RuleDetailPO> list = ruleDetailMapper.selectByCondition(po);
        if (list != null && list.size() > 0) {
            JSONObject json = new JSONObject();
            for (RuleDetailPO ruleDetail : list) {
                String key = ruleDetail.geteKey();
                // Each stored eValue is parsed and only the entry under its own eKey is kept,
                // rebuilding one flat JSON object that fastjson maps onto clazz. If there are no
                // rows, the method returns null rather than an empty object.
                json.put(key, com.alibaba.fastjson.JSON.parseObject(ruleDetail.geteValue()).get(key));
            }
            return JSON.toJavaObject(json, clazz);
        }
        return null;
    }

    @Override
    public List<RulePO> getRules(String ruleTypeCode) throws Exception {
        RulePO po = new RulePO();
        po.setRuleTypeCode(ruleTypeCode);
        List<RulePO> list = ruleConfigMapper.selectByCondition(po);
        return list;
    }

    @Override
    public void insertRuleLogWithTx(RuleLogPO log) throws Exception {
        ruleLogMapper.insert(log);
    }

    @Override
    public RuleLogPO getRuleLogById(Long id) throws Exception {
        return ruleLogMapper.selectByPrimaryKey(id, false);
    }

    @Override
    public List<RuleLogPO> getRuleLogs(RuleLogPO log) throws Exception {
        return ruleLogMapper.selectByCondition(log);
    }

}
