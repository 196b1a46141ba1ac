/*
 * Looks up localised messages from classpath files named lang_<locale>.properties and caches one
 * Properties object per locale in a shared concurrent map. The locale comes from the argument or
 * from SystemContext, and an empty one means zh_CN. In dev mode each call rereads the file.
 * getMessage marks missing keys with a [NoValue] prefix. getDefaultMessage falls back to the key
 * or to the default.error.message entry, and can fill in arguments with MessageFormat.
 */
package com.calvatro.opms.business.utils;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.common.utils.object.JsonUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.utils.trace.PerfTimer;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.MessageFormat;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang.StringUtils;

/**
 * 国际化工具包
 */
public class I18nUtils {
    public static final String DEFAULT_LOCALE="zh_CN";
    public static final String DEFAULT_ERROR_MESSAGE="default.error.message";
    public static final Map<String, Properties> LOCALE_MAP = new ConcurrentHashMap();

    private static Properties loadLanguageResource(){
        return loadLanguageResource(DEFAULT_LOCALE);
    }

    //获取指定语言环境下的国际化
    private static Properties loadLanguageResource(String locale){
        // After this line the locale is non-empty; a whitespace-only value such as " " still
        // yields null below, which getDefaultMessage turns into returning the key.
        locale = StringUtils.isEmpty(locale)? DEFAULT_LOCALE : locale;
        if(StringUtils.isBlank(locale)){
            return null;
        }
        Properties prop = LOCALE_MAP.get(locale);
        // Dev mode skips the cache, so edits to a language file show without a restart.
        if(prop != null && !OpmsConfig.isDevMode()){
            return prop;
        }
        prop = new Properties();

        InputStream is = getInputStream(locale);
        // For a locale with no file, e.g. "fr_FR", the zh_CN file is loaded and cached under
        // "fr_FR". If the zh_CN file is missing too, the null stream fails in the try and becomes
        // business exception 160008.
        if(is==null){
            is = getInputStream(DEFAULT_LOCALE);
        }
        try {
            InputStreamReader reader =  new InputStreamReader(is, "UTF-8");
            prop.load(reader);
            // Two threads missing the cache at once both load the file, and the later put replaces
            // the earlier entry.
            LOCALE_MAP.put(locale, prop);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            throw OdyExceptionFactory.businessException(e, "160008");
        }
        return prop;
    }

    private static InputStream getInputStream(String locale){
        return I18nUtils.class.getClassLoader().getResourceAsStream("lang_" + locale + ".properties");
    }

    //返回国际化资源JSON
    public static Object getJsonResource(String locale){
        return JSONObject.toJSON(loadLanguageResource(locale));
    }

    public static String getJsonResource(){
        return JsonUtils.objectToJsonString(loadLanguageResource(null));
    }

    //根据错误码由当前语言环境取出国际化语言值
    public static String getMessage(String key){
        if(key == null) {
            return null;
        }
        PerfTimer timer = new PerfTimer();
        Properties prop = loadLanguageResource(SystemContext.getLocale());
        // A missing key "abc" yields "[NoValue]abc" instead of null.
        return prop.getProperty(key, "[NoValue]" + key);
    }

    public static String getDefaultMessage(String key){
        if(StringUtils.isBlank(key)) {
            return null;
        }
        // 获取国际化语言键值
        Properties prop = loadLanguageResource(SystemContext.getLocale());
        if(prop == null){
            return key;
        }
        String message = prop.getProperty(key);
        // For zh_CN, a blank or missing message returns the key itself. Other locales get the
        // default.error.message text, which is null if that entry is absent too.
        if(DEFAULT_LOCALE.equals(SystemContext.getLocale()) && StringUtils.isBlank(message)){
            return key;
        }
        if(StringUtils.isBlank(message)){
            return prop.getProperty(DEFAULT_ERROR_MESSAGE);
        }
        return message;
    }

    public static String getDefaultMessage(String key,Object ... args){
        String message = getDefaultMessage(key);
        // Formats only when arguments are given, so with no args, placeholders like {0} and quotes
        // are returned unchanged.
        if(args!=null&&args.length>0){
            return MessageFormat.format(message,args);
        }
        return message;
    }
}
