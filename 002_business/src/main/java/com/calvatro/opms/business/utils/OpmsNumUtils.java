/*
 * Converts money between a stored long, which is the amount times 10000, and BigDecimal values or
 * formatted text. It also offers null-tolerant BigDecimal arithmetic, a few string checks and a
 * list splitter. The null-safe operations map a null operand to zero through
 * getNullSafeBigDecimal, except that divisors fall back to one. All members are static and the
 * class keeps no mutable state, so calls need no particular order.
 */
package com.calvatro.opms.business.utils;

import com.calvatro.opms.model.constant.BusinessConst;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 *
 * 数字 类型工具类
 *
 */
public class OpmsNumUtils {
    public static final int HUNDRED_SCALE = 100;
    public static final int TEN_THOUSAND_SCALE = 10000;
    public static final int BILLION_SCALE = 1000000000;

    public static final String DB_SCALE = "10000";

    private static final Pattern DIGIT_PATTERN = Pattern.compile("^\\d{1,12}+(\\.\\d{1,6})?$");

    private static final Pattern INTEGER_PATTERN = Pattern.compile("[0-9]*");

    /**
     * 匹配数字正则表达式
     */
    private static final Pattern NUM_PATTERN = Pattern.compile("^[0-9]+(\\.[0-9]+)?$");

