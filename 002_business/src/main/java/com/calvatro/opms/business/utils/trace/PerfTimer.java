/*
 * Measures elapsed wall time and the change in heap in use between checkpoints, and formats each
 * as a text line that can be logged at error level. Construction calls startTimer, which sets both
 * the start and the previous checkpoint. printSection reports since the previous checkpoint and
 * then moves it forward, while printTotal reports since the start and moves nothing.
 */
package com.calvatro.opms.business.utils.trace;

import com.calvatro.common.utils.log.LogUtils;

import java.text.DecimalFormat;

import org.slf4j.Logger;

public class PerfTimer {
    private static Logger logger = LogUtils.getLogger(PerfTimer.class);
    private long startTime;
    private long previousTime;
    private double startMem;
    private double previousMem;
    private String namespace;

    public PerfTimer() {
        this("");
    }

    public PerfTimer(String namespace) {
        this.namespace = namespace;
        startTimer();
    }

    public void startTimer() {
        startTime = getCurrentTime();
        previousTime = startTime;
        startMem = getCurrentMemoryUsageInMega();
        previousMem = startMem;
    }

    private long getCurrentTime() {
        return System.nanoTime();
    }

    /**
     * Shows the nanosecond difference as seconds with six decimals; for example, a 1,500,000,000
     * ns span gives "1.500000s".
     */
    private String getTimeCost(long startTime, long toTime) {
        return new DecimalFormat("#,##0.000000").format((toTime -startTime)/1000000000.0) + "s";
    }

    /**
     * Heap in use, in units of 1,000,000 bytes. A garbage collection between two readings can make
     * a later difference negative.
     */
    private static double getCurrentMemoryUsageInMega() {
        return (Runtime.getRuntime().totalMemory() -
                Runtime.getRuntime().freeMemory()) / 1000000.0;
    }
	
	public static String getMemCost(double startMem, double toMem) {
		return "MemUsed:" + new DecimalFormat("#,##0.00").format((toMem - startMem)) + "M";
	}
    
    public String printSection(String section) {
        return printSection(section, true);
    }

    public String printSection(String section, boolean isPrint )  {
        long currentTime = getCurrentTime();
        double currentMem = getCurrentMemoryUsageInMega();
        String result = namespace + "." + section + " cost:" + getTimeCost(previousTime, currentTime)
            + ", memUsed:" + getMemCost(previousMem, currentMem);
        if(isPrint) {
            logger.error(result);
        }
        // The checkpoint is updated only after the line is built, so the next section measures
        // from this call.
        previousTime = currentTime;
        previousMem = currentMem;
        return result;
    }

    public String printTotal() {
        return printTotal(true);
    }

    public String printTotal( boolean isPrint ){
        String result = namespace+".total cost:"  + getTimeCost(startTime, getCurrentTime())
            + ", memUsed:" + getMemCost(startMem, getCurrentMemoryUsageInMega());
        if(isPrint) {
            logger.error(result);
        }
        return result;
    }

}
