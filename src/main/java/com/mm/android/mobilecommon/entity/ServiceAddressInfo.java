/*
 * Holds sixteen service address strings that start as null. They are filled one at a time by
 * per-field setters, or all at once by setAll_Addr. Getters return the stored strings as-is, and
 * toString renders the addresses for logging. Nothing is computed or checked, so values are only
 * as valid as whatever the caller stored.
 */
package com.mm.android.mobilecommon.entity;

import diagnostics.MethodTrace;

public class ServiceAddressInfo {
    /**
     * These sixteen fields are independent of each other. No setter validates, trims or normalizes
     * its argument, so null, empty or malformed strings are stored exactly as given and passed on
     * by the getters.
     */
    private String AS_Addr;
    private String CFS_Addr;
    private String CS_Addr;
    private String DUS_Addr;
    private String EPNS_Addr;
    private String FAQ_Addr;
    private String HTTPS_DUS_Addr;
    private String IFTTT_Addr;
    private String MSSLB_Addr;
    private String MTSLB_Addr;
    private String SAAS_Addr;
    private String ShareWeb_Addr;
    private String UAD_Addr;
    private String USV_Addr;
    private String VQS_Addr;
    private String ViewWeb_Addr;

    /**
     * Getters apply no default, so a field that was never set, and not covered by a setAll_Addr
     * call, returns null.
     */
    public String getAS_Addr() {
        return this.AS_Addr;
    }

    public String getCFS_Addr() {
        return this.CFS_Addr;
    }

    public String getCS_Addr() {
        return this.CS_Addr;
    }

    public String getDUS_Addr() {
        return this.DUS_Addr;
    }

    public String getEPNS_Addr() {
        return this.EPNS_Addr;
    }

    public String getFAQ_Addr() {
        return this.FAQ_Addr;
    }

    public String getHTTPS_DUS_Addr() {
        return this.HTTPS_DUS_Addr;
    }

    public String getIFTTT_Addr() {
        return this.IFTTT_Addr;
    }

    public String getMSSLB_Addr() {
        return this.MSSLB_Addr;
    }

    public String getMTSLB_Addr() {
        return this.MTSLB_Addr;
    }

    public String getSAAS_Addr() {
        return this.SAAS_Addr;
    }

    public String getShareWeb_Addr() {
        return this.ShareWeb_Addr;
    }

    public String getUAD_Addr() {
        return this.UAD_Addr;
    }

    public String getUSV_Addr() {
        return this.USV_Addr;
    }

    public String getVQS_Addr() {
        return this.VQS_Addr;
    }

    public String getViewWeb_Addr() {
        return this.ViewWeb_Addr;
    }

    /**
     * Each single-field setter replaces only its own entry. Calling one after setAll_Addr
     * overrides that one address while the others keep the shared value. Calling setAll_Addr
     * afterwards overwrites every earlier individual setting, so the order of calls decides the
     * final state.
     */
    public void setAS_Addr(String AS_Addr) {
        this.AS_Addr = AS_Addr;
    }

    /**
     * Assigns the same url to all sixteen fields, replacing whatever each held before. A null url
     * resets every address to null, the same state as a fresh instance.
     */
    public void setAll_Addr(String url) {
        this.SAAS_Addr = url;
        this.IFTTT_Addr = url;
        this.EPNS_Addr = url;
        this.DUS_Addr = url;
        this.HTTPS_DUS_Addr = url;
        this.MTSLB_Addr = url;
        this.MSSLB_Addr = url;
        this.USV_Addr = url;
        this.ViewWeb_Addr = url;
        this.ShareWeb_Addr = url;
        this.AS_Addr = url;
        this.CS_Addr = url;
        this.CFS_Addr = url;
        this.FAQ_Addr = url;
        this.VQS_Addr = url;
        this.UAD_Addr = url;
    }

    public void setCFS_Addr(String CFS_Addr) {
        this.CFS_Addr = CFS_Addr;
    }

    public void setCS_Addr(String CS_Addr) {
        this.CS_Addr = CS_Addr;
    }

