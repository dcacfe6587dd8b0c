package com.ixlato.sdl.ws.client;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.axis.constants.Style;
import org.apache.axis.constants.Use;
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

	/**
	 * The address that calls go to: the service URL less its query, such as "?singleWsdl".
	 */
	public static URL getEndpoint(String serviceUrl) throws ServiceException {
		try {
			URL url = new URL(serviceUrl);
			return new URL(url.getProtocol(), url.getHost(), url.getPort(), url.getPath());
		} catch (MalformedURLException e) {
			throw new ServiceException(e.getMessage());
		}
	}

	/**
	 * A SOAP 1.1 document/literal call of one operation of a service contract, its parameters and
	 * result wrapped in elements named after the operation.
	 */
	public static Call createCall(URL endpoint, String namespace, String contract, String operation) {
		Call call = new Call(new Service());
		call.setTargetEndpointAddress(endpoint);
		call.setOperationStyle(Style.WRAPPED);
		call.setOperationUse(Use.LITERAL);
		call.setOperationName(new QName(namespace, operation));
		call.setUseSOAPAction(true);
		call.setSOAPActionURI(namespace + "/" + contract + "/" + operation);
		return call;
	}

}
