/*
 * A name/value row with an optional contact type. The two-argument constructor leaves the type
 * null, so getType returns null for plain rows.
 */
package com.obdaza.shiningwallpaper.info;

public class InfoItem {
	
	private String value;
	private String name;
	private ContactType type;
	
	public InfoItem(String name, String value){
		this.name = name;
		this.value = value;
	}
	
	public InfoItem(String name, String value, ContactType type){
		this.name = name;
		this.value = value;
		this.type = type;
	}
	
	public String getValue(){
		return value;
	}
	
	public String getName(){
		return name;
	}
	
	public ContactType getType(){
		return type;
	}
	
	public static enum ContactType {
		EMAIL,
		PHONE,
		URL
	}
}
