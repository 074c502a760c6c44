package com.app.eshvo.datamodels;

/**
 * A home menu entry: its code picks the icon and the screen, its name is shown.
 */
public class Menu {

	private String menuCode;
	private String menuName;

	public Menu(String menuCode, String menuName) {
		this.menuCode = menuCode;
		this.menuName = menuName;
	}

	public String getMenuCode() {
		return menuCode;
	}

	public String getMenuName() {
		return menuName;
	}
}
