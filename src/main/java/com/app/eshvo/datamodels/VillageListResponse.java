/*
 * Gson target for a response's Village_List array; getArlVillages hands back the parsed villages,
 * or a new empty list when the key was absent, so it never returns null.
 */
package com.app.eshvo.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class VillageListResponse implements Serializable {

    private static final long serialVersionUID = 5802722497088408115L;

    @SerializedName("Village_List")
    private ArrayList<Village> arlVillages;


    public ArrayList<Village> getArlVillages() {
        return arlVillages == null ? new ArrayList<Village>() : arlVillages;
    }

    public void setArlVillages(ArrayList<Village> arlVillages) {
        this.arlVillages = arlVillages;
    }
}
