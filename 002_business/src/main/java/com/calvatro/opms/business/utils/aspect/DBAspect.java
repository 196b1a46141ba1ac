/*
 * Fills audit, tenant and soft-delete fields on argument beans before data access runs. It covers
 * iBATIS SqlMapExecutor insert, update and query calls, and the insert, batchInsert, update,
 * delete, get, find, query, count and select methods of mappers under
 * com.calvatro.opms.business.mapper. Insert advice funnels through insertForIbatis into
 * handleInsertBean, update and delete advice go to updateForIbatis or update, and read advice go
 * to queryForIbatis or select. Values are read and written by reflection through PropertyUtils and
 * taken from SystemContext, SessionHelper, UserContext and SEQUtil at call time. Most advice log
 * and swallow their errors so the database call still runs, but update lets exceptions escape,
 * which stops the mapper call.
 */
package com.calvatro.opms.business.utils.aspect;

import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.architecture.oseq.client.SEQUtil;
import com.calvatro.common.context.UserContext;
import com.calvatro.common.utils.log.LogUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.model.po.OpmsBasePO;
import com.calvatro.project.support.session.SessionHelper;

import java.util.Date;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.reflect.MethodUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.slf4j.Logger;
import org.springframework.stereotype.Component;

@Aspect
@Component
public class DBAspect {

    private final Logger logger = LogUtils.getLogger(DBAspect.class);

    /**
     * Each argument is handled on its own, and each element of a List argument is handled as a
     * separate bean. String arguments are raw SQL and are left untouched. The mapper insert and
     * batchInsert advice reuse this method.
     */
    @Before("execution(* com.ibatis.sqlmap.client.SqlMapExecutor.insert*(..))")
    public void insertForIbatis(JoinPoint jp) {
        if (jp.getArgs() == null)
            return;

        try {
            for (Object bean : jp.getArgs()) {
                //对sql直接操作情况的跳过
                // udpate xxx field=11 where field2=12
                if (bean instanceof String) {
                    continue;
                }

                if (bean instanceof List) {
                    List list = (List) bean;
                    for (Object objBean : list) {
                        handleInsertBean(objBean);
                    }
                } else {
                    handleInsertBean(bean);
                }
            }
        } catch (Exception e) {
            // handleInsertBean catches its own errors, so this catch only sees failures while
            // walking the arguments.
            OdyExceptionFactory.log(e);
            logger.error("DBAspect batchInsert error:" + e.getMessage(), e);
        }
    }

