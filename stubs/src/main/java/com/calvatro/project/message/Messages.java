// Stand-in for the platform's message lookup (library code): text of a key from lang_<locale>.properties, formatted with its arguments.
package com.calvatro.project.message;

import com.calvatro.architecture.caddy.SystemContext;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Messages {
    private static final String DEFAULT_LOCALE = "zh_CN";
    private static final Map<String, Properties> BUNDLES = new ConcurrentHashMap<>();
    private static final Pattern PLACEHOLDER = Pattern.compile("\\{(\\d+)[^}]*\\}");

    private Messages() {
    }

    public static String getMsg(String key, Object... args) {
        String locale = SystemContext.getLocale() == null ? DEFAULT_LOCALE : SystemContext.getLocale();
        String template = bundle(locale).getProperty(key);
        if (template == null) {
            template = bundle(DEFAULT_LOCALE).getProperty(key);
        }
        if (template == null) {
            return args == null || args.length == 0 ? key : key + " " + Arrays.toString(args);
        }
        int given = args == null ? 0 : args.length;
        // a placeholder whose argument isn't given shows nothing
        Matcher placeholder = PLACEHOLDER.matcher(template);
        StringBuffer text = new StringBuffer();
        while (placeholder.find()) {
            placeholder.appendReplacement(text, Integer.parseInt(placeholder.group(1)) < given ? "$0" : "");
        }
        template = placeholder.appendTail(text).toString();
        if (given == 0) {
            return template;
        }
        // numbers read as written (an id or a count without grouping separators)
        Object[] values = new Object[given];
        for (int i = 0; i < given; i++) {
            values[i] = args[i] instanceof BigDecimal ? ((BigDecimal) args[i]).toPlainString()
                    : args[i] instanceof Number ? args[i].toString() : args[i];
        }
        return MessageFormat.format(template, values);
    }

    private static Properties bundle(String locale) {
        return BUNDLES.computeIfAbsent(locale, l -> {
            Properties properties = new Properties();
            try (InputStream in = Messages.class.getClassLoader().getResourceAsStream("lang_" + l + ".properties")) {
                if (in != null) {
                    properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
                }
            } catch (IOException e) {
                throw new IllegalStateException("cannot read lang_" + l + ".properties", e);
            }
            return properties;
        });
    }
}
