/*
 * Gson wrapper for the "Create_Mst_Evt" key, a list of Create_Mst_Evt entries that each carry only
 * an event_master_id; an absent key yields a new empty list from the getter.
 */
package com.app.eshvo.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CreateMstEvtResponse implements Serializable {

	private static final long serialVersionUID = 8674411353509982461L;
	
	@SerializedName("Create_Mst_Evt")
	private ArrayList<Create_Mst_Evt> arlEventMaster;


	public ArrayList<Create_Mst_Evt> getArlEventMaster() {
		return arlEventMaster == null ? new ArrayList<Create_Mst_Evt>() : arlEventMaster;
	}

	public void setArlEventMaster(ArrayList<Create_Mst_Evt> arlEventMaster) {
		this.arlEventMaster = arlEventMaster;
	}

	

	
}