    /**
     * Defaults are written only where the bean leaves a value empty, except versionNo and
     * serverIp, which are always overwritten. The isDeleted, companyId and id steps pass over
     * beans without such properties. A bean lacking createTime makes getProperty throw, and the
     * outer catch then skips every later step for that bean. A null bean makes PropertyUtils throw
     * at the first step.
     */
    private void handleInsertBean(Object bean) {
        try {
            if (PropertyUtils.isWriteable(bean, "isDeleted")) {
                if (PropertyUtils.getProperty(bean, "isDeleted") == null) {
                    Class propertyType = PropertyUtils.getPropertyType(bean, "isDeleted");
                    // 按字段类型赋默认值0，失败时按byte赋值
                    try {
                        // Long or long fields get 0L, and every other type first gets an Integer
                        // 0. If that setter rejects an Integer, for example on a Byte field, the
                        // catch retries with a byte 0.
                        if (propertyType.equals(Long.class) || propertyType.equals(long.class)) {
                            PropertyUtils.setProperty(bean, "isDeleted", 0L);
                        } else {
                            PropertyUtils.setProperty(bean, "isDeleted", 0);
                        }
                    } catch (Exception e) {
                        OdyExceptionFactory.log(e);
                        PropertyUtils.setProperty(bean, "isDeleted", (byte) 0);
                    }

                }
            }


            // id不为0时，以id为准，主键ID已存在则由数据库自动报错
            try {
                // An id of a type other than Long throws ClassCastException here, which is logged
                // and leaves the id unchanged. An id of null or 0 is replaced with a sequence
                // value from getUuid, so a bean passed in with id 0 is stored under a fresh id.
                Long id = (Long) PropertyUtils.getProperty(bean, "id");
                if (null == id || 0 == id.longValue()) {
                    PropertyUtils.setProperty(bean, "id", getUuid());
                }
            } catch (Exception e) {
                OdyExceptionFactory.log(e);
            }

            if (PropertyUtils.isWriteable(bean, "companyId")) {
                // 如果没有主动设置companyId
                if (PropertyUtils.getProperty(bean, "companyId") == null) {
                    Long companyId = SystemContext.getCompanyId();
                    if (companyId == null) {
                        companyId = SystemContext.getCompanyId();
                    }

                    // If the context holds no company either, the property is set to null.
                    PropertyUtils.setProperty(bean, "companyId", companyId);
                }

            }


            try {
                // versionNo is reset to 0 on every insert, even when the caller set it. A bean
                // without the property only produces a logged error.
                PropertyUtils.setProperty(bean, "versionNo", 0);
            } catch (Exception e) {
                OdyExceptionFactory.log(e);
            }

            // Only an empty createTime is filled, so a caller-set creation time is kept.
            Date createTime = (Date) PropertyUtils.getProperty(bean, "createTime");
            if (null == createTime) {
                PropertyUtils.setProperty(bean, "createTime", new Date());
            }


            try {
                // The server IP is always overwritten with the value from UserContext.
                PropertyUtils.setProperty(bean, "serverIp", UserContext.getServerIp());
            } catch (Exception e) {
                OdyExceptionFactory.log(e);
            }

            Long createUserid = (Long) PropertyUtils.getProperty(bean, "createUserid");
            String createUsername = (String) PropertyUtils.getProperty(bean, "createUsername");
            // A creator id of 0 counts as unset, the same as null. The user name is filled
            // separately when null or empty, so a bean can end up with a caller-set id and the
            // session's name.
            if (null == createUserid || 0 == createUserid.longValue()) {
                PropertyUtils.setProperty(bean, "createUserid", SessionHelper.getUserId());
            }
            if (StringUtils.isEmpty(createUsername)) {
                PropertyUtils.setProperty(bean, "createUsername", SessionHelper.getUsername());
            }

        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error("DBAspect batchInsert error:" + e.getMessage(), e);
        }

    }

    /**
     * Each argument has its own try, so one failing argument does not stop the others. companyId
     * is filled when null or 0, and a bean with no companyId property throws there, which skips
     * the OpmsBasePO steps for it. Only OpmsBasePO subclasses get the update time, and it is
     * always overwritten.
     */
    @Before("execution(* com.ibatis.sqlmap.client.SqlMapExecutor.update*(..))")
    public void updateForIbatis(JoinPoint jp) {
        if (jp.getArgs() == null)
            return;
        for (Object bean : jp.getArgs()) {
            //对sql直接操作情况的跳过
            // udpate xxx field=11 where field2=12
            if (bean instanceof String) {
                continue;
            }

            try {
                Long companyId = (Long) PropertyUtils.getProperty(bean, "companyId");
                if (null == companyId || 0 == companyId.longValue()) {

                    PropertyUtils.setProperty(bean, "companyId", SystemContext.getCompanyId());
                }

                if (bean != null && OpmsBasePO.class.isAssignableFrom(bean.getClass())) {

                    PropertyUtils.setProperty(bean, "updateTime", new Date());

                    Long updateUserid = (Long) PropertyUtils.getProperty(bean, "updateUserid");
                    String updateUsername = (String) PropertyUtils.getProperty(bean, "updateUsername");
                    // The update user is filled only when the update user fields are empty, so a
                    // caller-set modifier is kept.
                    if (null == updateUserid || 0 == updateUserid.longValue()) {
                        PropertyUtils.setProperty(bean, "updateUserid", SessionHelper.getUserId());
                    }
                    if (StringUtils.isEmpty(updateUsername)) {
                        PropertyUtils.setProperty(bean, "updateUsername", SessionHelper.getUsername());
                    }
                }
            } catch (Exception e) {
                OdyExceptionFactory.log(e);
                logger.error("DBAspect update error:" + e.getMessage(), e);
            }

        }
    }

