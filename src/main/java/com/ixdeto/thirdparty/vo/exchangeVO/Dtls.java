/*
 * Holds one sale line as seven string fields, each with a plain getter and setter and no checks;
 * every field starts null until set. ShoppingTickets carries one instance of it through its Dtls
 * field.
 */
package com.ixdeto.thirdparty.vo.exchangeVO;

public class Dtls {
	
	private String  prodCode;
	private String  prodUID;
	private String  retailPrice;
	private String  salePrice;
	/**
	 * Quantity and money stay text here, while ShoppingTickets uses int and double for its own
	 * saleQty and saleMoney, so copying between them needs parsing.
	 */
	private String  saleQty;
	private String  saleMoney;
	private String  salerCode;
	public String getProdCode() {
		return prodCode;
	}
	public void setProdCode(String prodCode) {
		this.prodCode = prodCode;
	}
	public String getProdUID() {
		return prodUID;
	}
	public void setProdUID(String prodUID) {
		this.prodUID = prodUID;
	}
	public String getRetailPrice() {
		return retailPrice;
	}
	public void setRetailPrice(String retailPrice) {
		this.retailPrice = retailPrice;
	}
	public String getSalePrice() {
		return salePrice;
	}
	public void setSalePrice(String salePrice) {
		this.salePrice = salePrice;
	}
	public String getSaleQty() {
		return saleQty;
	}
	public void setSaleQty(String saleQty) {
		this.saleQty = saleQty;
	}
	public String getSaleMoney() {
		return saleMoney;
	}
	public void setSaleMoney(String saleMoney) {
		this.saleMoney = saleMoney;
	}
	public String getSalerCode() {
		return salerCode;
	}
	public void setSalerCode(String salerCode) {
		this.salerCode = salerCode;
	}	
	
}
