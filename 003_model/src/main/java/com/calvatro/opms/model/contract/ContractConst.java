/*
 * Collects contract constants as nested interfaces of codes, many with a DIC string key. Several
 * groups reuse the same small integers for different meanings, so a value only makes sense
 * together with the group it came from. Most codes are int and some are Integer or String, so
 * comparisons must match the stored type.
 */
package com.calvatro.opms.model.contract;

public class ContractConst {

    public static interface INVOICE_TYPE {
        String DIC = "INVOICE_TYPE";
        /**
         * 不支持发票
         */
        Integer NOT_SUPPORT = 1;
        /**
         * 普通发票
         */
        Integer NORMAL = 2;
        /**
         * 增票
         */
        Integer ADD = 3;
    }

    /**
     * Two tax flags use different encodings: the outward one uses Integer 1 and 2, and the inward
     * one uses int 1 and 0.
     */
    public static class HasIncludeTax {

        public static interface HASTAXRATE_OUT {
            Integer HAS = 1;
            Integer NOHAS = 2;
        }

        public static interface HASINCLUDETAX_IN {
            int YES = 1;
            int NO = 0;
        }
    }

    public static interface CONTRACT_PROPERTY {
        String DIC = "CONTRACT_PROPERTY";
        /**
         * 国控
         */
        Integer UNIFY_PURCHASE = 1;

        /**
         * 自采
         */
        Integer SELF_MINING_CONTRACT = 3;
    }

    /**
     * NO is the String "0" and NO_INT is the Integer 0, so a check against a text value needs NO,
     * and a check against a number needs NO_INT or YES_INT.
     */
    public static interface IS_INCLUDING_DELIVERY_FEE{
        String DIC = "IS_INCLUDING_DELIVERY_FEE";
        String NO = "0";
        Integer YES_INT = 1;
        Integer NO_INT = 0;
    }

    public static interface DISTRIBUTION_CHANNEL{
        String DIC = "DISTRIBUTION_CHANNEL";
        //公路
        Integer HIGHWAY = 1;
        //铁路
        Integer RAILWAY = 2;
        //公路 + 铁路
        Integer HIGHWAY_AND_RAILWAY = 3;
        //水运
        Integer WATERWAY = 4;
    }

    public static interface SERVICE_FEE_TYPE{
        String DIC = "SERVICE_FEE_TYPE";
        Integer FIXED_AMOUNT = 1;
        Integer PLUS_AMOUNT = 2;
        Integer PERCENTAGE_AMOUNT = 3;
    }

    public static interface CONTRACT_CHANGE_USER_TYPE{
        String DIC = "CONTRACT_CHANGE_USER_TYPE";
    }

    public static interface MAIN_SUPPLIER{
        String DIC = "mainSupplier";
    }

    public static interface SETTLEMENT_PARTY_TYPE{
        String DIC = "SETTLEMENT_PARTY_TYPE";
        int PLATFORM = 1;
    }

    /**
     * Holds contract kinds 1 to 4 plus nested groups, whose int codes start at 0 or 1 depending on
     * the group.
     */
    public static interface Contract {
        int SELL = 1;

        int PROXY_SALE = 2;

        int POOL = 3;

        int RENT = 4;

        public static interface goodsSyncFlag {
            int NO = 0;//无

            int WAIT = 1;//待处理

            int DONE = 2;//已完成
        }

        public static interface purchaseType {
            int OUT = 1;//外购

            int INNER = 2;//自产
        }

        public static interface settleType {
            int BL = 1;//比例

            int DJ = 2;//定价
        }

        public static interface oprType {
            int DELAY = 1;//延期

            int STOP = 2;//终止

            int RESTART = 3;//重启

            int RENEW = 4;//续签

            int NEW = 5;//新建

            int EXCHANGE = 6;//转无效
        }

        public static interface countType {
            int AMOUNT = 1;//定额

            int RATE = 2;//比例

            int LADDER_FEE = 3;//阶梯费率
        }

        /**
         * The first four codes describe a contract version. The next five reuse 1 to 4 with the
         * same names as Contract's kinds, plus PURCHASE_AGR as 5, so NORMAL and SELL are both 1
         * and only context tells them apart.
         */
        public static interface changeType {
            int NORMAL = 1;//普通:新签合同

            int CHANGE = 2;//变更:新版本合同

            int RENEW = 3;//续签：新版本合同

            int CHNAGE_END = 4;//已变更:老版本合同

            int SELL = 1;//买断合同:改变卖品状态

