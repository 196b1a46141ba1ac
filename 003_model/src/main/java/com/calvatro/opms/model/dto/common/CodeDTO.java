/*
 * Names the dictionary categories to act on, either as one category or as a list. Both fields can
 * be set at once; the class picks neither, so the code that reads it decides which one wins.
 */
package com.calvatro.opms.model.dto.common;

import java.io.Serializable;
import java.util.List;

/**
 * Dictionary (code) categories to list or clear.
 */
public class CodeDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String category;
    /**
     * Stored as the caller's own list, so null and empty remain distinct.
     */
    private List<String> categories;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public List<String> getCategories() {
        return categories;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }
}
