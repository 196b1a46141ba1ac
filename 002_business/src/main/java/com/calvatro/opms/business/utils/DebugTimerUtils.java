/*
 * Measures elapsed wall time and heap growth between checkpoints and logs them. The constructor
 * starts the clock. printSection reports the span since the previous checkpoint and then moves
 * that checkpoint forward, while printTotal reports the span since startTimer without moving
 * anything. Reports go to the error log level when isPrint is true and are returned as strings
 * either way.
 */
package com.calvatro.opms.business.utils;

import com.calvatro.common.utils.log.LogUtils;

import java.text.DecimalFormat;

import org.slf4j.Logger;

/**
 * 记录程序执行过程耗时
 *
 */
public class DebugTimerUtils {

    private static Logger logger = LogUtils.getLogger(DebugTimerUtils.class);

    private long startTime;
    /**
     * The last checkpoint, advanced by printSection and reset by startTimer.
     */
    private long previousTime;

    private double startMem;
    private double previousMem;

    private String namespace;

    public DebugTimerUtils(){
        this("");
    }

    public DebugTimerUtils(String namespace){
        this.namespace = namespace;
        this.startTimer();
    }

    /**
     * 重新设置开始计时
     */
    public void startTimer(){
        startTime = getCurrentTime();
        previousTime = startTime;

        startMem = getCurrentMemoryUsageInMega();
        previousMem = startMem;
    }

    private long getCurrentTime(){
        return System.nanoTime();
    }

    /**
     * 耗时描述，默认保留2位小数
     * @param startTime
     * @param toTime
     * @return
     */
    private String getTimeCost(long startTime,long toTime){
        // Converts nanoseconds to seconds, grouped and rounded to two places: a span of
        // 1,234,567,890 ns prints as "1.23s".
        return new DecimalFormat("#,##0.00").format((toTime - startTime) / 1e9) + "s";
    }

    private static double getCurrentMemoryUsageInMega(){
        // Heap in use in bytes, divided by 1e6 to give decimal megabytes; a garbage collection
        // between two readings can make the later one smaller, so a difference may be negative.
        return (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / 1e6;
    }

    public static String getMemCost(double startMem, double toMem){
        return "MemUsed:" + new DecimalFormat("#,##0.00").format((toMem - startMem)) + "M";
    }


    public String printSection(String section){
        return this.printSection(section, true);
    }

    /**
     * 按区域打印
     * @param section
     * @return
     */
    public String printSection(String section,boolean isPrint){
        long currentTime = getCurrentTime();
        double currentMem = getCurrentMemoryUsageInMega();
        String result = namespace + "." + section + " cost:" + this.getTimeCost(previousTime, currentTime)
                + ", memUsed:" + getMemCost(previousMem, currentMem);
        if(isPrint){
            logger.error(result);
        }
        // The checkpoint advances even when isPrint is false, so a silent call still splits the
        // next section's measurement.
        previousTime = currentTime;
        previousMem = currentMem;
        return result;
    }

    public String printTotal(){
        return this.printTotal(true);
    }

    /**
     * 打印耗时
     * @return
     */
    public String printTotal(boolean isPrint){
        String result = namespace + ".total cost:" + this.getTimeCost(startTime, getCurrentTime())
                +", memUsed:" + getMemCost(startMem, getCurrentMemoryUsageInMega());
        if(isPrint){
            logger.error(result);
        }
        return result;
    }

}
