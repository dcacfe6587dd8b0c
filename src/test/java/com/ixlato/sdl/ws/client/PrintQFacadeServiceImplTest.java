/*
 * Exercises PrintQFacadeService against one server process shared by all tests. Each test
 * therefore uses its own basket name as the reference, which keeps other tests' items out of its
 * listings. Items go in through create with two copies and certified "y". It also checks the
 * certified flag mapping in WebServiceUtil directly, and the error code each kind of failure gets.
 */
package com.ixlato.sdl.ws.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ixlato.sdl.ws.exception.PrintQServiceException;

import org.datacontract.schemas._2004._07.LIS_Services_PI_ServiceContracts.ShoppingBasketItem;
import org.junit.ClassRule;
import org.junit.Test;

public class PrintQFacadeServiceImplTest {

	@ClassRule
	public static StandIn standIn = new StandIn();

	private PrintQFacadeService service = new PrintQFacadeServiceImpl();
	/**
	 * This field is set when JUnit constructs the test instance, and the ClassRule's before has
	 * already run by then, so the port is known.
	 */
	private String url = standIn.url("/ShoppingBasket.svc");

	private PrintQItem create(String basketId, String name) throws PrintQServiceException {
		PrintQItem item = new PrintQItem();
		item.setReference(basketId);
		item.setName(name);
		item.setNoOfCopies(2);
		item.setCertified("y");
		// The returned item carries the ID the server assigned; the tests go on with it, not with
		// the argument.
		return service.createItem(url, item);
	}

	@Test
	public void createdItemsAreListedWithTheirIds() throws Exception {
		PrintQItem first = create("create", "Deed");
		PrintQItem second = create("create", "Plat");
		PrintQItem[] items = service.retrieveItems(url, "create");
		assertEquals(2, items.length);
		// Index 0 and index 1 require the listing to keep the order of creation.
		assertEquals(first, items[0]);
		assertEquals(second, items[1]);
		// IDs come from a counter on the server, so two creates never share one.
		assertFalse(first.getID().equals(second.getID()));
	}

	@Test
	public void updateReturnsTheChangedItem() throws Exception {
		PrintQItem item = create("update", "Deed");
		item.setRemarks("rush");
		item.setCertified("n");
		PrintQItem updated = service.updateItem(url, item);
		assertEquals(item, updated);
		// Reads the item back from the server, which shows the change was stored and not just
		// echoed in the reply.
		assertEquals("rush", service.retrieveItems(url, "update")[0].getRemarks());
	}

	@Test
	public void deletedItemIsGone() throws Exception {
		PrintQItem item = create("deleteItem", "Deed");
		PrintQItem kept = create("deleteItem", "Plat");
		service.deleteItem(url, item);
		PrintQItem[] items = service.retrieveItems(url, "deleteItem");
		assertEquals(1, items.length);
		assertEquals(kept, items[0]);
	}

	@Test
	public void deletedBasketIsGoneAndListsAsNull() throws Exception {
		create("deleteBasket", "Deed");
		service.deleteBasket(url, "deleteBasket");
		// A basket with no items lists as null, not as an empty array.
		assertNull(service.retrieveItems(url, "deleteBasket"));
	}

	@Test
	public void basketIsValidOnlyWithItems() throws Exception {
		create("valid", "Deed");
		assertTrue(service.isValidBasket(url, "valid"));
		// A basket id that no item references is reported invalid.
		assertFalse(service.isValidBasket(url, "unknown"));
	}

	@Test
	public void certifiedFlagMapsBothWays() {
		assertEquals("Y", certifiedSent("y"));
		assertEquals("N", certifiedSent("n"));
		// Matching is case-sensitive: upper-case Y, like null, goes out as N.
		assertEquals("N", certifiedSent("Y"));
		assertEquals("N", certifiedSent(null));
		assertEquals("y", certifiedReceived("Y"));
		assertEquals("n", certifiedReceived("N"));
		assertEquals("n", certifiedReceived("y"));
		assertEquals("n", certifiedReceived(null));
	}

	private String certifiedSent(String certified) {
		PrintQItem item = new PrintQItem();
		item.setCertified(certified);
		// Calls the mapping helper directly with a fresh target, so no server is involved.
		return WebServiceUtil.getShoppingBasketItemFromPrintQItem(new ShoppingBasketItem(), item).getCertified();
	}

	private String certifiedReceived(String certified) {
		ShoppingBasketItem item = new ShoppingBasketItem();
		item.setCertified(certified);
		return WebServiceUtil.getPrintQItemFromShoppingBasketItem(new PrintQItem(), item).getCertified();
	}

	@Test
	public void failuresCarryTheirErrorCode() throws Exception {
		PrintQItem unknown = new PrintQItem();
		// The server numbers items upward from 1, and these tests create only a few, so 999 names
		// no item.
		unknown.setID(999);
		assertErrorCode("RemoteException", url, unknown);
		// Three failures: an unknown ID that the server answers with a fault, a port with no
		// server expected on it, and a string that is not a URL. The first two give
		// RemoteException; the last gives ServiceException.
		assertErrorCode("RemoteException", "http://localhost:1/ShoppingBasket.svc", unknown);
		assertErrorCode("ServiceException", "no url", unknown);
	}

	private void assertErrorCode(String errorCode, String url, PrintQItem item) {
		try {
			service.updateItem(url, item);
			fail();
		} catch (PrintQServiceException e) {
			assertEquals(errorCode, e.getErrorCode());
		}
	}
}
