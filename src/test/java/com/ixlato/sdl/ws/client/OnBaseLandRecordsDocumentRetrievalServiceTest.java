/*
 * Calls getDocumentByDMSID against the server that StandIn starts. One call uses a DMS ID that has
 * a file under stubs/documents; the other uses an ID that has none and must fail with the
 * service's fault.
 */
package com.ixlato.sdl.ws.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ixlato.sdl.ws.exception.DocumentRetrievalServiceException;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.ClassRule;
import org.junit.Test;

public class OnBaseLandRecordsDocumentRetrievalServiceTest {

	/**
	 * A single server serves both tests, which only read documents.
	 */
	@ClassRule
	public static StandIn standIn = new StandIn();

	private OnBaseLandRecordsDocumentRetrievalService service = new OnBaseLandRecordsDocumentRetrievalService();

	@Test
	public void fetchesTheDocumentByDmsId() throws Exception {
		Document document = service.getDocumentByDMSID(standIn.url("/cdr/Retrieval.svc"), "14127");
		// The expected bytes are read from the same file the server encodes, so the check covers
		// the base64 round trip. The type comes from the folder name, and the extension from the
		// file name's first dot onward.
		assertArrayEquals(Files.readAllBytes(Paths.get("stubs/documents/Deed/14127.pdf")), document.getFile());
		assertEquals("Deed", document.getDocType());
		assertEquals(".pdf", document.getFileExtension());
	}

	@Test
	public void unknownDmsIdGivesTheServiceFault() {
		try {
			service.getDocumentByDMSID(standIn.url("/cdr/Retrieval.svc"), "999");
			fail();
		} catch (DocumentRetrievalServiceException e) {
			// The server's fault arrives as RemoteException; its fault string becomes the
			// description unchanged.
			assertEquals("RemoteException", e.getErrorCode());
			assertEquals("No document with DMS ID 999", e.getErrorDescription());
		}
	}
}