            int PROXY_SALE = 2;//代销:改变卖品状态

            int POOL = 3;//寄售:改变卖品状态 与代销模式一样，只不过增加虚拟库存的占用数量

            int RENT = 4;//租赁关系:无效

            int PURCHASE_AGR = 5;//采购协议:无效
        }

        /**
         * Covers 0 to 2; CONTRACT_STATUS near the end of this class uses the same numbers under
         * other names.
         */
        public static interface contractStatus {
            int NO_SAVE = 0;//未保存

            int UNCONFIRM = 1;//待确认

            int CONFIRM = 2;//已确认
        }

        public static interface partyType {
            int SUPPLIER = 1;

            int CUSTOMER = 2;

            int MERCHANT = 3;
        }

        public static interface contractBusinessType {
            int BIG_BUSINESS = 1;
        }

        //不生成子合同的规则
        public static interface ignoreContractGoodsRule {
            /**
             * A boolean pair rather than an int code, so it can serve directly as a condition.
             */
            boolean YES = true;
            boolean NO = false;
        }
    }

    //是否变更
    public static interface CONTRACT_CHANGE_TYPE {
        //未变更，也未创建变更合同
        int NOT_CHANGE = 1;
        //已发起变更/已经有变更合同
        int CHANGE = 2;
    }

    /**
     * Codes 1 to 4 match NORMAL, CHANGE, RENEW and CHNAGE_END in Contract.changeType, in that
     * order.
     */
    public static interface CONTRACT_CHANGE_TYPE_EXPORT{
        int COMMEN_CONTRACT = 1;
        int CHANGE_CONTRACT = 2;
        int RENEW_CONTRACT = 3;
        int HAVE_CHNAGED_CONTRACT = 4;
    }

    public static interface IS_CHANGE {
        String DIC = "isChange";
        int TRUE = 1;
        int FALSE = 0;
    }

    public static interface IS_VAlID {
        String DIC = "isValid";
        int TRUE = 1;
        int FALSE = 0;
    }

    /**
     * Unlike the true/false groups around it, this one has no DIC key; all of these groups use 1
     * for true and 0 for false.
     */
    public static interface IS_RETURN {
        int TRUE = 1;
        int FALSE = 0;
    }

    public static interface IS_PAUSE {
        String DIC = "isPause";
        int TRUE = 1;
        int FALSE = 0;
    }

    /**
     * 结算周期类型
     * 1、周结；2、月结（自然月）；3、季结；4、年结；5、半月结；11、据实结算(合同维度)；21、过期天数结算(合同维度)
     */
    public static interface SETTLE_PERIOD_TYPE {
        int WEEK = 1;
        int MONTH = 2;
        int SEASON = 3;
        int YEAR = 4;
        int HALF_MONTH = 5;
        /**
         * The numbers jump from 5 to 11 and 21, so treat them as codes, not as an ordinal range.
         */
        int REGULAR = 11;
        int EXPIRE_DAYS = 21;
    }

    /**
     * 账期类型
     * 1、周结；2、月结（自然月）；3、季结；4、年结；5、半月结；11、据实结算(合同维度)；21、过期天数结算(合同维度)
     * 31、货到付款（合同维度）；32、票到付款（合同维度）；33、售后账期（合同维度）；34、供应商门店账期（合同维度）
     */
    public static interface PAYMENT_PERIOD_TYPE {
        /**
         * Shares every value from 1 to 21 with SETTLE_PERIOD_TYPE and adds 31 to 34.
         */
        int WEEK = 1;
        int MONTH = 2;
        int SEASON = 3;

        int YEAR = 4;

        int HALF_MONTH = 5;

        int REGULAR = 11;

        int EXPIRE_DAYS =21;

        int CASH_ON_DELIVERY = 31;

        int VOTE = 32;

        int AFTERSALE_CHECKOUT = 33;

        int STORE_CHECKOUT = 34;

        String DIC = "PAYMENT_PERIOD_TYPE";
    }
    /**
     * POOL is 2 and PROXY_SALE is 3 here, the reverse of Contract, so a value from one set must
     * not be matched against the other.
     */
    public static interface CONTRACT_TYPE {
        String DIC = "contractType";
        int SELL = 1;
        int POOL = 2;
        int PROXY_SALE = 3;
        int RENT = 4;
    }
    public static interface CONTRACT_STATUS {
        String DIC = "contractStatus";
        int UN_SAVE = 0;
        int WAIT_AUDIT = 1;
        int AUDITED = 2;
    }
}