    public void setDUS_Addr(String DUS_Addr) {
        this.DUS_Addr = DUS_Addr;
    }

    public void setEPNS_Addr(String EPNS_Addr) {
        this.EPNS_Addr = EPNS_Addr;
    }

    public void setFAQ_Addr(String FAQ_Addr) {
        this.FAQ_Addr = FAQ_Addr;
    }

    public void setHTTPS_DUS_Addr(String HTTPS_DUS_Addr) {
        this.HTTPS_DUS_Addr = HTTPS_DUS_Addr;
    }

    public void setIFTTT_Addr(String IFTTT_Addr) {
        this.IFTTT_Addr = IFTTT_Addr;
    }

    public void setMSSLB_Addr(String MSSLB_Addr) {
        this.MSSLB_Addr = MSSLB_Addr;
    }

    public void setMTSLB_Addr(String MTSLB_Addr) {
        this.MTSLB_Addr = MTSLB_Addr;
    }

    public void setSAAS_Addr(String SAAS_Addr) {
        this.SAAS_Addr = SAAS_Addr;
    }

    public void setShareWeb_Addr(String ShareWeb_Addr) {
        this.ShareWeb_Addr = ShareWeb_Addr;
    }

    public void setUAD_Addr(String UAD_Addr) {
        this.UAD_Addr = UAD_Addr;
    }

    public void setUSV_Addr(String USV_Addr) {
        this.USV_Addr = USV_Addr;
    }

    public void setVQS_Addr(String VQS_Addr) {
        this.VQS_Addr = VQS_Addr;
    }

    public void setViewWeb_Addr(String ViewWeb_Addr) {
        this.ViewWeb_Addr = ViewWeb_Addr;
    }

    /**
     * Lists fifteen fields in a fixed order, each wrapped in single quotes, inside
     * "ServiceAddressInfo{...}". SAAS_Addr is not among them. Unset fields print as the text null,
     * because StringBuilder.append writes "null" for a null String. Only the order of the append
     * calls sets the output layout.
     */
    @Override
    public String toString() {
        MethodTrace.enter(67808);
        StringBuilder sb = new StringBuilder();
        sb.append("ServiceAddressInfo{");
        sb.append("UAD_Addr='");
        sb.append(this.UAD_Addr);
        sb.append('\'');
        sb.append(", VQS_Addr='");
        sb.append(this.VQS_Addr);
        sb.append('\'');
        sb.append(", FAQ_Addr='");
        sb.append(this.FAQ_Addr);
        sb.append('\'');
        sb.append(", CFS_Addr='");
        sb.append(this.CFS_Addr);
        sb.append('\'');
        sb.append(", CS_Addr='");
        sb.append(this.CS_Addr);
        sb.append('\'');
        sb.append(", AS_Addr='");
        sb.append(this.AS_Addr);
        sb.append('\'');
        sb.append(", ShareWeb_Addr='");
        sb.append(this.ShareWeb_Addr);
        sb.append('\'');
        sb.append(", ViewWeb_Addr='");
        sb.append(this.ViewWeb_Addr);
        sb.append('\'');
        sb.append(", USV_Addr='");
        sb.append(this.USV_Addr);
        sb.append('\'');
        sb.append(", MSSLB_Addr='");
        sb.append(this.MSSLB_Addr);
        sb.append('\'');
        sb.append(", MTSLB_Addr='");
        sb.append(this.MTSLB_Addr);
        sb.append('\'');
        sb.append(", HTTPS_DUS_Addr='");
        sb.append(this.HTTPS_DUS_Addr);
        sb.append('\'');
        sb.append(", DUS_Addr='");
        sb.append(this.DUS_Addr);
        sb.append('\'');
        sb.append(", EPNS_Addr='");
        sb.append(this.EPNS_Addr);
        sb.append('\'');
        sb.append(", IFTTT_Addr='");
        sb.append(this.IFTTT_Addr);
        sb.append('\'');
        sb.append('}');
        String stringBuilder = sb.toString();
        MethodTrace.exit(67808);
        return stringBuilder;
    }
}
