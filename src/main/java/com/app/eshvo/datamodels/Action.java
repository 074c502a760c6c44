/*
 * Two string constants, each prefixed "eshvo.", for single and multiple pick actions.
 */
package com.app.eshvo.datamodels;

public class Action {
    public Action() {
    }

    public static final String ACTION_MULTIPLE_PICK = "eshvo.ACTION_MULTIPLE_PICK";
    public static final String ACTION_PICK = "eshvo.ACTION_PICK";
}
