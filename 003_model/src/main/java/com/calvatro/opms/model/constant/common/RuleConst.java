/*
 * Rule constants in nested interfaces: dictionary names paired with the numeric codes they list,
 * rule display names alongside rule codes, and flags for sale type, credit overrun and bill state.
 */
package com.calvatro.opms.model.constant.common;

public class RuleConst {

	public interface RECONCILIATE_RULE{
		String RULE_TYPE_DIC = "reconciliateRuleType";
		int RULE_TYPE_BRAND = 2;
		int RULE_TYPE_COMMISSION = 3;
		String PROMOTION_TYPE_DIC = "saleType";

		String RULE_PERIOD_DIC = "reconciliateRulePeriod";
		/**
		 * Period codes 1 to 3 mean day, week and month. Only week and month also have string
		 * forms, so a day period has no string here.
		 */
		int RULE_PERIOD_DAY = 1;
		int RULE_PERIOD_WEEK = 2;
		int RULE_PERIOD_MONTH = 3;
		String WEEK = "week";
		String MONTH = "month";
	}

	public interface RULE_TYPE_NAME{
		/** 促销结算 */
		public static final String PROMOTION_SETTLMENT_RULE = "促销结算规则";
		public static final String SETTLE_PROMOTION_REDUCE = "促销结算扣点";
		public static final String CREDIT_ORDER_ACCEPTABLE_RULE = "信用额度配置";
	}

	public interface RULE_TYPE_CODE{
		/** 促销结算 */
		public static final String PROMOTION_SETTLMENT_RULE = "PS001";
		public static final String SETTLE_PROMOTION_REDUCE = "RT001";
		public static final String CREDIT_AMOUNT_CHECK_RULE = "COAR001";
	}

	public interface SALE_TYPE{
		/**普通购买*/
		public static final int COMMEN_PURCHASE = 1;
		/**团购*/
		public static final int GROUP_PURCHASE = 2;
		/**秒杀*/
		public static final int INSTANT_PURCHASE = 3;
	}

	public interface CREDIT_AMOUNT_CHECK_RULE{
		/** 允许超额 */
		Integer ALLOWED = 1;
		/** 不允许超额 */
		Integer DISALLOWED = 0;
	}

	public interface BILLSTATUS{
		/** 状态：编辑 */
		Integer EDIT = 0;
		/** 状态：锁定 */
		Integer LOCK = 1;
	}
}
