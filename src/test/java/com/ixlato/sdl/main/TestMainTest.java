/*
 * Runs TestMain in a separate JVM against the server that the StandIn rule starts, and checks its
 * standard output. With the initial Test1 basket, the output must show each item, and certified
 * must end as n on both items. With the basket emptied first, there must be no output and an exit
 * code of 0.
 */
package com.ixlato.sdl.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixlato.sdl.ws.client.PrintQFacadeServiceImpl;
import com.ixlato.sdl.ws.client.StandIn;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.ProcessBuilder.Redirect;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;

public class TestMainTest {

	@Rule
	public StandIn standIn = new StandIn();

	// TestMain's fixed URL reaches the stand-in through the proxy settings, as the README runs it.
	private Process runMain() throws Exception {
		// Reuses this JVM's java binary and classpath. The child's stderr is discarded, so only
		// its stdout is read back.
		return new ProcessBuilder(StandIn.java(), "-Dhttp.proxyHost=localhost",
				"-Dhttp.proxyPort=" + standIn.getPort(), "-cp", System.getProperty("java.class.path"),
				TestMain.class.getName()).redirectError(Redirect.DISCARD).start();
	}

	@Test
	public void mainClearsCertifiedOnEveryItemOfTest1() throws Exception {
		Process process = runMain();
		// Reading to the end of the stream waits until the child closes stdout.
		List<String> lines = new BufferedReader(new InputStreamReader(process.getInputStream())).lines()
				.collect(Collectors.toList());
		// Four lines expected: Deed with certified=y, then Deed with certified=n, then Mortgage
		// twice, the second time with certified=n.
		assertEquals(4, lines.size());
		assertTrue(lines.get(0).contains("name=Deed") && lines.get(0).contains("certified=y"));
		assertTrue(lines.get(1).contains("name=Deed") && lines.get(1).contains("certified=n"));
		assertTrue(lines.get(2).contains("name=Mortgage") && lines.get(3).contains("name=Mortgage"));
		assertTrue(lines.get(3).contains("certified=n"));
	}

	@Test
	public void mainEndsWithoutErrorOnAnEmptyBasket() throws Exception {
		// Empties Test1 through the facade before TestMain starts, so the program finds no items.
		new PrintQFacadeServiceImpl().deleteBasket(standIn.url("/ShoppingBasket.svc"), "Test1");
		Process process = runMain();
		// A first read of -1 means the process closed stdout without printing anything.
		assertEquals(-1, process.getInputStream().read());
		assertEquals(0, process.waitFor());
	}
}
