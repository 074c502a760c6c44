/*
 * Village entry filled by Gson from village_master_id and village_master_name, or built directly
 * with the constructor. It also carries a public isSelected flag. toString returns the name, or an
 * empty string when the name is null, so the object can be shown as plain text.
 */
package com.app.eshvo.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Village implements Serializable {

    private static final long serialVersionUID = 8674411353509982461L;

    @SerializedName("village_master_id")
    private int village_master_id;

    @SerializedName("village_master_name")
    private String village_master_name;

    /**
     * Public and without a getter; Gson still fills it if the JSON has a key named isSelected,
     * otherwise it stays false.
     */
    public boolean isSelected;


    public Village(int village_master_id, String village_master_name) {
        this.village_master_id = village_master_id;
        this.village_master_name = village_master_name;
    }

    public int getVillage_master_id() {
        return village_master_id;
    }

    public void setVillage_master_id(int village_master_id) {
        this.village_master_id = village_master_id;
    }

    public String getVillage_master_name() {
        return village_master_name == null ? "" : village_master_name;
    }

    public void setVillage_master_name(String village_master_name) {
        this.village_master_name = village_master_name;
    }

    @Override
    public String toString() {
        return getVillage_master_name();
    }
}
