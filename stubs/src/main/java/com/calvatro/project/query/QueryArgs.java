// Stand-in for the platform's query arguments (library code): filter name -> value.
package com.calvatro.project.query;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class QueryArgs implements Serializable {
    private Map<String, Object> filters = new HashMap<>();

    public Map<String, Object> getFilters() {
        return filters;
    }

    public void setFilters(Map<String, Object> filters) {
        this.filters = filters;
    }
}
