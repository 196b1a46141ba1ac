// Stand-in for the log centre's operation-log entry as a query returns it.
package golog.plugin.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class LogResponseDTO implements Serializable {
    private String model;
    private String refid;
    private Map<String, Object> context;
    private List<String> notes;
    private Date createTimestamp;

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getRefid() {
        return refid;
    }

    public void setRefid(String refid) {
        this.refid = refid;
    }

    public Map<String, Object> getContext() {
        return context;
    }

    public void setContext(Map<String, Object> context) {
        this.context = context;
    }

    public List<String> getNotes() {
        return notes;
    }

    public void setNotes(List<String> notes) {
        this.notes = notes;
    }

    public Date getCreateTimestamp() {
        return createTimestamp;
    }

    public void setCreateTimestamp(Date createTimestamp) {
        this.createTimestamp = createTimestamp;
    }
}
