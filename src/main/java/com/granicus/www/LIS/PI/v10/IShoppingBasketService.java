/*
 * Declares the remote port of the shopping basket service: item methods take or return
 * ShoppingBasketItem beans, and basket methods work on a whole basket by its id.
 * ShoppingBasketServiceLocator returns the implementation, which sends each method as one SOAP
 * request.
 */
package com.granicus.www.LIS.PI.v10;

import java.rmi.Remote;
import java.rmi.RemoteException;

import org.datacontract.schemas._2004._07.LIS_Services_PI_ServiceContracts.ShoppingBasketItem;

/**
 * The shopping basket service's port. A fault the service answers arrives as RemoteException.
 */
public interface IShoppingBasketService extends Remote {

	public ShoppingBasketItem createItem(ShoppingBasketItem item) throws RemoteException;

	public ShoppingBasketItem updateItem(ShoppingBasketItem item) throws RemoteException;

	public void deleteItem(ShoppingBasketItem item) throws RemoteException;

	public ShoppingBasketItem[] retrieveItems(String basketId) throws RemoteException;

	public void deleteBasket(String basketId) throws RemoteException;

	/**
	 * The g in the name matches the IsValidgBasket operation name that the locator sends, so
	 * renaming this method alone leaves the request unchanged.
	 */
	public boolean isValidgBasket(String basketId) throws RemoteException;
}
