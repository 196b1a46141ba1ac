/*
 * Bean and collection helpers built on reflection, Commons PropertyUtils and Java serialization.
 * The setter-driven copy(obj, clz) underlies the list and page copiers and the map-driven copy,
 * which then replaces chosen properties with values copied to given classes. The diff helpers use
 * getId2BeanMap to split new and old bean lists into insert, update and delete lists, and
 * getBeanWithChangedFields builds beans that keep only changed values. Many failures are logged
 * and rethrown as business exceptions under one shared code, while some helpers return null or the
 * input unchanged.
 */
package com.calvatro.opms.business.utils;

import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.utils.trace.PerfTimer;
import com.calvatro.opms.model.constant.BusinessConst;
import com.calvatro.opms.model.exception.OpmsException;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.model.vo.PageResponseVO;
import com.calvatro.page.PageResult;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.cglib.beans.BeanMap;
import net.sf.jasperreports.engine.util.ObjectUtils;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.BeanUtils;

public class OpmsModelUtils {

    /**
     * Walks every public setter of the source class: for setX, the target's setX with the same
     * parameter types receives the value of the source's getX, or of isX when there is no getX.
     * Returns null for a null or empty-string source, or when clz cannot be built through its
     * no-arg constructor.
     */
    public static<T> T copy(Object obj,Class<T> clz){
        if(obj==null||"".equals(obj)){
            return null;
        }
        Method[] methods=obj.getClass().getMethods();
        T result =null;
        try {
            result = clz.newInstance();
        } catch (Exception e) {
            return null;
        }
        for (int i = 0; i < methods.length; i++) {
            Method m = methods[i];
            try {
                // Setters whose name contains List are skipped, so list properties stay unset. A
                // missing target setter or source getter, or a mismatched type, throws inside this
                // try and is silently skipped, leaving that property at the target's default.
                if (m.getName().startsWith("set") && !m.getName().contains("List")) {
                    // replaceFirst strips the leading set, so setOrderCode yields OrderCode and
                    // the lookup tries getOrderCode, then isOrderCode.
                    String fieldName = m.getName().replaceFirst("set", "");
                    Method method = result.getClass().getMethod(m.getName(), m.getParameterTypes());
                    Method getMethod;
                    try {
                        getMethod = obj.getClass().getMethod("get" + fieldName);
                    } catch (NoSuchMethodException nsme) {
                        getMethod = obj.getClass().getMethod("is" + fieldName);
                    }
                    method.invoke(result, getMethod.invoke(obj));
                }
            } catch (InvocationTargetException e) {
                // The getter or setter itself failed: the copy would be incomplete.
                throw OdyExceptionFactory.businessException(e, "160008");
            } catch (Exception e) {
            }
        }
        return result;
    }

    /**
     * Each element goes through copy(o, clz), so null or uncopyable elements become null entries
     * and the result keeps the input size; a null list gives an empty list.
     */
    public static <T> List<T> copyList(List list,Class<T> clz){
        List<T> result =new ArrayList<T>();
        if(list!=null) {
            for(Object o:list){
                T t=copy(o,clz);
                result.add(t);
            }
        }
        return result;
    }

    /**
     * @param list
     * @param clz
     * @param property2ClassMap
     * @param <T>
     * @return
     */
    public static <T> List<T> copyList(List list,Class<T> clz,Map<String,Class> property2ClassMap){
        List<T> result =new ArrayList<T>();
        if(list!=null) {
            for(Object o:list){
                T t=copy(o,clz,property2ClassMap);
                result.add(t);
            }
        }
        return result;
    }
    /**
     * 拷贝pageRequestVO
     * @param pageRequestVO
     * @return
     */
    public static <T> PageRequestVO<T> copyPageRequestVO(PageRequestVO pageRequestVO,  Class<T> clz){
        // The obj property needs its own target class, so it is copied separately after the shell;
        // pageRequestVO must not be null, since its getter is called on it directly.
        PageRequestVO<T> result = copy(pageRequestVO,PageRequestVO.class);
        result.setObj(copy(pageRequestVO.getObj(),clz));
        return result;
    }
    /**
     * 拷贝PageResult
     * @param pageResult
     * @return
     */
    public static <T> PageResult<T> copyPageResult(PageResult pageResult,  Class<T> clz){
        // setListObj contains List, so the generic copy leaves listObj unset and it is filled here
        // with each element copied to clz.
        PageResult<T> result = copy(pageResult,PageResult.class);
        result.setListObj(copyList(pageResult.getListObj(),clz));
        return result;
    }

