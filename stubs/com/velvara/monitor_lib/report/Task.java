// Stand-in for the vendor's app-monitoring SDK (package com.velvara.monitor_lib), which no package registry serves.
// One report: a tag naming its kind, its JSON content and, for uploads, the file.
package com.velvara.monitor_lib.report;

import com.velvara.monitor_lib.plugin.Plugin;

import org.json.JSONObject;

public class Task {
    private String tag;
    private JSONObject content;
    private String filePath;
    private Plugin plugin;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public JSONObject getContent() {
        return content;
    }

    public void setContent(JSONObject content) {
        this.content = content;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public Plugin getPlugin() {
        return plugin;
    }

    public void setPlugin(Plugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public String toString() {
        return "tag=" + tag + ", content=" + content + ", file=" + filePath;
    }
}
