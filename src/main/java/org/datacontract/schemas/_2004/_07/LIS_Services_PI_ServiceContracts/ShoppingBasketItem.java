/*
 * Plain bean that carries one basket item. Axis's bean serializer reads and writes it through its
 * getter and setter pairs under the item QName that ShoppingBasketServiceLocator registers. Most
 * values are strings, including the amount and the flag fields. Only ID, noOfCopies and pageCount
 * are Integer, so they are null when a reply omits them.
 */
package org.datacontract.schemas._2004._07.LIS_Services_PI_ServiceContracts;

/**
 * The basket service's item, serialized by Axis as a bean. Its properties match PrintQItem's, so
 * that BeanUtils.copyProperties carries them both ways.
 */
public class ShoppingBasketItem {

	private String amount;
	private String bkPg;
	/**
	 * Bean introspection keeps the name "ID" as is, because its first two letters are capitals.
	 * The server in stubs looks up the ID element to find the item to update or delete.
	 */
	private Integer ID;
	private String name;
	private String noImage;
	/**
	 * Integer rather than int, so an unset count stays null instead of becoming 0.
	 */
	private Integer noOfCopies;
	private Integer pageCount;
	/**
	 * The tests set this to the basket id, and a basket's items are listed by it.
	 */
	private String reference;
	private String remarks;
	private String selectedPages;
	private String seq_Key;
	private String print;
	private String delete;
	/**
	 * The PrintQFacadeServiceImpl tests show the sent form as "Y" or "N": only lower-case "y"
	 * becomes "Y". On the way back only "Y" becomes "y", and any other value, null included,
	 * becomes "N" or "n".
	 */
	private String certified;

	public String getAmount() {
		return amount;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public String getBkPg() {
		return bkPg;
	}
	public void setBkPg(String bkPg) {
		this.bkPg = bkPg;
	}
	public Integer getID() {
		return ID;
	}
	public void setID(Integer iD) {
		ID = iD;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getNoImage() {
		return noImage;
	}
	public void setNoImage(String noImage) {
		this.noImage = noImage;
	}
	public Integer getNoOfCopies() {
		return noOfCopies;
	}
	public void setNoOfCopies(Integer noOfCopies) {
		this.noOfCopies = noOfCopies;
	}
	public Integer getPageCount() {
		return pageCount;
	}
	public void setPageCount(Integer pageCount) {
		this.pageCount = pageCount;
	}
	public String getReference() {
		return reference;
	}
	public void setReference(String reference) {
		this.reference = reference;
	}
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	public String getSelectedPages() {
		return selectedPages;
	}
	public void setSelectedPages(String selectedPages) {
		this.selectedPages = selectedPages;
	}
	public String getSeq_Key() {
		return seq_Key;
	}
	public void setSeq_Key(String seq_Key) {
		this.seq_Key = seq_Key;
	}
	public String getPrint() {
		return print;
	}
	public void setPrint(String print) {
		this.print = print;
	}
	public String getDelete() {
		return delete;
	}
	public void setDelete(String delete) {
		this.delete = delete;
	}
	public String getCertified() {
		return certified;
	}
	public void setCertified(String certified) {
		this.certified = certified;
	}
}
