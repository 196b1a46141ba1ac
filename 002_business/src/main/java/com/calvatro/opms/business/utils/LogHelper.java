/*
 * Records an operation log entry. It adds the session user's name and id to a copy of the context
 * and hands everything to golog.util.LogHelper. The shorter overloads pass null for the model,
 * refid or context they omit.
 */
package com.calvatro.opms.business.utils;

import com.calvatro.project.message.Messages;
import com.calvatro.project.support.session.SessionHelper;
import com.calvatro.user.client.model.dto.UserInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class LogHelper {

    public static void logOperation(String note) {
        logOperation(note, null, null);
    }

    public static void logOperation(String note, Map<String, Object> context) {
        logOperation(note, null, null, context);
    }

    public static void logOperation(String note, String model, String refid) {
        logOperation(note, model, refid, null);
    }

    public static void logOperation(String note, String model, String refid, Map<String, Object> context) {
        // A null note throws NullPointerException before anything is logged.
        Objects.requireNonNull(note);
        if (context == null) {
            context = new HashMap<>();
        } else {
            // Copies the caller's map, so adding the user keys never changes it.
            context = new HashMap<>(context);
        }
        UserInfo userInfo = SessionHelper.getUser();
        // With no session user, the entry is credited to the localised log.default.operator text
        // with id -1. The user keys always overwrite any with the same names from the caller.
        if (userInfo == null) {
            context.put("createUsername", Messages.getMsg("log.default.operator"));
            context.put("createUserid", -1L);
        } else {
            context.put("createUsername", userInfo.getUsername());
            context.put("createUserid", userInfo.getUserId());
        }

        golog.util.LogHelper.logOperation(note, model, refid, context);
    }
}
