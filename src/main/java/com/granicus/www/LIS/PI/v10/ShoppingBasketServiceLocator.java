/*
 * Builds clients for the shopping basket service at one address.
 * getBasicHttpBinding_IShoppingBasketService resolves the endpoint once and returns a port whose
 * methods all go through invoke. For each request, invoke makes a fresh Axis Call, registers the
 * item and array mappings, declares one input parameter and the return type, and sends. Calls
 * share only the endpoint URL and the static QNames.
 */
package com.granicus.www.LIS.PI.v10;

import com.ixlato.sdl.ws.client.WebServiceUtil;

import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;
import javax.xml.rpc.ServiceException;

import org.apache.axis.client.Call;
import org.apache.axis.encoding.XMLType;
import org.apache.axis.encoding.ser.ArrayDeserializerFactory;
import org.apache.axis.encoding.ser.ArraySerializerFactory;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;
import org.datacontract.schemas._2004._07.LIS_Services_PI_ServiceContracts.ShoppingBasketItem;

/**
 * Gives ports to the shopping basket service at one URL. Each call on a port is one SOAP request.
 */
public class ShoppingBasketServiceLocator {

	/**
	 * Serves as the namespace of the operation passed to createCall and of every parameter
	 * element.
	 */
	private static final String NAMESPACE = "http://www.granicus.com/LIS/PI/v1.0";
	private static final QName ITEM = new QName(
			"http://schemas.datacontract.org/2004/07/LIS.Services.PI.ServiceContracts",
			"ShoppingBasketItem");
	/**
	 * retrieveItems asks for this type so that Axis turns the reply into a ShoppingBasketItem[].
	 */
	private static final QName ITEMS = new QName(ITEM.getNamespaceURI(), "ArrayOfShoppingBasketItem");

	/**
	 * Kept as given; it becomes a URL only when a port is requested.
	 */
	private String address;

	public ShoppingBasketServiceLocator(String address) {
		this.address = address;
	}

	public IShoppingBasketService getBasicHttpBinding_IShoppingBasketService() throws ServiceException {
		// Resolved once per port, so every method of the returned port posts to the same endpoint.
		final URL endpoint = WebServiceUtil.getEndpoint(address);
		return new IShoppingBasketService() {
			public ShoppingBasketItem createItem(ShoppingBasketItem item) throws RemoteException {
				return (ShoppingBasketItem) invoke(endpoint, "CreateItem", "item", item, ITEM);
			}
			public ShoppingBasketItem updateItem(ShoppingBasketItem item) throws RemoteException {
				return (ShoppingBasketItem) invoke(endpoint, "UpdateItem", "item", item, ITEM);
			}
			public void deleteItem(ShoppingBasketItem item) throws RemoteException {
				// Void operations still go through invoke, with AXIS_VOID as the return type, and
				// their result is dropped.
				invoke(endpoint, "DeleteItem", "item", item, XMLType.AXIS_VOID);
			}
			public ShoppingBasketItem[] retrieveItems(String basketId) throws RemoteException {
				return (ShoppingBasketItem[]) invoke(endpoint, "RetrieveItems", "basketId", basketId, ITEMS);
			}
			public void deleteBasket(String basketId) throws RemoteException {
				invoke(endpoint, "DeleteBasket", "basketId", basketId, XMLType.AXIS_VOID);
			}
			public boolean isValidgBasket(String basketId) throws RemoteException {
				// The cast depends on XSD_BOOLEAN as the return type, which Axis deserializes to
				// Boolean.
				return (Boolean) invoke(endpoint, "IsValidgBasket", "basketId", basketId, XMLType.XSD_BOOLEAN);
			}
		};
	}

	/**
	 * Gives back whatever Axis deserialized for returnType. A SOAP fault or a transport failure
	 * comes out of call.invoke as RemoteException.
	 */
	private static Object invoke(URL endpoint, String operation, String parameter, Object argument,
			QName returnType) throws RemoteException {
		Call call = WebServiceUtil.createCall(endpoint, NAMESPACE, "IShoppingBasketService", operation);
		// Both mappings are registered on every call, whatever the operation, so this one helper
		// serves item, array, boolean and void replies.
		call.registerTypeMapping(ShoppingBasketItem.class, ITEM,
				new BeanSerializerFactory(ShoppingBasketItem.class, ITEM),
				new BeanDeserializerFactory(ShoppingBasketItem.class, ITEM));
		call.registerTypeMapping(ShoppingBasketItem[].class, ITEMS,
				new ArraySerializerFactory(ITEM, ITEM), new ArrayDeserializerFactory(ITEM));
		// The argument's runtime type picks the parameter type: a String goes as xsd:string and
		// anything else as ShoppingBasketItem. A null basketId is not an instance of String, so it
		// would be declared as an item.
		call.addParameter(new QName(NAMESPACE, parameter), argument instanceof String ? XMLType.XSD_STRING
				: ITEM, ParameterMode.IN);
		call.setReturnType(returnType);
		// Sends exactly one argument, matching the single addParameter above.
		return call.invoke(new Object[] { argument });
	}
}
