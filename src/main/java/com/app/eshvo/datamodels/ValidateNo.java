/*
 * Gson target for a response that may carry up to three lists of Member, under the keys Parent,
 * Load_User_List_On_Scroll and LoadUserDetails. Each getter returns the parsed list or, when its
 * key was absent, a fresh empty list.
 */
package com.app.eshvo.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ValidateNo implements Serializable {

    private static final long serialVersionUID = 5802722497088408115L;

    @SerializedName("Parent")
    private ArrayList<Member> arlMembers;

    @SerializedName("Load_User_List_On_Scroll")
    private ArrayList<Member> arlUserMembers;

    @SerializedName("LoadUserDetails")
    private ArrayList<Member> arlUserDetails;


    /**
     * A null field yields a new list on every call, so items added to that returned list are not
     * kept; use the setter to store a list.
     */
    public ArrayList<Member> getArlMembers() {
        return arlMembers == null ? new ArrayList<Member>() : arlMembers;
    }

    public void setArlMembers(ArrayList<Member> arlMembers) {
        this.arlMembers = arlMembers;
    }

    public ArrayList<Member> getArlUserMembers() {
        return arlUserMembers == null ? new ArrayList<Member>() : arlUserMembers;
    }

    public void setArlUserMembers(ArrayList<Member> arlUserMembers) {
        this.arlUserMembers = arlUserMembers;
    }

    public ArrayList<Member> getArlUserDetails() {
        return arlUserDetails == null ? new ArrayList<Member>() : arlUserDetails;
    }

    public void setArlUserDetails(ArrayList<Member> arlUserDetails) {
        this.arlUserDetails = arlUserDetails;
    }
}
