package com.calvatro.opms.business.utils.json;

/**
 * Response envelope of the controllers: code "0" for success, a message, the data and an optional total.
 */
public class JsonResult {
    /**
     * The code is text, so success is tested with equals("0").
     */
    private String code;
    private String message;
    private Object data;
    /**
     * This is an Integer, so an unset total stays null and can be told apart from a total of 0.
     */
    private Integer total;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
