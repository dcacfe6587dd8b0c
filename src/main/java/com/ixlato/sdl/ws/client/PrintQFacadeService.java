/*
 * Operations on a remote basket of print items. Each one takes the service URL on every call, so
 * an implementation needs no configured endpoint, and failures are reported as
 * PrintQServiceException.
 */
package com.ixlato.sdl.ws.client;

import com.ixlato.sdl.ws.exception.PrintQServiceException;

public interface PrintQFacadeService {
		
	public PrintQItem createItem(String serviceUrl, PrintQItem printQItem) throws PrintQServiceException;

	public PrintQItem updateItem(String serviceUrl, PrintQItem printQItem) throws PrintQServiceException;

	public void deleteItem(String serviceUrl, PrintQItem printQItem) throws PrintQServiceException;
	
	public PrintQItem[] retrieveItems(String serviceUrl, String BasketId) throws PrintQServiceException;
	
	public void deleteBasket(String serviceUrl, String BasketId) throws PrintQServiceException;
	
	public Boolean isValidBasket(String serviceUrl, String BasketId) throws PrintQServiceException;
}
