/*
 * Client-side view of one basket item, filled by BeanUtils from the service's item and sent back
 * the same way. Most String setters ignore blank input, so a populated field cannot be cleared
 * through them. The print, delete and certified setters and the Integer setters store exactly what
 * they are given. Equality, hashing and the text form each cover all fourteen fields.
 */
package com.ixlato.sdl.ws.client;

import org.apache.commons.lang.StringUtils;

public class PrintQItem {

	private String amount;
	private String bkPg;
	/**
	 * A boxed Integer, like noOfCopies and pageCount, so it can be null; equals and hashCode
	 * handle the null case.
	 */
	private Integer ID;
	private String name;
	private String noImage;
	private Integer noOfCopies;
	private Integer pageCount;
	private String reference;
	private String remarks;
	private String selectedPages;
	private String seq_Key;
	private String print;
	private String delete;
	private String certified;
	
	public String getAmount() {
		return amount;
	}
	public void setAmount(String amount) {
		// Blank means null, empty or only whitespace, as StringUtils.isBlank defines it. Such a
		// value leaves the current amount unchanged rather than clearing it: setAmount("  ") after
		// setAmount("5") keeps "5". The other guarded String setters follow the same rule.
		if(!StringUtils.isBlank(amount))
			this.amount = amount;
	}
	public String getBkPg() {
		return bkPg;
	}
	public void setBkPg(String bkPg) {
		if(!StringUtils.isBlank(bkPg))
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
		if(!StringUtils.isBlank(name))
			this.name = name;
	}
	public String getNoImage() {
		return noImage;
	}
	public void setNoImage(String noImage) {
		if(!StringUtils.isBlank(noImage))
			this.noImage = noImage;
	}
	public Integer getNoOfCopies() {
		return noOfCopies;
	}
	public void setNoOfCopies(Integer noOfCopies) {
		this.noOfCopies = noOfCopies;
	}
	/**
	 * Overload for text input. "3" becomes 3, while null, "", "abc", " 3" (Integer.valueOf does
	 * not trim) or an out-of-range "3000000000" all fall back to one copy instead of failing.
	 */
	public void setNoOfCopies(String noOfCopies) {
		try{
			this.noOfCopies = Integer.valueOf(noOfCopies);
		}catch(Exception e)
		{
			this.noOfCopies = Integer.valueOf(1);
		}
	}
	public Integer getPageCount() {
		return pageCount;
	}
	public void setPageCount(Integer pageCount) {
		try{
			this.pageCount = pageCount;
		}catch(Exception e)
		{
			this.pageCount = 1;
		}
	}
	public String getReference() {
		return reference;
	}
	public void setReference(String reference) {
		if(!StringUtils.isBlank(reference))
			this.reference = reference;
	}
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		if(!StringUtils.isBlank(remarks))
			this.remarks = remarks;
	}
	public String getSelectedPages() {
		return selectedPages;
	}
	public void setSelectedPages(String selectedPages) {
		if(!StringUtils.isBlank(selectedPages))
			this.selectedPages = selectedPages;
	}
	public String getSeq_Key() {
		return seq_Key;
	}
	public void setSeq_Key(String seq_Key) {
		if(!StringUtils.isBlank(seq_Key))
			this.seq_Key = seq_Key;
	}
	public String getPrint() {
		return print;
	}
	/**
	 * Unlike the guarded String setters, there is no blank check, so null or "" replaces the
	 * current value.
	 */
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
	/**
	 * Stored without a blank check. When the item is sent, WebServiceUtil maps "y" to "Y" and
	 * treats any other value, including null, as "N".
	 */
	public void setCertified(String certified) {
		this.certified = certified;
	}
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((ID == null) ? 0 : ID.hashCode());
		result = prime * result + ((amount == null) ? 0 : amount.hashCode());
		result = prime * result + ((bkPg == null) ? 0 : bkPg.hashCode());
		result = prime * result
				+ ((certified == null) ? 0 : certified.hashCode());
		result = prime * result + ((delete == null) ? 0 : delete.hashCode());
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		result = prime * result + ((noImage == null) ? 0 : noImage.hashCode());
		result = prime * result
				+ ((noOfCopies == null) ? 0 : noOfCopies.hashCode());
		result = prime * result
				+ ((pageCount == null) ? 0 : pageCount.hashCode());
		result = prime * result + ((print == null) ? 0 : print.hashCode());
		result = prime * result
				+ ((reference == null) ? 0 : reference.hashCode());
		result = prime * result + ((remarks == null) ? 0 : remarks.hashCode());
		result = prime * result
				+ ((selectedPages == null) ? 0 : selectedPages.hashCode());
		result = prime * result + ((seq_Key == null) ? 0 : seq_Key.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// getClass is used rather than instanceof, so a subclass instance never equals a plain
		// PrintQItem. After that, fields are compared one by one, and two nulls count as equal.
		if (getClass() != obj.getClass())
			return false;
		PrintQItem other = (PrintQItem) obj;
		if (ID == null) {
			if (other.ID != null)
				return false;
		} else if (!ID.equals(other.ID))
			return false;
		if (amount == null) {
			if (other.amount != null)
				return false;
		} else if (!amount.equals(other.amount))
			return false;
		if (bkPg == null) {
			if (other.bkPg != null)
				return false;
		} else if (!bkPg.equals(other.bkPg))
			return false;
		if (certified == null) {
			if (other.certified != null)
				return false;
		} else if (!certified.equals(other.certified))
			return false;
		if (delete == null) {
			if (other.delete != null)
				return false;
		} else if (!delete.equals(other.delete))
			return false;
		if (name == null) {
			if (other.name != null)
				return false;
		} else if (!name.equals(other.name))
			return false;
		if (noImage == null) {
			if (other.noImage != null)
				return false;
		} else if (!noImage.equals(other.noImage))
			return false;
		if (noOfCopies == null) {
			if (other.noOfCopies != null)
				return false;
		} else if (!noOfCopies.equals(other.noOfCopies))
			return false;
		if (pageCount == null) {
			if (other.pageCount != null)
				return false;
		} else if (!pageCount.equals(other.pageCount))
			return false;
		if (print == null) {
			if (other.print != null)
				return false;
		} else if (!print.equals(other.print))
			return false;
		if (reference == null) {
			if (other.reference != null)
				return false;
		} else if (!reference.equals(other.reference))
			return false;
		if (remarks == null) {
			if (other.remarks != null)
				return false;
		} else if (!remarks.equals(other.remarks))
			return false;
		if (selectedPages == null) {
			if (other.selectedPages != null)
				return false;
		} else if (!selectedPages.equals(other.selectedPages))
			return false;
		if (seq_Key == null) {
			if (other.seq_Key != null)
				return false;
		} else if (!seq_Key.equals(other.seq_Key))
			return false;
		return true;
	}
	@Override
	public String toString() {
		// Lists every field by name; TestMain prints items through this.
		return "PrintQItem [amount=" + amount + ", bkPg=" + bkPg + ", ID="
				+ ID + ", name=" + name + ", noImage=" + noImage
				+ ", noOfCopies=" + noOfCopies + ", pageCount=" + pageCount
				+ ", reference=" + reference + ", remarks=" + remarks
				+ ", selectedPages=" + selectedPages + ", seq_Key=" + seq_Key
				+ ", print=" + print + ", delete=" + delete + ", certified="
				+ certified + "]";
	}

}