    /**
     * 拷贝PageResponseVO
     * @param response
     * @param clz
     * @param <T>
     * @return
     */
    public static <T> PageResult<T> copyPageResponseVO(PageResponseVO response, Class<T> clz){
        // Copies the PageResponseVO's matching properties into a new PageResult, then fills its
        // list the same way copyPageResult does.
        PageResult<T> result = copy(response,PageResult.class);
        result.setListObj(copyList(response.getListObj(),clz));
        return result;
    }

    /**
     * 拷贝对象到 clz类的新对象; 如果property2ClassMap不为空，则递归方式拷贝指定的属性到指定的clz类的新对象
     * @param obj
     * @param clz
     * @param property2ClassMap
     * @return
     */
    public static <T> T copy(Object obj,Class<T> clz,Map<String,Class> property2ClassMap){
        // The base copy runs first; then each named property is read from obj and replaced on the
        // result by a copy to the mapped class, a List through copyList and any other value
        // through copy. For example, items mapped to ItemVO turns the source list into a list of
        // new ItemVO objects. The inner calls pass no map, so only one level is handled this way,
        // and any failure is wrapped as a business exception.
        try {
            T result = copy(obj,clz);
            if(property2ClassMap!=null){
                for(Map.Entry<String,Class> entry:property2ClassMap.entrySet()){
                    String property=entry.getKey();
                    Object sourceValue = PropertyUtils.getProperty(obj, property);
                    Object targetValue;
                    if(sourceValue instanceof List){
                        targetValue = OpmsModelUtils.copyList((List) sourceValue,entry.getValue());
                    } else {
                        targetValue = OpmsModelUtils.copy(sourceValue,entry.getValue());
                    }
                    PropertyUtils.setProperty(result,property,targetValue);
                }
            }
            return result;
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            throw OdyExceptionFactory.businessException(e,"160008");
        }
    }

    /**
     * 提取指定属性名的值，形成新的列表
     * @param sourceList
     * @param property
     * @return
     */
    public static <T> List<T> getPropertyCollection(List<?> sourceList,String property){
        // Null values are skipped, so the result can be shorter than sourceList; duplicates are
        // kept in list order. An empty list or a blank property name yields an empty list.
        List<T> result = new ArrayList<>();
        try {
            if(CollectionUtils.isNotEmpty(sourceList)&&StringUtils.isNotBlank(property)){
                for(Object entity:sourceList){
                    Object value = PropertyUtils.getProperty(entity,property);
                    if(value!=null){
                        result.add((T) value);
                    }
                }
            }
            return result;
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            throw OdyExceptionFactory.businessException(e,"160008");
        }
    }

    /**
     * 提取指定属性名不重复的值，形成新的列表
     * @param sourceList
     * @param property
     * @return
     */
    public static <T> List<T> getPropertyCollectionUnique(List<?> sourceList,String property){
        // A HashSet drops duplicates by equals, so the returned order does not follow the input.
        Set<T> result = new HashSet<>();
        try {
            if(CollectionUtils.isNotEmpty(sourceList)&&StringUtils.isNotBlank(property)){
                for(Object entity:sourceList){
                    Object value = PropertyUtils.getProperty(entity,property);
                    if(value!=null){
                        result.add((T) value);
                    }
                }
            }
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            throw OdyExceptionFactory.businessException(e,"160008");
        }

        return new ArrayList<>(result);
    }

