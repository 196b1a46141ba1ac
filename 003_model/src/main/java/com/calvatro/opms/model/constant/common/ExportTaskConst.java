/*
 * Catalogs the export jobs. TASK_STATUS gives a task's progress codes 0 to 2, and the Task enum
 * ties each numeric export type to a name key, a bean name and a method name. Callers turn a
 * stored type number into its Task with getByType and then read the bean and method strings from
 * it.
 */
package com.calvatro.opms.model.constant.common;

import com.calvatro.exception.factory.OdyExceptionFactory;

import org.apache.commons.lang.ObjectUtils;

public interface ExportTaskConst {

    class TASK_STATUS{
        /** 待生成 */
        public static final int PENDING = 0;
        /** 生成中 */
        public static final int PROCESSING = 1;
        /** 已生成 */
        public static final int FINISHED = 2;
    }


    enum Task {
        ExportPurchaseOrder(1, "exportTask.task.purchaseOrder", "purchaseOrderManage", "export"),
        ExportDistributionOrder(2, "exportTask.task.distributionOrder", "distributionOrderManageImpl", "export"),
        ExportPurchaseDetailTracking(3, "exportTask.task.PurchaseDetailTracking", "purchaseOrderQueryManage","queryPOProductListExport"),
        ExportShopTransferProductDetails(4, "exportTask.task.ShopTransferProductDetails", "distributionOrderQueryManage","queryDOProductListExport"),
        ExportDialOutProductDetails(5, "exportTask.task.DialOutProductDetails", "distributionOrderQueryManage", "queryDOInStockProductListExport");

        private Integer type;

        private String name;

        private String bean;

        private String methodName;

        Task(Integer type, String name, String bean, String methodName) {
            this.type = type;
            this.name = name;
            this.bean = bean;
            this.methodName = methodName;
        }

        public Integer getType() {
            return type;
        }

        /**
         * Each setter changes the single enum instance shared across the JVM, so every later
         * getter and getByType call sees the new value.
         */
        public void setType(Integer type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBean() {
            return bean;
        }

        public void setBean(String bean) {
            this.bean = bean;
        }

        public String getMethodName() {
            return methodName;
        }

        public void setMethodName(String methodName) {
            this.methodName = methodName;
        }

        /**
         * Scans values() in declaration order with a null-safe equals, so 3 returns
         * ExportPurchaseDetailTracking. A null or unknown type such as 6 matches nothing and
         * throws the business exception with the type as its argument.
         */
        public static Task getByType(Integer type) {
            for (Task task : Task.values()) {
                if (ObjectUtils.equals(task.getType(), type)) {
                    return task;
                }
            }
            throw OdyExceptionFactory.businessException("160387", new Object[]{type});
        }
    }
}
