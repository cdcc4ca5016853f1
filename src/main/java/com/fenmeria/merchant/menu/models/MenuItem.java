package com.fenmeria.merchant.menu.models;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped menu item. Fields are boxed and null when the JSON key is missing, so unboxing a
 * getter result can throw NullPointerException.
 */
public class MenuItem {

	@SerializedName("category")
	private Long mCategory;
	@SerializedName("date_added")
	private String mDateAdded;
	@SerializedName("description")
	private String mDescription;
	@SerializedName("id")
	private Long mId;
	@SerializedName("inventory")
	private Long mInventory;
	@SerializedName("last_modified")
	private String mLastModified;
	/**
	 * A numeric value, not a Menu object.
	 */
	@SerializedName("menu")
	private Long mMenu;
	@SerializedName("name")
	private String mName;
	@SerializedName("owner")
	private Long mOwner;
	/**
	 * Binary floating point, e.g. 0.1 + 0.2 gives 0.30000000000000004, so round totals before
	 * showing them.
	 */
	@SerializedName("price")
	private Double mPrice;
	@SerializedName("status")
	private Long mStatus;

	/**
	 * 
	 * @return The category
	 */
	public Long getCategory() {
		return mCategory;
	}

	/**
	 * 
	 * @param category
	 *            The category
	 */
	public void setCategory(Long category) {
		this.mCategory = category;
	}

	/**
	 * 
	 * @return The dateAdded
	 */
	public String getDateAdded() {
		return mDateAdded;
	}

	/**
	 * 
	 * @param dateAdded
	 *            The date_added
	 */
	public void setDateAdded(String dateAdded) {
		this.mDateAdded = dateAdded;
	}

	/**
	 * 
	 * @return The description
	 */
	public String getDescription() {
		return mDescription;
	}

	/**
	 * 
	 * @param description
	 *            The description
	 */
	public void setDescription(String description) {
		this.mDescription = description;
	}

	/**
	 * 
	 * @return The id
	 */
	public Long getId() {
		return mId;
	}

	/**
	 * 
	 * @param id
	 *            The id
	 */
	public void setId(Long id) {
		this.mId = id;
	}

	/**
	 * 
	 * @return The inventory
	 */
	public Long getInventory() {
		return mInventory;
	}

	/**
	 * 
	 * @param inventory
	 *            The inventory
	 */
	public void setInventory(Long inventory) {
		this.mInventory = inventory;
	}

	/**
	 * 
	 * @return The lastModified
	 */
	public String getLastModified() {
		return mLastModified;
	}

	/**
	 * 
	 * @param lastModified
	 *            The last_modified
	 */
	public void setLastModified(String lastModified) {
		this.mLastModified = lastModified;
	}

	/**
	 * 
	 * @return The menu
	 */
	public Long getMenu() {
		return mMenu;
	}

	/**
	 * 
	 * @param menu
	 *            The menu
	 */
	public void setMenu(Long menu) {
		this.mMenu = menu;
	}

	/**
	 * 
	 * @return The name
	 */
	public String getName() {
		return mName;
	}

	/**
	 * 
	 * @param name
	 *            The name
	 */
	public void setName(String name) {
		this.mName = name;
	}

	/**
	 * 
	 * @return The owner
	 */
	public Long getOwner() {
		return mOwner;
	}

	/**
	 * 
	 * @param owner
	 *            The owner
	 */
	public void setOwner(Long owner) {
		this.mOwner = owner;
	}

	/**
	 * 
	 * @return The price
	 */
	public Double getPrice() {
		return mPrice;
	}

	/**
	 * 
	 * @param price
	 *            The price
	 */
	public void setPrice(Double price) {
		this.mPrice = price;
	}

	/**
	 * 
	 * @return The status
	 */
	public Long getStatus() {
		return mStatus;
	}

	/**
	 * 
	 * @param status
	 *            The status
	 */
	public void setStatus(Long status) {
		this.mStatus = status;
	}

}