    /**
     * 将列表sourceList中的每项对象的值拷贝到targetClazz类型的对象中
     * @param sourceList
     * @param targetClazz
     * @return
     * @throws IllegalAccessException
     * @throws InstantiationException
     * @throws InvocationTargetException
     */
    public static <T> List<T> transBeanList(List<? extends Object> sourceList, Class targetClazz) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        // Each target is built through its no-arg constructor and filled by Spring
        // BeanUtils.copyProperties, which matches properties by name. Unlike the setter-walk copy,
        // it has no List-name exclusion, and it yields an empty list for an empty source or a null
        // class.
        List<T> targetList = new ArrayList<T>();
        if(CollectionUtils.isNotEmpty(sourceList)&&targetClazz!=null){
            for(Object source:sourceList){
                Object target = targetClazz.newInstance();
                BeanUtils.copyProperties(source,target);
                targetList.add((T) target);
            }
        }
        return targetList;
    }

    //map中是否包含key且其值非空
    public static boolean isContainsKey(Map map, String key) {
        // False for a null map or an empty key. True only if the key is present, its value is not
        // null and String.valueOf of the value is non-empty, so an empty string value counts as
        // absent.
        boolean result = false;
        if(map==null||StringUtils.isEmpty(key)){
            return result;
        }
        if(map.containsKey(key) && map.get(key) != null && StringUtils.isNotEmpty(String.valueOf(map.get(key)))){
            result =  true;
        }
        return result;
    }
    /**
     * 深度拷贝一个新的对象
     *
     * @param srcObj
     * @return
     * @throws IOException
     * @throws ClassNotFoundException
     */
    public static final Object depthClone(Object srcObj) throws IOException, ClassNotFoundException {
        // The in-memory serialize and deserialize round trip requires srcObj and everything it
        // references to be Serializable, or writeObject throws NotSerializableException; transient
        // fields come back at their defaults.
        Object cloneObj = null;
        //将该对象序列化成流
        //因为写在流里的是对象的一个拷贝,而原对象仍然存在于JVM里面.所以说
        //利用这个特性可以实现对象的深度拷贝
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ObjectOutputStream oo = new ObjectOutputStream(out);
        oo.writeObject(srcObj);

        //将流序列化成对象
        ByteArrayInputStream in = new ByteArrayInputStream(out.toByteArray());
        ObjectInputStream oi = new ObjectInputStream(in);
        cloneObj = oi.readObject();

        return cloneObj;
    }

    /**
     * Uses toString of each key, so non-String keys are converted and a null key would fail. The
     * order follows the map's keySet iteration; a null map gives null.
     */
    public static List<String> convertMapKeyToList(Map map) {
        if(map==null) {
            return null;
        }
        List listKey = new ArrayList();
        Iterator it = map.keySet().iterator();
        while(it.hasNext()){
            String key = it.next().toString();
            listKey.add(key);
        }
        return listKey;
    }

    /**
     * Replaces the characters from begin inclusive to end exclusive with asterisks, e.g.
     * ("abcdefgh", 1, 4) gives a***efgh. Both indexes must lie in 0..length-1, so the last
     * character is never masked; indexes out of range, or begin >= end, return content unchanged.
     */
    public static String getStarString(String content, int begin, int end){
        if(begin < content.length() && begin >= 0){
            if(end < content.length() && end >= 0){
                if(begin >= end){
                    return content;
                }
                String starStr = "";
                for(int i = begin; i < end; i++){
                    starStr = starStr + "*";
                }
                return content.substring(0, begin)+starStr+content.substring(end, content.length());
            }
            return content;
        }
        return content;

    }

    /**
     * 判断是否是手机号
     * @param content
     * @return
     */
    public static boolean isMoblieNum(String content){
        // Judges only by shape: after trimming, exactly 11 characters that StringUtils.isNumeric
        // accepts as digits.
        if(StringUtils.isBlank(content)){
            return false;
        }
        content = content.trim();
        if(StringUtils.isNumeric(content) && content.length() == 11){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Keeps frontNum leading and endNum trailing characters of the trimmed content and stars the
     * middle; e.g. ("abcdefgh", 2, 3) gives ab***fgh. Blank content returns an empty string, and
     * counts outside 0..length-1 or summing to at least the length return the trimmed content
     * unchanged.
     */
    public static String getSpecifyStarString(String content, int frontNum, int endNum){

        if(StringUtils.isBlank(content)){
            return "";
        }
        content = content.trim();
        if(frontNum < content.length() && frontNum >= 0){
            if(endNum < content.length() && endNum >= 0){
                if(frontNum + endNum >= content.length()){
                    return content;
                }
                String starStr = "";
                for(int i = 0; i < content.length()-frontNum-endNum; i++){
                    starStr = starStr + "*";
                }
                return content.substring(0, frontNum)+starStr+content.substring(content.length()-endNum, content.length());
            }
            return content;
        }
        return content;

    }

    /**
     * Splits list into consecutive slices of batchSize with a shorter last slice; 7 items with
     * batchSize 3 give ceil(7/3) = 3 slices of sizes 3, 3, 1. The slices are subList views backed
     * by list, so structural changes to list afterwards invalidate them. A null list gives null,
     * an empty list an empty result, and a non-positive batchSize throws.
     */
    public static List<List> getListsInBatch(List list, int batchSize) {
        if (list == null) {
            return null;
        }
        if (batchSize <= 0) {
            throw OdyExceptionFactory.businessException("160304");
        }
        List<List> result = new ArrayList<List>();
        for (int i = 0; i < Math.ceil((double) list.size() / batchSize); i++) {
            result.add(list.subList(i * batchSize, Math.min((i + 1) * batchSize, list.size())));
        }
        return result;
    }

    /**
     * 获取id到bean的映射
     *
     * @param beanList
     * @param idName
     * @param <K>      id的类型
     * @param <V>      bean的类型
     * @return
     */
    public static <K, V> Map<K, V> getId2BeanMap(List<V> beanList, String idName) {
        // Null beans are skipped. When two beans share an id the later one wins, and a null id is
        // stored as an ordinary HashMap key. A failure reading the property is wrapped as a
        // business exception.
        Map<K, V> map = new HashMap<K, V>();
        try {
            if (beanList != null) {
                for (V bean : beanList) {
                    if (bean == null) {
                        continue;
                    }
                    map.put((K) PropertyUtils.getProperty(bean, idName), bean);
                }
            }

        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            throw OdyExceptionFactory.businessException(e,"160008");
        }

        return map;
    }

    /**
     * 根据新旧bean列表比对出需要新增、修改、删除的id列表
     *
     * @param idName
     * @param newBeanList
     * @param oldBeanList
     * @param <K>
     * @param <V>
     */
    public static <K, V> void getInsertUpdateDeletedLists(String idName, List<V> newBeanList, List<V> oldBeanList, List<V> toInsertList, List<V> toUpdateList, List<K> toDeleteIdList) {
        // Delete beans are gathered first and then reduced to their id values;
        // getPropertyCollection drops null ids.
        List<V> toDeleteIdBeanList = new ArrayList<V>();
        getInsertUpdateDeletedBeanLists(idName, newBeanList, oldBeanList, toInsertList, toUpdateList, toDeleteIdBeanList);
        toDeleteIdList.addAll(getPropertyCollection(toDeleteIdBeanList, idName));
    }

    /**
     * 根据新旧bean列表比对出需要新增、修改、删除的bean列表
     *
     * @param idName
     * @param newBeanList
     * @param oldBeanList
     * @param <K>
     * @param <V>
     */
    public static <K, V> void getInsertUpdateDeletedBeanLists(String idName, List<V> newBeanList, List<V> oldBeanList, List<V> toInsertList, List<V> toUpdateList, List<V> toDeleteIdList) {
        try {
            // Classifies by id alone: an old id absent from the new list is a delete, a new id
            // absent from the old list is an insert, and every other new bean is an update even if
            // unchanged. Old ids {1,2} and new ids {2,3} give insert [3], update [2], delete [1].
            // Results are appended to the caller's lists, which must be non-null; both bean lists
            // must be non-null because they are iterated directly.
            Map<K, V> newId2DetailMap = getId2BeanMap(newBeanList, idName);
            Map<K, V> oldId2DetailMap = getId2BeanMap(oldBeanList, idName);

            for (V detailPo : oldBeanList) {
                K id = (K) PropertyUtils.getProperty(detailPo, idName);
                if (!newId2DetailMap.containsKey(id)) {
                    toDeleteIdList.add(detailPo);
                }
            }
            for (V detailPo : newBeanList) {
                K id = (K) PropertyUtils.getProperty(detailPo, idName);
                if (!oldId2DetailMap.containsKey(id)) {
                    toInsertList.add(detailPo);
                } else {
                    toUpdateList.add(detailPo);
                }
            }
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            throw OdyExceptionFactory.businessException(e,"160008");
        }
    }

    /**
     * 根据名称映射复制javaBean的属性值
     *
     * @param srcObj
     * @param targetObj
     * @param nameMap   srcProperty->targetProperty
     */
    public static void copy(Object srcObj, Object targetObj, Map<String, String> nameMap) {
        // Copies each source property to its mapped target property by name through PropertyUtils,
        // which does no type conversion, so the types must be assignable. A null argument throws a
        // business exception before anything is copied.
        if (srcObj == null || targetObj == null || nameMap == null) {
            throw OdyExceptionFactory.businessException("160305");
        }
        try {
            for (Map.Entry<String, String> entry : nameMap.entrySet()) {
                Object value = PropertyUtils.getProperty(srcObj, entry.getKey());
                PropertyUtils.setProperty(targetObj, entry.getValue(), value);
            }
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            throw OdyExceptionFactory.businessException(e,"160008");
        }
    }

    /**
     * Writes each named property back, turning an empty string into null. Each property must be
     * String-typed or the cast fails; failures are logged and passed to
     * OpmsException.throwWrappedException.
     */
    public static void setNullForEmptyString(Object bean, List<String> properties) {
        for (String propery : properties) {
            try {
                String value = (String) PropertyUtils.getProperty(bean, propery);
                PropertyUtils.setProperty(bean, propery, StringUtils.isEmpty(value) ? null : value);
            } catch (Exception e) {
                OdyExceptionFactory.log(e);
                OpmsException.throwWrappedException(e);
            }
        }
    }

    /**
     * Returns a copy of valuMap with calPrecision set to BusinessConst.PRECISION.CALCULATION and
     * precisionFunc set to round, overwriting those keys if present; valuMap itself is not
     * changed.
     */
    public static Map<String, Object> getMapForUpdateCalculatedFields(Map<String, Object> valuMap) {
        Map<String, Object> result = new HashMap<String, Object>();
        result.putAll(valuMap);
        result.put("calPrecision", BusinessConst.PRECISION.CALCULATION);
        result.put("precisionFunc", "round");
        return result;
    }

    /**
     * 将javaBean中的属性装换到Map中
     *
     * @param obj
     * @return
     */
    public static Map<String, Object> convertBean2Map(Object obj) {
        // Lists the JavaBeans properties through Introspector, inherited ones included, and stores
        // each getter's result under its property name; the class entry that comes from getClass
        // is skipped.
        if (obj == null) {
            return null;
        }

        Map<String, Object> map = new HashMap<String, Object>();
        try {
            BeanInfo beanInfo = Introspector.getBeanInfo(obj.getClass());
            PropertyDescriptor[] propertyDescriptors = beanInfo.getPropertyDescriptors();

            for (PropertyDescriptor property : propertyDescriptors) {
                String key = property.getName();
                if ("class".equals(key)) {
                    continue;
                }
                // 得到property对应的getter方法
                Method getter = property.getReadMethod();
                Object value = getter.invoke(obj);
                map.put(key, value);
            }
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            throw OdyExceptionFactory.businessException(e,"160008");
        }

        return map;
    }

    /**
     * 通过比较src和target两个javaBean的field不同返回一个javaBean
     * 其中返回的javaBean只有不同的field有值，否则为空
     * @param src
     * @param target
     * @param <T>
     * @return
     */
    public static <T> T getBeanWithChangedFields(T src, T target, List<String> keepPropertyNames) {
        // Starts from a clone of src and compares each described property of src and target with
        // ObjectUtils.equals. For example, src {id=1, name=a, qty=5} and target {id=1, name=b,
        // qty=5} with Integer qty and keep [id] give id=1, name=b, qty=null. keepPropertyNames
        // must not be null, since it seeds the HashSet.
        Set keepPropertyNameSet = new HashSet<>(keepPropertyNames);

        T result = null;
        try {
            PerfTimer perfTimer = new PerfTimer("bean");
            // cloneBean creates the copy through the no-arg constructor and property copying. The
            // copy is shallow, so unchanged object values share references with src until they are
            // nulled or replaced.
            result = (T) org.apache.commons.beanutils.BeanUtils.cloneBean(src);
            BeanMap.create(src);
            perfTimer.printSection("1");
            Map<String, Object> srcPropertyMap = PropertyUtils.describe(src);
            Map<String, Object> targetPropertyMap2 = PropertyUtils.describe(target);
            perfTimer.printSection("2");
            for (Map.Entry<String, Object> entry : srcPropertyMap.entrySet()) {
                String name = entry.getKey();
                Object srcValue = entry.getValue();
                Object targetValue = targetPropertyMap2.get(name);

                // Read-only properties from describe, such as class, keep their cloned values.
                if (!PropertyUtils.isWriteable(result, name)) {
                    continue;
                }
                // Equal values are nulled (primitives keep their src value) unless named in keepPropertyNames; differing or kept
                // ones take the target value, so a target change to null also reads as null.
                if (ObjectUtils.equals(srcValue, targetValue) && !keepPropertyNameSet.contains(name)) {
                    if (!PropertyUtils.getPropertyType(result, name).isPrimitive()) {
                        PropertyUtils.setProperty(result, name, null);
                    }
                } else {
                    PropertyUtils.setProperty(result, name, targetValue);
                }
            }
            perfTimer.printSection("3");
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            throw OdyExceptionFactory.businessException(e,"160008");
        }
        return result;
    }

    /**
     * 将两个对应位置的javaBean进行比较后，获得一个javaBean列表，此列表中的javaBean的field只有不同的field有值
     * @param srcList
     * @param targetList
     * @param <T>
     * @return
     */
    public static <T> List<T> getBeanListWithChangedFields(List<T> srcList, List<T> targetList, List<String> keepPropertyNames) {
        // Pairs beans by index, so both lists must be in matching order. A null list returns null,
        // and differing sizes throw a business exception before any comparison.
        if (srcList == null || targetList == null) {
            return null;
        } else if (srcList.size() != targetList.size()) {
            throw OdyExceptionFactory.businessException("160306");
        } else {
            List<T> result = new ArrayList<T>();
            for (int i = 0; i < srcList.size(); i++) {
                T src = srcList.get(i);
                T target = targetList.get(i);
                result.add(getBeanWithChangedFields(src, target, keepPropertyNames));
            }
            return result;
        }
    }

}