    /**
     * Dividing a long by 10000 always terminates, so the exact divide cannot throw; the result is
     * then rounded half-up to two places, so 123456 becomes 12.3456 and then 12.35, and null gives
     * 0.00.
     */
    public static BigDecimal to2ScaleBigDecimal(Long from) {
        if (from == null) {
            return new BigDecimal("0.00");
        }
        return new BigDecimal(from).divide(new BigDecimal(TEN_THOUSAND_SCALE)).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    public static BigDecimal to4ScaleBigDecimal(Long from) {
        if (from == null) {
            return new BigDecimal("0.0000");
        }
        return new BigDecimal(from).divide(new BigDecimal(TEN_THOUSAND_SCALE)).setScale(4, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 将金额转化为数据库存储的value，金额乘以10000
     * @param from 金额
     * @return  数据库存储值
     */
    public static long toDbLong(BigDecimal from) {
        if (from == null) {
            return 0;
        }
        // longValue truncates toward zero any digits past the fourth decimal: 12.34567 becomes
        // 123456.7 and then 123456.
        return from.multiply(new BigDecimal(TEN_THOUSAND_SCALE)).longValue();
    }

    /**
     * 为导出Excel将金额转化为两位小数的Double
     * @param money
     * @return
     */
    public static Double transMoneyForExport(BigDecimal money) {
        if (money == null) {
            return 0.0;
        }
        // The pattern has no grouping and two fixed decimals, and DecimalFormat rounds half-even
        // by default, so 2.345 formats as 2.34 and 2.355 as 2.36 before being parsed back into a
        // Double.
        DecimalFormat df = new DecimalFormat("###########0.00");
        return Double.valueOf(df.format(money));
    }

    /**
     * 将数据库存储的金额 除以10000，展示金额为两位小数，向前台展示
     *
     * @param from
     * @return
     */
    public static String toShowStrFromDbLong(Long from) {
        if (from == null) {
            from = 0L;
        }
        DecimalFormat decimal = new DecimalFormat("0.00");
        // Dividing by 10000 always terminates, so the unscaled div cannot throw here; 123456
        // displays as 12.35 and null as 0.00.
        return decimal.format(div(new BigDecimal(from), new BigDecimal(TEN_THOUSAND_SCALE)));
    }

    /**
     * 数据库金额 2位小数
     *
     * @param from
     * @return
     */
    public static long to2ScaleDbLong(long from) {
        // Rounds a stored value to whole cents and back: 123456 becomes 12.35 and then 123500, a
        // multiple of 100.
        BigDecimal scaleBigDecimal = to2Sacle(to2ScaleBigDecimal(from));
        return toDbLong(scaleBigDecimal);
    }

    /**
     * 金额设置2位小数
     *
     * @param from
     * @return
     */
    public static BigDecimal to2Sacle(BigDecimal from) {
        if (from == null) {
            return new BigDecimal("0.00");
        }
        return from.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * ROUND_DOWN truncates toward zero, so 1.239 gives 1.23 and -1.239 gives -1.23.
     */
    public static BigDecimal to2SacleDown(BigDecimal from) {
        if (from == null) {
            return new BigDecimal("0.00");
        }
        return from.setScale(2, BigDecimal.ROUND_DOWN);
    }

    /**
     * Exact division with no scale: a quotient with no terminating decimal, such as 1 divided by
     * 3, throws ArithmeticException, as does a zero divisor.
     */
    public static BigDecimal div(BigDecimal b1, BigDecimal b2) {
        return b1.divide(b2);
    }

    public static BigDecimal div(BigDecimal b1, BigDecimal b2, int scale) {
        return b1.divide(b2, scale, RoundingMode.HALF_UP);
    }

    /**
     * 求和
     *
     * @param b1
     * @param augends
     * @return
     */
    public static BigDecimal nullSafeAdd(BigDecimal b1, BigDecimal... augends) {
        // A null first operand counts as zero, a null varargs array adds nothing and each null
        // element adds zero; the sums are exact.
        BigDecimal result = getNullSafeBigDecimal(b1);
        if (augends != null) {
            for (BigDecimal augend : augends) {
                result = result.add(getNullSafeBigDecimal(augend));
            }
        }
        return result;
    }

    /**
     * 求和
     *
     * @param bigDecimalList
     * @return
     */
    public static BigDecimal nullSafeAdd(Collection<BigDecimal> bigDecimalList) {
        // A List argument resolves to the more specific List overload below, so this exact sum is
        // used only for other Collection types such as sets.
        BigDecimal result = BigDecimal.ZERO;
        if (bigDecimalList != null) {
            for (BigDecimal bigDecimal : bigDecimalList) {
                result = result.add(getNullSafeBigDecimal(bigDecimal));
            }
        }
        return result;
    }

    /**
     * 安全求和
     *
     * @param augends
     * @return
     */
    public static BigDecimal nullSafeAdd(List<BigDecimal> augends) {
        BigDecimal result = BigDecimal.ZERO;
        if (augends != null) {
            // MathContext precision counts significant digits, not decimal places, so each running
            // sum is rounded half-up to BusinessConst.PRECISION.BASE significant digits, unlike
            // the Collection overload.
            MathContext context = new MathContext(BusinessConst.PRECISION.BASE, RoundingMode.HALF_UP);
            for (BigDecimal augend : augends) {
                result = result.add(getNullSafeBigDecimal(augend), context);
            }
        }
        return result;
    }

    /**
     * 安全减操作
     */
    public static BigDecimal nullSafeSubstract(BigDecimal b1, BigDecimal... subtrahends) {
        BigDecimal result = getNullSafeBigDecimal(b1);
        if (subtrahends != null) {
            for (BigDecimal subtrahend : subtrahends) {
                // Each subtraction rounds the running result to BASE significant digits, so
                // rounding can build up over several subtrahends.
                MathContext context = new MathContext(BusinessConst.PRECISION.BASE, RoundingMode.HALF_UP);
                result = result.subtract(getNullSafeBigDecimal(subtrahend), context);
            }
        }
        return result;
    }

    /**
     * 安全乘法
     */
    public static BigDecimal nullSafeMultiply(BigDecimal b1, BigDecimal... b2) {
        BigDecimal result = getNullSafeBigDecimal(b1);
        if (b2 != null) {
            for (BigDecimal subtrahend : b2) {
                MathContext context = new MathContext(BusinessConst.PRECISION.BASE, RoundingMode.HALF_UP);
                result = result.multiply(getNullSafeBigDecimal(subtrahend), context);
            }
        }
        return result;
    }

    /**
     *
     *
     * 安全除法（默认精度）
     *
     * @param b1
     * @param b2
     * @return
     */
    public static BigDecimal nullSafeDivide(BigDecimal b1, BigDecimal... b2) {
        BigDecimal result = getNullSafeBigDecimal(b1);
        if (b2 != null) {
            for (BigDecimal subtrahend : b2) {
                MathContext context = new MathContext(BusinessConst.PRECISION.BASE, RoundingMode.HALF_UP);
                // A null divisor becomes one and leaves the result unchanged, but a zero divisor
                // throws ArithmeticException; each quotient is rounded to BASE significant digits.
                result = result.divide(getNullSafeBigDecimal(subtrahend, BigDecimal.ONE), context);
            }
        }
        return result;
    }

    /**
     *
     * 安全除法
     *
     * @param percision 精度
     * @param b1
     * @param b2
     * @return
     */
    public static BigDecimal nullSafeDivide(Integer percision, BigDecimal b1, BigDecimal... b2) {
        BigDecimal result = getNullSafeBigDecimal(b1);
        // Here precision is a count of decimal places used as scale, not significant digits: with
        // 4, dividing 1 by 3 gives 0.3333; a null precision uses BASE as the scale.
        if (percision == null) {
            percision = BusinessConst.PRECISION.BASE;
        }
        if (b2 != null) {
            for (BigDecimal subtrahend : b2) {
                result = result.divide(getNullSafeBigDecimal(subtrahend, BigDecimal.ONE), percision, RoundingMode.HALF_UP);
            }
        }
        return result;
    }

    public static int nullSafeCompare(BigDecimal b1, BigDecimal b2) {
        // Nulls compare as zero, and compareTo ignores scale, so null against 0.00 and 2.0 against
        // 2.00 both give 0.
        b1 = getNullSafeBigDecimal(b1);
        b2 = getNullSafeBigDecimal(b2);
        return b1.compareTo(b2);
    }

    public static boolean isInteger(String stringValue) {
        // matches needs the whole string to be digits and the pattern allows none, so an empty
        // string returns true while a sign or decimal point returns false.
        Matcher isNum = INTEGER_PATTERN.matcher(stringValue);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    /**
     * 如果首字母是小写的,就转成大写,否则将源字符串赋值回去
     *
     * @param s
     * @return
     */
    public static String toUpperCaseFirstOne(String s) {
        if (Character.isUpperCase(s.charAt(0))) {
            return s;
        } else {
            return Character.toUpperCase(s.charAt(0)) + s.substring(1);
        }
    }

    public static BigDecimal getNullSafeBigDecimal(BigDecimal decimal) {
        return getNullSafeBigDecimal(decimal, BigDecimal.ZERO);
    }

    public static BigDecimal getNullSafeBigDecimal(BigDecimal decimal, BigDecimal defaultValue) {
        if (decimal == null) {
            return defaultValue;
        }
        return decimal;
    }


    /**
     * 根据税率，计算不含税金额
     *
     * @param amountWithTax
     * @param taxRate
     * @return
     */
    public static BigDecimal getAmountWithoutTax(BigDecimal amountWithTax, BigDecimal taxRate) {
        amountWithTax = getNullSafeBigDecimal(amountWithTax);
        taxRate = getNullSafeBigDecimal(taxRate);  //默认值

        // The rate is a fraction: 113 with 0.13 gives 113 / 1.13 = 100 at
        // BusinessConst.PRECISION.ACCURATE decimal places; a null rate counts as zero and returns
        // the amount at that scale.
        return amountWithTax.divide(taxRate.add(BigDecimal.ONE), BusinessConst.PRECISION.ACCURATE, RoundingMode.HALF_UP);
    }

    /**
     * 根据税率，计算含税金额
     *
     * @param amountWithTax
     * @param perCent
     * @return
     */
    public static BigDecimal getAmountWithTax(BigDecimal amountWithTax, BigDecimal perCent) {
        amountWithTax = getNullSafeBigDecimal(amountWithTax);
        perCent = getNullSafeBigDecimal(perCent);  //默认值

        // DECIMAL64 keeps 16 significant digits with half-even rounding: 100 with 0.13 gives
        // 113.00.
        return amountWithTax.multiply(perCent.add(BigDecimal.ONE), MathContext.DECIMAL64);
    }

    /**
     * 描述：校验是否为数字格式
     *
     * @param str 传入的字符串
     * @return 是数字返回真否则返回假
     */
    public static boolean checkNumStr(String str) {
        // Only unsigned digits with an optional fraction match, so 12.5 passes while 12., .5 and
        // -1 fail.
        Matcher matcher = NUM_PATTERN.matcher(str);
        boolean flag = matcher.matches();
        return flag;
    }

    /**
     * 描述：校验固定长度是否为数字格式（整数最多12位，小数最多6位）
     *
     * @param str 传入的字符串
     * @return 是数字返回真否则返回假
     */
    public static boolean checkFixedLengthNumStr(String str) {
        // At most 12 integer digits and, if a point is present, 1 to 6 fraction digits: a
        // thirteenth integer digit or a seventh decimal fails.
        Matcher matcher = DIGIT_PATTERN.matcher(str);
        return matcher.matches();
    }

	/**

	 * 将列表按指定大小进行拆分分组

	* @param traget 待拆分的列表
	 * @param size 每组大小
	 * @return
	 */
	public static List<List<String>> createList(List<String> traget, int size){
		List<List<String>> listArr = new ArrayList<List<String>>();
		//获取被拆分的数组个数
		int arrSize = traget.size()%size==0?traget.size()/size:traget.size()/size+1;
		for(int i=0;i<arrSize;i++){
			List<String> sub = new ArrayList<String>();
			//把指定索引数据放入到列表中
			for(int j=i*size;j<=size*(i+1)-1;j++){
				if(j<=traget.size()-1){
					sub.add(traget.get(j));
				}
			}
			listArr.add(sub);
		}
		return listArr;
	}

}
