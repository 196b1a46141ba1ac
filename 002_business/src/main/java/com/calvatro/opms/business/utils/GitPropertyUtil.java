/*
 * Loads git.properties from the classpath when the class initialises and serves lookups from one
 * shared Properties object. A missing resource or a read error is only logged, so the object may
 * be empty or partly filled. Lookups then return null or the supplied default.
 */
package com.calvatro.opms.business.utils;

import com.calvatro.exception.factory.OdyExceptionFactory;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 读取git.properties配置
 */
public class GitPropertyUtil {

    private static final Logger logger = LoggerFactory.getLogger(GitPropertyUtil.class);

    /**
     * Replaced by a new instance at the start of each load; the getters reload only if it is null.
     */
    private static Properties props;

    static {
        loadProps();
    }

    /**
     * Being static synchronized, this locks on the class object, so two loads cannot run at the
     * same time.
     */
    synchronized static private void loadProps() {
        logger.info("开始加载properties文件内容.......");
        props = new Properties();
        InputStream in = null;

        try {
            in = GitPropertyUtil.class.getClassLoader().getResourceAsStream("git.properties");
            // getResourceAsStream returns null rather than throwing when the file is absent, so
            // this check, not the FileNotFoundException catch, is what handles a missing file.
            if (null == in) {
                logger.error("git.properties文件未找到");
            } else {
                props.load(in);
            }
        } catch (FileNotFoundException e) {
            OdyExceptionFactory.log(e);
            logger.error("git.properties文件未找到");
        } catch (IOException e) {
            OdyExceptionFactory.log(e);
            logger.error("出现IOException");
        } finally {
            // Closes the stream on every path; an error while closing is logged and does not undo
            // the values already loaded.
            try {
                if (null != in) {
                    in.close();
                }
            } catch (IOException e) {
                OdyExceptionFactory.log(e);
                logger.error("git.properties文件流关闭出现异常");
            }
        }
        logger.info("加载properties文件内容完成...........");
        logger.info("properties文件内容：" + props);
    }

    public static String getProperty(String key) {
        if (null == props) {
            loadProps();
        }
        return props.getProperty(key);
    }

    /**
     * Returns the shared instance itself, so changes a caller makes are seen by every later
     * lookup.
     */
    public static Properties getProperties() {
        return props;
    }

    public static String getProperty(String key, String defaultValue) {
        if (null == props) {
            loadProps();
        }
        return props.getProperty(key, defaultValue);
    }
}
