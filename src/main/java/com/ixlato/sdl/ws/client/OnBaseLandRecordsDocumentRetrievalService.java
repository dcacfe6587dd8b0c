/*
 * Fetches one document by DMS ID with a single SOAP call. It resolves the endpoint, maps the
 * reply's Document element onto the Document bean, sends dmsId as a string, and turns both Axis
 * failure types into DocumentRetrievalServiceException.
 */
package com.ixlato.sdl.ws.client;

import com.ixlato.sdl.ws.exception.DocumentRetrievalServiceException;

import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;
import javax.xml.rpc.ServiceException;

import org.apache.axis.client.Call;
import org.apache.axis.encoding.XMLType;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;

/**
 * Client of the document retrieval service. Each call is one SOAP request to the URL it is given,
 * less its query.
 */
public class OnBaseLandRecordsDocumentRetrievalService {

	private static final String NAMESPACE = "http://tempuri.org";
	private static final QName DOCUMENT = new QName(NAMESPACE, "Document");

	public Document getDocumentByDMSID(String serviceUrl, String dmsId)
			throws DocumentRetrievalServiceException {
		try {
			Call call = WebServiceUtil.createCall(WebServiceUtil.getEndpoint(serviceUrl), NAMESPACE,
					"IRetrieval", "GetDocumentByDMSID");
			// The serializer factory is null because a Document is only received, never sent; only
			// the deserializer is needed.
			call.registerTypeMapping(Document.class, DOCUMENT, null,
					new BeanDeserializerFactory(Document.class, DOCUMENT));
			call.addParameter(new QName(NAMESPACE, "dmsId"), XMLType.XSD_STRING, ParameterMode.IN);
			call.setReturnType(DOCUMENT);
			return (Document) call.invoke(new Object[] { dmsId });
		} catch (ServiceException e) {
			// The error code names the failure type as a fixed string, and the description carries
			// the original message. Callers lose the cause itself.
			throw new DocumentRetrievalServiceException("ServiceException",
					e.getMessage());
		} catch (RemoteException e) {
			throw new DocumentRetrievalServiceException("RemoteException",
					e.getMessage());
		}
	}
}
