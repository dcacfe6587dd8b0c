/*
 * Implements the basket operations by building a fresh SOAP port from the given URL on each call,
 * so no connection or state is kept between calls. Items cross the boundary through BeanUtils,
 * which copies same-named properties between PrintQItem and ShoppingBasketItem; WebServiceUtil
 * then rewrites the certified flag, whose letter case differs on each side. Every checked failure
 * from the locator, the property copy or the remote call is rethrown as PrintQServiceException,
 * with the caught type's name as the first argument and its message as the second.
 */
package com.ixlato.sdl.ws.client;

import com.ixlato.sdl.ws.exception.PrintQServiceException;
import com.granicus.www.LIS.PI.v10.IShoppingBasketService;
import com.granicus.www.LIS.PI.v10.ShoppingBasketServiceLocator;

import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;
import java.util.LinkedList;
import java.util.List;

import javax.xml.rpc.ServiceException;

import org.apache.commons.beanutils.BeanUtils;
import org.datacontract.schemas._2004._07.LIS_Services_PI_ServiceContracts.ShoppingBasketItem;

public class PrintQFacadeServiceImpl implements PrintQFacadeService {

	/**
	 * Sends a new item and returns the service's response converted back, so the result reflects
	 * what the service sent back rather than the argument passed in.
	 */
	public PrintQItem createItem(String serviceUrl, PrintQItem printQItem)
			throws PrintQServiceException {
		try {
			IShoppingBasketService service = new ShoppingBasketServiceLocator(
					serviceUrl).getBasicHttpBinding_IShoppingBasketService();
			ShoppingBasketItem shoppingBasketItem = new ShoppingBasketItem();
			// The property copy runs first and the certified mapping second. copyProperties would
			// carry "y" or "n" over unchanged, and the mapping then replaces it with "Y", or with
			// "N" for anything other than "y".
			BeanUtils.copyProperties(shoppingBasketItem, printQItem);
			shoppingBasketItem = WebServiceUtil
					.getShoppingBasketItemFromPrintQItem(shoppingBasketItem,
							printQItem);
			shoppingBasketItem = service.createItem(shoppingBasketItem);
			PrintQItem item = new PrintQItem();
			// The reverse direction: copy everything from the service's item, then turn "Y" into
			// "y" and any other certified value, including null, into "n".
			BeanUtils.copyProperties(item, shoppingBasketItem);
			item = WebServiceUtil.getPrintQItemFromShoppingBasketItem(item,
					shoppingBasketItem);
			return item;
		} catch (ServiceException e) {
			throw new PrintQServiceException("ServiceException",
					e.getMessage());
		} catch (IllegalAccessException e) {
			throw new PrintQServiceException("IllegalAccessException",
					e.getMessage());
		}catch (InvocationTargetException e) {
			throw new PrintQServiceException("InvocationTargetException",
					e.getMessage());
		}catch (RemoteException e) {
			throw new PrintQServiceException("RemoteException",
					e.getMessage());
		}
	}

	/**
	 * Same steps as createItem but calls the service's update. The argument is only read, never
	 * modified, so the caller must use the returned item to see the result.
	 */
	public PrintQItem updateItem(String serviceUrl, PrintQItem printQItem)
			throws PrintQServiceException {
		try {
			IShoppingBasketService service = new ShoppingBasketServiceLocator(
					serviceUrl).getBasicHttpBinding_IShoppingBasketService();
			ShoppingBasketItem shoppingBasketItem = new ShoppingBasketItem();
			BeanUtils.copyProperties(shoppingBasketItem, printQItem);
			shoppingBasketItem = WebServiceUtil
					.getShoppingBasketItemFromPrintQItem(shoppingBasketItem,
							printQItem);
			shoppingBasketItem = service.updateItem(shoppingBasketItem);
			PrintQItem item = new PrintQItem();
			BeanUtils.copyProperties(item, shoppingBasketItem);
			item = WebServiceUtil.getPrintQItemFromShoppingBasketItem(item,
					shoppingBasketItem);
			return item;
		} catch (ServiceException e) {
			throw new PrintQServiceException("ServiceException",
					e.getMessage());
		} catch (IllegalAccessException e) {
			throw new PrintQServiceException("IllegalAccessException",
					e.getMessage());
		}catch (InvocationTargetException e) {
			throw new PrintQServiceException("InvocationTargetException",
					e.getMessage());
		}catch (RemoteException e) {
			throw new PrintQServiceException("RemoteException",
					e.getMessage());
		}
	}

