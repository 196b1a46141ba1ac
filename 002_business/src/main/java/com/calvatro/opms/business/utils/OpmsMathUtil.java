package com.calvatro.opms.business.utils;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.List;

/**
 * 数学计算工具: square root, inverse normal distribution, standard deviation and null-safe arithmetic.
 */
public class OpmsMathUtil {
    /**
     * DECIMAL64 holds 16 significant digits with half-even rounding, and every division in this
     * class rounds to it, so results are not exact.
     */
    private static final MathContext CONTEXT = MathContext.DECIMAL64;

    /** Square root to 16 significant digits; a negative value throws ArithmeticException. */
    public static BigDecimal bigDecimalSqrt(BigDecimal value) {
        if (value.signum() < 0) {
            throw new ArithmeticException("负数不能开平方: " + value);
        }
        // Zero returns at once, because the Newton step below divides by the root.
        if (value.signum() == 0) {
            return BigDecimal.ZERO;
        }
        BigDecimal two = BigDecimal.valueOf(2);
        // The double estimate is already close, so only a few Newton steps are needed to reach the
        // full 16 digits.
        BigDecimal root = BigDecimal.valueOf(Math.sqrt(value.doubleValue()));
        // Newton steps refine the double estimate beyond double precision.
        for (int i = 0; i < 3; i++) {
            // root = (root + value / root) / 2; e.g. for 2 an estimate of 1.4 gives (1.4 +
            // 1.428571...) / 2 = 1.414285..., and each step roughly doubles the correct digits.
            root = root.add(value.divide(root, CONTEXT)).divide(two, CONTEXT);
        }
        return root;
    }

    /**
     * The z value with P(Z <= z) = probability for the standard normal distribution (Excel NORMSINV).
     * The probability must lie strictly between 0 and 1.
     */
    public static BigDecimal normsinv(BigDecimal probability) {
        // Both 0 and 1 are rejected because the tail formulas take log(p) and log(1 - p), which
        // are infinite there.
        if (probability == null || probability.signum() <= 0 || probability.compareTo(BigDecimal.ONE) >= 0) {
            throw new IllegalArgumentException("概率必须在0和1之间: " + probability);
        }
        double p = probability.doubleValue();
        // Rational approximation by P. J. Acklam, relative error below 1.2e-9.
        double[] a = {-3.969683028665376e+01, 2.209460984245205e+02, -2.759285104469687e+02,
                1.383577518672690e+02, -3.066479806614716e+01, 2.506628277459239e+00};
        double[] b = {-5.447609879822406e+01, 1.615858368580409e+02, -1.556989798598866e+02,
                6.680131188771972e+01, -1.328068155288572e+01};
        double[] c = {-7.784894002430293e-03, -3.223964580411365e-01, -2.400758277161838e+00,
                -2.549732539343734e+00, 4.374664141464968e+00, 2.938163982698783e+00};
        double[] d = {7.784695709041462e-03, 3.224671290700398e-01, 2.445134137142996e+00,
                3.754408661907416e+00};
        // Below low and above 1 - low the tail formula applies; between them, the central formula
        // applies.
        double low = 0.02425;
        double z;
        if (p < low) {
            double q = Math.sqrt(-2 * Math.log(p));
            z = (((((c[0] * q + c[1]) * q + c[2]) * q + c[3]) * q + c[4]) * q + c[5])
                    / ((((d[0] * q + d[1]) * q + d[2]) * q + d[3]) * q + 1);
        } else if (p <= 1 - low) {
            double q = p - 0.5;
            double r = q * q;
            z = (((((a[0] * r + a[1]) * r + a[2]) * r + a[3]) * r + a[4]) * r + a[5]) * q
                    / (((((b[0] * r + b[1]) * r + b[2]) * r + b[3]) * r + b[4]) * r + 1);
        } else {
            // The upper tail reuses the lower-tail formula on 1 - p with the sign flipped, since
            // z(p) = -z(1 - p).
            double q = Math.sqrt(-2 * Math.log(1 - p));
            z = -(((((c[0] * q + c[1]) * q + c[2]) * q + c[3]) * q + c[4]) * q + c[5])
                    / ((((d[0] * q + d[1]) * q + d[2]) * q + d[3]) * q + 1);
        }
        // The result carries only double precision, even though it is returned as a BigDecimal.
        return BigDecimal.valueOf(z);
    }

    /** Population standard deviation; an empty or null list gives 0. */
    public static BigDecimal standardDiviation(List<BigDecimal> values) {
        if (values == null || values.isEmpty()) {
            return BigDecimal.ZERO;
        }
        BigDecimal count = BigDecimal.valueOf(values.size());
        BigDecimal sum = BigDecimal.ZERO;
        for (BigDecimal value : values) {
            sum = sum.add(value);
        }
        // This divides by n, not n - 1 (population form); e.g. 2 and 4 give mean 3, squares 2,
        // variance 1, deviation 1.
        BigDecimal mean = sum.divide(count, CONTEXT);
        BigDecimal squares = BigDecimal.ZERO;
        for (BigDecimal value : values) {
            BigDecimal diff = value.subtract(mean);
            squares = squares.add(diff.multiply(diff));
        }
        return bigDecimalSqrt(squares.divide(count, CONTEXT));
    }

    /** Exact product, or null when either factor is null. */
    public static BigDecimal safeMultiply(BigDecimal b1, BigDecimal b2) {
        if (b1 == null || b2 == null) {
            return null;
        }
        // The scale of the product is the sum of the scales, e.g. 1.5 × 2.00 = 3.000.
        return b1.multiply(b2);
    }

    /** Exact b1 minus every subtrahend, each null counted as 0. */
    public static BigDecimal safeSubNullToZero(BigDecimal b1, BigDecimal... subtrahends) {
        // A null b1 counts as zero, e.g. (null, 5) gives -5.
        BigDecimal result = b1 == null ? BigDecimal.ZERO : b1;
        for (BigDecimal subtrahend : subtrahends) {
            if (subtrahend != null) {
                result = result.subtract(subtrahend);
            }
        }
        return result;
    }
}