    /**
     * Only OpmsBasePO subclasses get isDeleted and companyId defaults. Other beans whose class
     * name contains "Example" get filter conditions appended instead. Null arguments are skipped,
     * and String arguments fall through both branches untouched.
     */
    @Before("execution(* com.ibatis.sqlmap.client.SqlMapExecutor.query*(..))")
    public void queryForIbatis(JoinPoint jp) {
        if (jp.getArgs() == null)
            return;
        for (Object bean : jp.getArgs()) {
            if (bean != null) {
                try {

                    if (bean != null && OpmsBasePO.class.isAssignableFrom(bean.getClass())) {
                        if (PropertyUtils.isWriteable(bean, "isDeleted")) {
                            if (PropertyUtils.getProperty(bean, "isDeleted") == null) {
                                Class propertyType = PropertyUtils.getPropertyType(bean, "isDeleted");

                                // 按字段类型赋默认值0，失败时按byte赋值
                                try {
                                    if (propertyType.equals(Long.class) || propertyType.equals(long.class)) {
                                        PropertyUtils.setProperty(bean, "isDeleted", 0L);
                                    } else {
                                        PropertyUtils.setProperty(bean, "isDeleted", 0);
                                    }
                                } catch (Exception e) {
                                    OdyExceptionFactory.log(e);
                                    PropertyUtils.setProperty(bean, "isDeleted", (byte) 0);
                                }

                            }
                        }

                        Long companyId = (Long) PropertyUtils.getProperty(bean, "companyId");
                        if (null == companyId || 0 == companyId.longValue()) {
                            PropertyUtils.setProperty(bean, "companyId", SystemContext.getCompanyId());
                        }

                    } else if (bean.getClass().getName().contains("Example")) {
                        // Each OR'ed criteria gets isDeleted = 0 and the context company id, so
                        // every alternative of the WHERE clause is restricted. An Example with no
                        // criteria yet gets no conditions at all.
                        List oredCriterias = (List) PropertyUtils.getProperty(bean, "oredCriteria");
                        if (oredCriterias != null && oredCriterias.size() > 0) {
                            for (Object oredCriteri : oredCriterias) {
                                MethodUtils.invokeMethod(oredCriteri, "andIsDeletedEqualTo", 0);
                                MethodUtils.invokeMethod(oredCriteri, "andCompanyIdEqualTo", SystemContext.getCompanyId());
                            }
                        }
                    }
                } catch (Exception e) {
                    OdyExceptionFactory.log(e);
                    logger.error("DBAspect queryNoDelete error:" + e.getMessage(), e);
                }
            }

        }

    }

    /**
     * Mapper inserts reuse the iBATIS insert handling, including List expansion for batch
     * arguments.
     */
    @Before("execution(* com.calvatro.opms.business.mapper..*.insert*(..))")
    public void insertForMyBatis(JoinPoint jp) {
        insertForIbatis(jp);
    }

    /**
     * Matches names starting with batchInsert, which the insert* pointcut does not cover.
     */
    @Before("execution(* com.calvatro.opms.business.mapper..*.batchInsert*(..)) ")
    public void batchInsertForMyBatis(JoinPoint jp) {
        insertForIbatis(jp);
    }

    @Before("execution(* com.calvatro.opms.business.mapper..*.update*(..)) ")
    public void updateMyBatis(JoinPoint jp) throws Exception {
        update(jp);
    }

    /**
     * Deletes run the same stamping as updates, so a delete argument bean gets updateTime and
     * companyId set. Scalar arguments such as a Long id have no such setters and are left alone.
     */
    @Before("execution(* com.calvatro.opms.business.mapper..*.delete*(..))")
    public void delete(JoinPoint jp) throws Exception {
        update(jp);
    }