	/**
	 * Copies the item's properties onto a service item and asks the service to delete it. No
	 * response is read, so success is only the absence of an exception.
	 */
	public void deleteItem(String serviceUrl, PrintQItem printQItem)
			throws PrintQServiceException {
		try {
			IShoppingBasketService service = new ShoppingBasketServiceLocator(
					serviceUrl).getBasicHttpBinding_IShoppingBasketService();
			ShoppingBasketItem shoppingBasketItem = new ShoppingBasketItem();
			BeanUtils.copyProperties(shoppingBasketItem, printQItem);
			service.deleteItem(shoppingBasketItem);
		} catch (ServiceException e) {
			throw new PrintQServiceException("ServiceException",
					e.getMessage());
		} catch (IllegalAccessException e) {
			throw new PrintQServiceException("IllegalAccessException",
					e.getMessage());
		}catch (InvocationTargetException e) {
			throw new PrintQServiceException("InvocationTargetException",
					e.getMessage());
		}catch (RemoteException e) {
			throw new PrintQServiceException("RemoteException",
					e.getMessage());
		}

	}
	
	/**
	 * Returns null, not an empty array, both when the service returns null and when it returns no
	 * items, so callers must check for null before iterating. For example, an empty basket gives
	 * null, while a basket of three items gives an array of three in the service's order.
	 */
	public PrintQItem[] retrieveItems(String serviceUrl, String BasketId)
			throws PrintQServiceException {
		try {
			ShoppingBasketItem[] shoppingBasketItems = new ShoppingBasketServiceLocator(
					serviceUrl).getBasicHttpBinding_IShoppingBasketService().retrieveItems(BasketId);
			List<PrintQItem> items= new LinkedList<PrintQItem>();
			if(shoppingBasketItems!=null && shoppingBasketItems.length>0)
			{
				for(ShoppingBasketItem item:shoppingBasketItems)
				{
					PrintQItem printQItem=new PrintQItem();
					BeanUtils.copyProperties(printQItem, item);
					printQItem=WebServiceUtil.getPrintQItemFromShoppingBasketItem(printQItem, item);
					items.add(printQItem);
				}
				
				// The array is sized to the list, so toArray fills it instead of allocating
				// another.
				return items.toArray(new PrintQItem[items.size()]);
			}
			return null;
		} catch (ServiceException e) {
			throw new PrintQServiceException("ServiceException",
					e.getMessage());
		} catch (IllegalAccessException e) {
			throw new PrintQServiceException("IllegalAccessException",
					e.getMessage());
		}catch (InvocationTargetException e) {
			throw new PrintQServiceException("InvocationTargetException",
					e.getMessage());
		}catch (RemoteException e) {
			throw new PrintQServiceException("RemoteException",
					e.getMessage());
		}
	}
	
	/**
	 * Only two failure types apply here because no properties are copied: the locator's
	 * ServiceException and the remote call's RemoteException.
	 */
	public void deleteBasket(String serviceUrl, String BasketId)
			throws PrintQServiceException {
		try {
				new ShoppingBasketServiceLocator(
					serviceUrl).getBasicHttpBinding_IShoppingBasketService().deleteBasket(BasketId);
		} catch (ServiceException e) {
			throw new PrintQServiceException("ServiceException",
					e.getMessage());
		}catch (RemoteException e) {
			throw new PrintQServiceException("RemoteException",
					e.getMessage());
		}
	}

	public Boolean isValidBasket(String serviceUrl, String BasketId)
			throws PrintQServiceException 
	{
		try {
			// Passes the result of the remote isValidgBasket operation straight through to the
			// caller.
			return new ShoppingBasketServiceLocator(
			serviceUrl).getBasicHttpBinding_IShoppingBasketService().isValidgBasket(BasketId);
		} catch (ServiceException e) {
			throw new PrintQServiceException("ServiceException",
					e.getMessage());
		}catch (RemoteException e) {
			throw new PrintQServiceException("RemoteException",
					e.getMessage());
		}
	}
}
