/*
 * Network conditions for updates; each constant carries a lowercase type string that is separate
 * from its constant name.
 */
package com.quavidex.axolotl.data.telrarex;

public enum UpdateNetworkType {
    UPDATE_NETWORK_TYPE_WIFI_ONLY("update_network_type_wifi_only"),
    UPDATE_NETWORK_TYPE_ANY("update_network_type_any"),
    UPDATE_NETWORK_TYPE_NONE("update_network_type_none");

    private String type;

    UpdateNetworkType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
