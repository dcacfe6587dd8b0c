package com.ixlato.sdl.ws.client;

import org.datacontract.schemas._2004._07.LIS_Services_PI_ServiceContracts.ShoppingBasketItem;

public class WebServiceUtil {

	// The service uses upper-case "Y"/"N" for the certified flag, PrintQItem uses lower-case; anything else maps to "no".
	public static PrintQItem getPrintQItemFromShoppingBasketItem(
			PrintQItem printQItem, ShoppingBasketItem shoppingBasketItem) {
		// The match is case-sensitive, so a service value of "y" or "Yes" becomes "n". The passed
		// item is modified and returned.
		if (shoppingBasketItem != null && shoppingBasketItem.getCertified()!=null && shoppingBasketItem.getCertified().equals("Y")) {
			printQItem.setCertified("y");
		} else if (shoppingBasketItem != null && shoppingBasketItem.getCertified()!=null && shoppingBasketItem.getCertified().equals("N")) {
			printQItem.setCertified("n");
		}else
		{
			printQItem.setCertified("n");
		}

		return printQItem;
	}

	/**
	 * Inverse mapping. Only lower-case "y" sends "Y". A null item, a null flag or any other value,
	 * such as "Y", sends "N".
	 */
	public static ShoppingBasketItem getShoppingBasketItemFromPrintQItem(
			ShoppingBasketItem shoppingBasketItem, PrintQItem printQItem) {

		if (printQItem != null && printQItem.getCertified()!=null && printQItem.getCertified().equals("y")) {
			shoppingBasketItem.setCertified("Y");
		} else if (printQItem != null && printQItem.getCertified()!=null && printQItem.getCertified().equals("n")) {
			shoppingBasketItem.setCertified("N");
		}else
		{
			shoppingBasketItem.setCertified("N");
		}
		return shoppingBasketItem;
	}

}