    public void update(JoinPoint jp) throws Exception {
        if (jp.getArgs() == null)
            return;

        for (Object bean : jp.getArgs()) {
            //对sql直接操作情况的跳过
            // udpate xxx field=11 where field2=12
            if (bean instanceof String) {
                continue;
            }
            if (PropertyUtils.isWriteable(bean, "updateTime"))
                PropertyUtils.setProperty(bean, "updateTime", new Date());
            if (PropertyUtils.isWriteable(bean, "companyId"))
                PropertyUtils.setProperty(bean, "companyId", SystemContext.getCompanyId());

        }
    }

    /**
     * get, find, query and count share the select handling. select is called directly here, so its
     * own pointcut does not fire a second time.
     */
    @Before("execution(* com.calvatro.opms.business.mapper..*.get*(..)) ")
    public void get(JoinPoint jp) {
        select(jp);
    }

    @Before("execution(* com.calvatro.opms.business.mapper..*.find*(..)) ")
    public void find(JoinPoint jp) {
        select(jp);
    }

    @Before("execution(* com.calvatro.opms.business.mapper..*.query*(..)) ")
    public void query(JoinPoint jp) {
        select(jp);
    }

    @Before("execution(* com.calvatro.opms.business.mapper..*.count*(..)) ")
    public void count(JoinPoint jp) {
        select(jp);
    }

    /**
     * Unlike the insert path, a companyId of 0 is kept. For 0 the inner check leaves it at 0 and
     * writes 0 back, while null is replaced by SystemContext.getCompanyId(). For example, a bean
     * with companyId 0 queries company 0, and one with null queries the context company.
     */
    @Before("execution(* com.calvatro.opms.business.mapper..*.select*(..)) ")
    public void select(JoinPoint jp) {
        if (jp.getArgs() == null)
            return;

        for (Object bean : jp.getArgs()) {
            try {
                if (bean != null) {
                    if (PropertyUtils.isWriteable(bean, "companyId")) {
                        Long companyId = (Long) PropertyUtils.getProperty(bean, "companyId");
                        if (null == companyId || 0 == companyId.longValue()) {
                            if (companyId == null) {
                                companyId = SystemContext.getCompanyId();
                            }

                            PropertyUtils.setProperty(bean, "companyId", companyId);
                        }
                    }
                    if (PropertyUtils.isWriteable(bean, "isDeleted")) {
                        if (PropertyUtils.getProperty(bean, "isDeleted") == null) {
                            Class propertyType = PropertyUtils.getPropertyType(bean, "isDeleted");
                            // 按字段类型赋默认值0，失败时按byte赋值
                            try {
                                if (propertyType.equals(Long.class) || propertyType.equals(long.class)) {
                                    PropertyUtils.setProperty(bean, "isDeleted", 0L);
                                } else {
                                    PropertyUtils.setProperty(bean, "isDeleted", 0);
                                }
                            } catch (Exception e) {
                                OdyExceptionFactory.log(e);
                                PropertyUtils.setProperty(bean, "isDeleted", (byte) 0);
                            }

                        }
                    }
                }
                // This check runs apart from the property defaults above, so an Example bean that
                // also has companyId or isDeleted setters gets both treatments.
                if (bean != null && bean.getClass().getName().contains("Example")) {
                    List oredCriterias = (List) PropertyUtils.getProperty(bean, "oredCriteria");
                    if (oredCriterias != null && oredCriterias.size() > 0) {
                        for (Object oredCriteri : oredCriterias) {
                            MethodUtils.invokeMethod(oredCriteri, "andIsDeletedEqualTo", 0);
                            Long companyId = SystemContext.getCompanyId();
                            MethodUtils.invokeMethod(oredCriteri, "andCompanyIdEqualTo", companyId);
                        }
                    }
                }
            } catch (Exception e) {
                OdyExceptionFactory.log(e);
                logger.error("DBAspect update error:" + e.getMessage(), e);
            }
        }
    }

    /**
     * Supplies primary keys for handleInsertBean. An exception from SEQUtil reaches the try around
     * the id step, where it is logged and the id is left as it was.
     */
    public static long getUuid() throws Exception {
        return SEQUtil.getUUID();
    }

}
