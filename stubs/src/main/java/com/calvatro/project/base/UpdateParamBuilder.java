// Stand-in for the platform's update builder (library code): the conditions (a callback on UF) and the fields an entity update writes.
package com.calvatro.project.base;

import com.calvatro.project.support.base.db.UF;

import java.util.function.Consumer;

public class UpdateParamBuilder {
    private Consumer<UF> callback;
    private String[] updateFields = new String[0];

    public UpdateParamBuilder callback(Consumer<UF> callback) {
        this.callback = callback;
        return this;
    }

    public UpdateParamBuilder updateFields(String... fields) {
        this.updateFields = fields;
        return this;
    }

    public Consumer<UF> getCallback() {
        return callback;
    }

    public String[] getUpdateFields() {
        return updateFields;
    }
}
